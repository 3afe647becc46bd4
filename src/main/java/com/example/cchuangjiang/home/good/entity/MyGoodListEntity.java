/*
 * Holds one record of a user's goods listing as 36 strings plus a top1 flag and carries it between
 * Android components as a Parcelable. Every string field starts as an empty string and top1 as
 * false, so a freshly built instance returns "" rather than null from its getters until a setter
 * or the Parcel constructor stores null. Only getTime reshapes its value, cutting it to the text
 * before the first space; the other getters return the stored value as set. writeToParcel and the
 * Parcel constructor walk all 37 fields in one matching order.
 */
package com.example.cchuangjiang.home.good.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyGoodListEntity implements Parcelable {

    /**
     * The empty-string defaults apply only to instances built with the no-argument constructor.
     * The Parcel constructor overwrites every field with what it reads, which is null wherever
     * null was written.
     */
    private String Row="";
    private String id="";
    private String title="";
    private String ckyj="";
    private String hwzl="";
    private String sfqx="";
    private String mdqx="";
    private String yxq="";
    private String bz="";
    private String name="";
    private String mobile="";
    private String time="";
    private String sh="";
    private String tj="";
    private String hits="";
    private String userid="";
    private String lx="";
    private String ts="";
    private String qq="";
    /**
     * Kept as a plain field here; unlike GoodsBean, nothing in this class uses zhrq1 as a fallback
     * for time.
     */
    private String zhrq1="";
    private String zhrq2="";
    private String bzlb="";
    private String lb="";
    private String ip="";
    private String hwlb="";
    private String gsmc="";
    private String CFPrivince="";
    private String CFCity="";
    private String DDPrivince="";
    private String DDCity="";
    private String HW_Top="";
    private String HW_Topdate="";
    /**
     * sfqxImg and mdqxImg are written and read between HW_Topdate and sl in the parcel, not next
     * to sfqx and mdqx.
     */
    private String sfqxImg="";
    private String mdqxImg="";
    private String sl="";
    private String tradeok="";
    /**
     * Boxed Boolean defaulting to false; it is parcelled as text, not as a byte.
     */
    private Boolean top1=false;

    public String getMdqxImg() {
        return mdqxImg;
    }

    public void setMdqxImg(String mdqxImg) {
        this.mdqxImg = mdqxImg;
    }

    public String getBz() {
        return bz;
    }

    public String getBzlb() {
        return bzlb;
    }

    public String getCFCity() {
        return CFCity;
    }

    public  String getCFPrivince() {
        return CFPrivince;
    }

    public String getCkyj() {
        return ckyj;
    }

    public String getDDCity() {
        return DDCity;
    }

    public String getDDPrivince() {
        return DDPrivince;
    }

    public String getGsmc() {
        return gsmc;
    }

    public String getHW_Top() {
        return HW_Top;
    }

    public String getHW_Topdate() {
        return HW_Topdate;
    }

    public String getHits() {
        return hits;
    }

    public String getHwlb() {
        return hwlb;
    }

    /**
     * Unlike GoodsBean.getHwzl, this returns the raw value with no unit added.
     */
    public String getHwzl() {
        return hwzl;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getLb() {
        return lb;
    }

    public String getLx() {
        return lx;
    }

    public String getMdqx() {
        return mdqx;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getQq() {
        return qq;
    }

    public String getRow() {
        return Row;
    }

    public String getSfqx() {
        return sfqx;
    }

    public String getSh() {
        return sh;
    }

    public String getSl() {
        return sl;
    }

    /**
     * Date part of time, i.e. the text before the first space.
     */
    public String getTime() {
        // A value containing a space is cut to the text before its first space. Any other value,
        // the empty default or null included, is returned as is.
        if (time != null && time.indexOf(" ") >= 0){
            // Only the first space counts, so "A B C" gives "A".
            return time.substring(0, this.time.indexOf(" "));
        }else {
            return time;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getTj() {
        return tj;
    }

    /**
     * Returns the Boolean as stored, so it is null after setTop1(null) until the entity is rebuilt
     * from a parcel.
     */
    public Boolean getTop1() {
        return top1;
    }

    public String getTradeok() {
        return tradeok;
    }

    public String getTs() {
        return ts;
    }

    public String getUserid() {
        return userid;
    }

    public String getYxq() {
        return yxq;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public String getZhrq2() {
        return zhrq2;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setBzlb(String bzlb) {
        this.bzlb = bzlb;
    }

    public void setCFCity(String CFCity) {
        this.CFCity = CFCity;
    }

    public void setCFPrivince(String CFPrivince) {
        this.CFPrivince = CFPrivince;
    }

    public void setCkyj(String ckyj) {
        this.ckyj = ckyj;
    }

    public void setDDCity(String DDCity) {
        this.DDCity = DDCity;
    }

    public void setDDPrivince(String DDPrivince) {
        this.DDPrivince = DDPrivince;
    }

    public void setGsmc(String gsmc) {
        this.gsmc = gsmc;
    }

    public void setHW_Top(String HW_Top) {
        this.HW_Top = HW_Top;
    }

    public void setHW_Topdate(String HW_Topdate) {
        this.HW_Topdate = HW_Topdate;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setHwlb(String hwlb) {
        this.hwlb = hwlb;
    }

    public void setHwzl(String hwzl) {
        this.hwzl = hwzl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public void setMdqx(String mdqx) {
        this.mdqx = mdqx;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRow(String Row) {
        this.Row = Row;
    }

    public void setSfqx(String sfqx) {
        this.sfqx = sfqx;
    }


    public void setSh(String sh) {
        this.sh = sh;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    /**
     * Stores the full value including any part after a space. The cut happens on each getTime
     * call, so the stored text keeps its time part.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public void setTop1(Boolean top1) {
        this.top1 = top1;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public void setZhrq2(String zhrq2) {
        this.zhrq2 = zhrq2;
    }

    public String getSfqxImg() {
        return sfqxImg;

    }

    public void setSfqxImg(String sfqxImg) {
        this.sfqxImg = sfqxImg;
    }

    /**
     * Leaves every field at its declared default: empty strings and top1 false.
     */
    public MyGoodListEntity() {
    }


    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors; only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor one for one. Parcel values are read back by
        // position, so inserting a field in only one of the two methods shifts every later field.
        dest.writeString(this.Row);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.ckyj);
        dest.writeString(this.hwzl);
        dest.writeString(this.sfqx);
        dest.writeString(this.mdqx);
        dest.writeString(this.yxq);
        dest.writeString(this.bz);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.time);
        dest.writeString(this.sh);
        dest.writeString(this.tj);
        dest.writeString(this.hits);
        dest.writeString(this.userid);
        dest.writeString(this.lx);
        dest.writeString(this.ts);
        dest.writeString(this.qq);
        dest.writeString(this.zhrq1);
        dest.writeString(this.zhrq2);
        dest.writeString(this.bzlb);
        dest.writeString(this.lb);
        dest.writeString(this.ip);
        dest.writeString(this.hwlb);
        dest.writeString(this.gsmc);
        dest.writeString(this.CFPrivince);
        dest.writeString(this.CFCity);
        dest.writeString(this.DDPrivince);
        dest.writeString(this.DDCity);
        dest.writeString(this.HW_Top);
        dest.writeString(this.HW_Topdate);
        dest.writeString(this.sfqxImg);
        dest.writeString(this.mdqxImg);
        dest.writeString(this.sl);
        dest.writeString(this.tradeok);
        // top1 goes out as the text "true" or "false" rather than a byte. It is the last value
        // written, so it must stay last in the constructor too.
        dest.writeString(Boolean.toString(top1));
    }

    protected MyGoodListEntity(Parcel in) {
        this.Row = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.ckyj = in.readString();
        this.hwzl = in.readString();
        this.sfqx = in.readString();
        this.mdqx = in.readString();
        this.yxq = in.readString();
        this.bz = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.time = in.readString();
        this.sh = in.readString();
        this.tj = in.readString();
        this.hits = in.readString();
        this.userid = in.readString();
        this.lx = in.readString();
        this.ts = in.readString();
        this.qq = in.readString();
        this.zhrq1 = in.readString();
        this.zhrq2 = in.readString();
        this.bzlb = in.readString();
        this.lb = in.readString();
        this.ip = in.readString();
        this.hwlb = in.readString();
        this.gsmc = in.readString();
        this.CFPrivince = in.readString();
        this.CFCity = in.readString();
        this.DDPrivince = in.readString();
        this.DDCity = in.readString();
        this.HW_Top = in.readString();
        this.HW_Topdate = in.readString();
        this.sfqxImg = in.readString();
        this.mdqxImg =in.readString();
        this.sl = in.readString();
        this.tradeok=in.readString();
        // Boolean.valueOf(String) gives true only for "true", ignoring case; any other text, or
        // null, gives false. The flag therefore always comes back as a non-null Boolean.
        this.top1 = Boolean.valueOf(in.readString());
    }

    /**
     * Required by Parcelable. createFromParcel rebuilds an entity through the protected
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<MyGoodListEntity> CREATOR = new Creator<MyGoodListEntity>() {
        @Override
        public MyGoodListEntity createFromParcel(Parcel source) {
            return new MyGoodListEntity(source);
        }

        @Override
        public MyGoodListEntity[] newArray(int size) {
            return new MyGoodListEntity[size];
        }
    };
}
