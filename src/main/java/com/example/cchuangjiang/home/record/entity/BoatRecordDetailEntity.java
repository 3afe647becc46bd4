/*
 * Holds the full set of string values for one boat record and lets it cross Android component
 * boundaries as a Parcelable. The no-argument constructor starts all 39 fields as empty strings,
 * and plain getters and setters read and replace them one by one. writeToParcel and the Parcel
 * constructor copy every field in one fixed order that both sides must share. Only getBz guards
 * against null on the way out; every other getter returns whatever was last stored or read from a
 * parcel.
 */
package com.example.cchuangjiang.home.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances arrive on the receiving side through CREATOR, which calls the protected Parcel
 * constructor; the no-argument constructor is the one for building a record by hand.
 */
public class BoatRecordDetailEntity implements Parcelable {

    /**
     * Every field is a String, so the Parcel transfer uses writeString and readString for each,
     * and a null value comes back as null rather than as an empty string.
     */
    private String id;
    private String dw;
    private String cx;
    private String sf;
    private String city;
    private String czxm;
    private String sjhm;
    private String date;
    private String gkgs;
    private String sfzh;
    private String ch;
    private String hc;
    private String bz;
    private String cc;
    private String cg;
    private String ck;
    private String cs;
    private String sfdb;
    private String adress;
    private String lxdh;
    private String qq;
    private String gmsj;
    private String email;
    private String frdb;
    private String gsdh;
    private String gsweb;
    private String gsemail;
    private String gsfax;
    private String gsadress;
    private String flag;
    private String userid;
    private String lx;
    private String ip;
    private String hits;
    private String ISCheck;
    private String CB_Photo;
    private String ISTop;
    private String Topdate;
    private String CB_Class;

    /**
     * Starting from empty strings means a freshly built record gives "" rather than null from
     * every getter until a setter stores something else.
     */
    public BoatRecordDetailEntity() {
        this.id = "";
        this.dw = "";
        this.cx = "";
        this.sf = "";
        this.city = "";
        this.czxm = "";
        this.sjhm = "";
        this.date = "";
        this.gkgs = "";
        this.sfzh = "";
        this.ch = "";
        this.hc = "";
        this.bz = "";
        this.cc = "";
        this.cg = "";
        this.ck = "";
        this.cs = "";
        this.sfdb = "";
        this.adress = "";
        this.lxdh = "";
        this.qq = "";
        this.gmsj = "";
        this.email = "";
        this.frdb = "";
        this.gsdh = "";
        this.gsweb = "";
        this.gsemail = "";
        this.gsfax = "";
        this.gsadress = "";
        this.flag = "";
        this.userid = "";
        this.lx = "";
        this.ip = "";
        this.hits = "";
        this.ISCheck = "";
        this.CB_Photo = "";
        this.ISTop = "";
        this.Topdate = "";
        this.CB_Class = "";
    }

    /**
     * Like every getter except getBz, this returns the stored value unchanged, null included.
     */
    public String getAdress() {
        return adress;
    }

    /**
     * Normalises both null and an empty value to "", so callers can use the result without a null
     * check; e.g. after setBz(null) this returns "", while getAdress after setAdress(null) returns
     * null.
     */
    public String getBz() {
        if (bz == null || bz.length() == 0){
            return "";
        }
        return bz;
    }

    public String getCB_Class() {
        return CB_Class;
    }

    public String getCB_Photo() {
        return CB_Photo;
    }

    public String getCc() {
        return cc;
    }

    public String getCg() {
        return cg;
    }

    public String getCh() {
        return ch;
    }

    public String getCity() {
        return city;
    }

    public String getCk() {
        return ck;
    }

    public String getCs() {
        return cs;
    }

    public String getCx() {
        return cx;
    }

    public String getCzxm() {
        return czxm;
    }

    public String getDate() {
        return date;
    }

    public String getDw() {
        return dw;
    }

    public String getEmail() {
        return email;
    }

    public String getFlag() {
        return flag;
    }

    public String getFrdb() {
        return frdb;
    }

    public String getGkgs() {
        return gkgs;
    }

    public String getGmsj() {
        return gmsj;
    }

    public String getGsadress() {
        return gsadress;
    }

    public String getGsdh() {
        return gsdh;
    }

    public String getGsemail() {
        return gsemail;
    }

    public String getGsfax() {
        return gsfax;
    }

    public String getGsweb() {
        return gsweb;
    }

    public String getHc() {
        return hc;
    }

    public String getHits() {
        return hits;
    }

    public String getISCheck() {
        return ISCheck;
    }

    public String getISTop() {
        return ISTop;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getLx() {
        return lx;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getQq() {
        return qq;
    }

    public String getSf() {
        return sf;
    }

    public String getSfdb() {
        return sfdb;
    }

    public String getSfzh() {
        return sfzh;
    }

    public String getSjhm() {
        return sjhm;
    }

    public String getTopdate() {
        return Topdate;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Setters store the value exactly as given, null included; none of them trims, checks or
     * converts it.
     */
    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCB_Class(String CB_Class) {
        this.CB_Class = CB_Class;
    }

    public void setCB_Photo(String CB_Photo) {
        this.CB_Photo = CB_Photo;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setCg(String cg) {
        this.cg = cg;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setCzxm(String czxm) {
        this.czxm = czxm;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFrdb(String frdb) {
        this.frdb = frdb;
    }

    public void setGkgs(String gkgs) {
        this.gkgs = gkgs;
    }

    public void setGmsj(String gmsj) {
        this.gmsj = gmsj;
    }

    public void setGsadress(String gsadress) {
        this.gsadress = gsadress;
    }

    public void setGsdh(String gsdh) {
        this.gsdh = gsdh;
    }

    public void setGsemail(String gsemail) {
        this.gsemail = gsemail;
    }

    public void setGsfax(String gsfax) {
        this.gsfax = gsfax;
    }

    public void setGsweb(String gsweb) {
        this.gsweb = gsweb;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setISCheck(String ISCheck) {
        this.ISCheck = ISCheck;
    }

    public void setISTop(String ISTop) {
        this.ISTop = ISTop;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

    public void setSfdb(String sfdb) {
        this.sfdb = sfdb;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public void setTopdate(String Topdate) {
        this.Topdate = Topdate;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.dw);
        dest.writeString(this.cx);
        dest.writeString(this.sf);
        dest.writeString(this.city);
        dest.writeString(this.czxm);
        dest.writeString(this.sjhm);
        dest.writeString(this.date);
        dest.writeString(this.gkgs);
        dest.writeString(this.sfzh);
        dest.writeString(this.ch);
        dest.writeString(this.hc);
        dest.writeString(this.bz);
        dest.writeString(this.cc);
        dest.writeString(this.cg);
        dest.writeString(this.ck);
        dest.writeString(this.cs);
        dest.writeString(this.sfdb);
        dest.writeString(this.adress);
        dest.writeString(this.lxdh);
        dest.writeString(this.qq);
        dest.writeString(this.gmsj);
        dest.writeString(this.email);
        dest.writeString(this.frdb);
        dest.writeString(this.gsdh);
        dest.writeString(this.gsweb);
        dest.writeString(this.gsemail);
        dest.writeString(this.gsfax);
        dest.writeString(this.gsadress);
        dest.writeString(this.flag);
        dest.writeString(this.userid);
        dest.writeString(this.lx);
        dest.writeString(this.ip);
        dest.writeString(this.hits);
        dest.writeString(this.ISCheck);
        dest.writeString(this.CB_Photo);
        // Written ahead of ISTop and Topdate; the reading constructor takes CB_Class at this same
        // step.
        dest.writeString(this.CB_Class);
        dest.writeString(this.ISTop);
        dest.writeString(this.Topdate);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, so a field added here
     * must be added at the same step there. It is protected so that outside code obtains instances
     * from a parcel through CREATOR.
     */
    protected BoatRecordDetailEntity(Parcel in) {
        this.id = in.readString();
        this.dw = in.readString();
        this.cx = in.readString();
        this.sf = in.readString();
        this.city = in.readString();
        this.czxm = in.readString();
        this.sjhm = in.readString();
        this.date = in.readString();
        this.gkgs = in.readString();
        this.sfzh = in.readString();
        this.ch = in.readString();
        this.hc = in.readString();
        this.bz = in.readString();
        this.cc = in.readString();
        this.cg = in.readString();
        this.ck = in.readString();
        this.cs = in.readString();
        this.sfdb = in.readString();
        this.adress = in.readString();
        this.lxdh = in.readString();
        this.qq = in.readString();
        this.gmsj = in.readString();
        this.email = in.readString();
        this.frdb = in.readString();
        this.gsdh = in.readString();
        this.gsweb = in.readString();
        this.gsemail = in.readString();
        this.gsfax = in.readString();
        this.gsadress = in.readString();
        this.flag = in.readString();
        this.userid = in.readString();
        this.lx = in.readString();
        this.ip = in.readString();
        this.hits = in.readString();
        this.ISCheck = in.readString();
        this.CB_Photo = in.readString();
        // Mirrors the write order: CB_Class is read before ISTop and Topdate, not in declaration
        // order.
        this.CB_Class = in.readString();
        this.ISTop = in.readString();
        this.Topdate = in.readString();
    }

    /**
     * Android locates this public static field by the name CREATOR when unmarshalling, so it must
     * keep that name and its declared type.
     */
    public static final Parcelable.Creator<BoatRecordDetailEntity> CREATOR = new Parcelable.Creator<BoatRecordDetailEntity>() {
        @Override
        public BoatRecordDetailEntity createFromParcel(Parcel source) {
            return new BoatRecordDetailEntity(source);
        }

        @Override
        public BoatRecordDetailEntity[] newArray(int size) {
            // Allocates an array of nulls that Parcel fills when it reads a typed array of these
            // records.
            return new BoatRecordDetailEntity[size];
        }
    };
}
