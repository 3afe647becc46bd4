/*
 * Holds one boat trade listing as a flat set of string fields plus one boolean flag, and lets it
 * travel between Android components as a Parcelable. The no-arg constructor fills every string
 * with an empty string, and the setters and getters pass values through unchanged. isOverDate
 * derives an expiry state from the dateandtime and period strings. writeToParcel and the Parcel
 * constructor share one fixed field order that CREATOR relies on to rebuild an instance, so both
 * must change together when a field is added, removed or moved.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.example.cchuangjiang.utils.DateUtils;

import java.util.Date;

/**
 * Every field except ST_TOP is a String, so numeric and date values are kept as text. Only
 * isOverDate converts any of them, and no setter validates its input.
 */
public class BoatTradeListEntity implements Parcelable {

    /**
     * Fields are declared in the same order that writeToParcel writes them, that the Parcel
     * constructor reads them and that the no-arg constructor initialises them, which makes
     * mismatches easy to spot by eye.
     */
    private String seagauge;
    private String Pic3;
    private String depth;
    private String web;
    private String Row;
    private String host;
    private String state;
    private String hits;
    private String cabin;
    private String CKCC;
    private String title;
    private String load;
    private String lx;
    private String shipclass;
    private String ST_DePth;
    private String mail;
    private String picture;
    private String nationality;
    private String tonnage;
    private String hatch;
    private String IsJiaoYi;
    private String shipadd;
    private String company;
    private String PingJiaTiaoShu;
    private String type;
    private String address;
    private String ST_Fullz;
    private String qorder;
    private String dateandtime;
    private String City1;
    private String qq;
    private String thirdclass;
    private String Gsid;
    private String madeyear;
    private String speekship;
    private String ISCheck;
    /**
     * The only non-String field; it goes into the parcel as a single byte rather than a string, so
     * its slot in the parcel sequence differs in type from its neighbours.
     */
    private boolean ST_TOP;
    private String ST_TopTime;
    private String madeadd;
    private String rmb;
    private String sl;
    private String berth;
    private String Flag;
    private String period;
    private String RYLX;
    private String long2;
    private String linkman;
    private String load1;
    private String City2;
    private String Info_ID;
    private String classid;
    private String alltonnage;
    private String jgsm;
    private String content;
    private String phone;
    private String mobile;
    private String width;
    private String ts;
    private String tjym;
    private String showname;
    private String load2;

    /**
     * Getters return the stored reference unchanged. An instance built by the no-arg constructor
     * yields empty strings, while one rebuilt from a Parcel yields whatever was written, which can
     * be null if a setter stored null before writing.
     */
    public String getAddress() {
        return address;
    }

    public String getAlltonnage() {
        return alltonnage;
    }

    public String getBerth() {
        return berth;
    }

    public String getCKCC() {
        return CKCC;
    }

    public String getCabin() {
        return cabin;
    }

    public String getCity1() {
        return City1;
    }

    public String getCity2() {
        return City2;
    }

    public String getClassid() {
        return classid;
    }

    public String getCompany() {
        return company;
    }

    public String getContent() {
        return content;
    }

    public String getDateandtime() {
        return dateandtime;
    }

    public String getDepth() {
        return depth;
    }

    public String getFlag() {
        return Flag;
    }

    public String getGsid() {
        return Gsid;
    }

    public String getHatch() {
        return hatch;
    }

    public String getHits() {
        return hits;
    }

    public String getHost() {
        return host;
    }

    public String getISCheck() {
        return ISCheck;
    }

    public String getInfo_ID() {
        return Info_ID;
    }

    public String getIsJiaoYi() {
        return IsJiaoYi;
    }

    public String getJgsm() {
        return jgsm;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLoad() {
        return load;
    }

    public String getLoad1() {
        return load1;
    }

    public String getLoad2() {
        return load2;
    }

    public String getLong2() {
        return long2;
    }

    public String getLx() {
        return lx;
    }

    public String getMadeadd() {
        return madeadd;
    }

    public String getMadeyear() {
        return madeyear;
    }

    public String getMail() {
        return mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPeriod() {
        return period;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic3() {
        return Pic3;
    }

    public String getPicture() {
        return picture;
    }

    public String getPingJiaTiaoShu() {
        return PingJiaTiaoShu;
    }

    public String getQorder() {
        return qorder;
    }

    public String getQq() {
        return qq;
    }

    public String getRYLX() {
        return RYLX;
    }

    public String getRmb() {
        return rmb;
    }

    public String getRow() {
        return Row;
    }

    public String getST_DePth() {
        return ST_DePth;
    }

    public String getST_Fullz() {
        return ST_Fullz;
    }

    public String getST_TopTime() {
        return ST_TopTime;
    }

    public String getSeagauge() {
        return seagauge;
    }

    public String getShipadd() {
        return shipadd;
    }

    public String getShipclass() {
        return shipclass;
    }

    public String getShowname() {
        return showname;
    }

    public String getSl() {
        return sl;
    }

    public String getSpeekship() {
        return speekship;
    }

    public String getState() {
        return state;
    }

    public String getThirdclass() {
        return thirdclass;
    }

    public String getTitle() {
        return title;
    }

    public String getTjym() {
        return tjym;
    }

    public String getTonnage() {
        return tonnage;
    }

    public String getTs() {
        return ts;
    }

    public String getType() {
        return type;
    }

    public String getWeb() {
        return web;
    }

    public String getWidth() {
        return width;
    }

    /**
     * True when dateandtime plus period (in days) lies before now; false on any parse failure.
     */
    public boolean isOverDate(){
        // over starts false and is set to false again in the catch, so any failure anywhere in the
        // try reports the listing as not expired.
        boolean over=false;
        try {
            // dateandtime is handed to DateUtils together with the pattern yyyy-MM-dd HH:mm:ss,
            // the layout the stored text is expected to carry; any exception raised while
            // converting it, or while reading the result further down, lands in the catch.
            Date createTime = DateUtils.getDateFromString(dateandtime,"yyyy-MM-dd HH:mm:ss");
            Date nowTime = new Date();
            // Integer.valueOf throws NumberFormatException for an empty, null or non-integer
            // period. The empty-string default from the no-arg constructor, or a value such as
            // 7.5, therefore makes the method return false.
            int  limitDay= Integer.valueOf(period);
            // limitDay*24*3600 is computed in int arithmetic, and the final multiply by 1000.0
            // switches to double before the cast to long. For period 30 that is 2,592,000 seconds
            // times 1000.0, giving 2,592,000,000 ms. This is above the int maximum of
            // 2,147,483,647, but the long holds it.
            long isJiuqi= (long) (limitDay*24*3600*1000.0);
            // The comparison is strictly greater, so at the exact instant creation time plus the
            // period is reached the listing is still not over. Example: created two days ago with
            // period 1, now exceeds create plus 86,400,000 ms, so over becomes true.
            if(nowTime.getTime()>createTime.getTime()+isJiuqi){
                over= true;
            }else{
                over= false;
            }

        } catch (Exception e) {
            // The exception text is only logged under the class name tag and nothing is rethrown,
            // so callers cannot tell a parse failure from a listing that is still in date.
            Log.d("BoatTradeListEntity",e.toString());
            over=false;
        }
        return over;
    }

    public boolean isST_TOP() {
        return ST_TOP;
    }

    /**
     * Setters assign the argument as given, with no trimming or null check. Storing null in period
     * makes the next isOverDate call fail its Integer conversion and return false.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlltonnage(String alltonnage) {
        this.alltonnage = alltonnage;
    }

    public void setBerth(String berth) {
        this.berth = berth;
    }

    public void setCKCC(String CKCC) {
        this.CKCC = CKCC;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setCity1(String city1) {
        City1 = city1;
    }

    public void setCity2(String city2) {
        City2 = city2;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateandtime(String dateandtime) {
        this.dateandtime = dateandtime;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setGsid(String gsid) {
        Gsid = gsid;
    }

    public void setHatch(String hatch) {
        this.hatch = hatch;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setISCheck(String ISCheck) {
        this.ISCheck = ISCheck;
    }

    public void setInfo_ID(String info_ID) {
        Info_ID = info_ID;
    }

    public void setIsJiaoYi(String isJiaoYi) {
        IsJiaoYi = isJiaoYi;
    }

    public void setJgsm(String jgsm) {
        this.jgsm = jgsm;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public void setLoad1(String load1) {
        this.load1 = load1;
    }

    public void setLoad2(String load2) {
        this.load2 = load2;
    }

    public void setLong2(String long2) {
        this.long2 = long2;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public void setMadeadd(String madeadd) {
        this.madeadd = madeadd;
    }

    public void setMadeyear(String madeyear) {
        this.madeyear = madeyear;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPic3(String pic3) {
        Pic3 = pic3;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPingJiaTiaoShu(String pingJiaTiaoShu) {
        PingJiaTiaoShu = pingJiaTiaoShu;
    }

    public void setQorder(String qorder) {
        this.qorder = qorder;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRYLX(String RYLX) {
        this.RYLX = RYLX;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setRow(String row) {
        Row = row;
    }

    public void setST_DePth(String ST_DePth) {
        this.ST_DePth = ST_DePth;
    }

    public void setST_Fullz(String ST_Fullz) {
        this.ST_Fullz = ST_Fullz;
    }

    public void setST_TOP(boolean ST_TOP) {
        this.ST_TOP = ST_TOP;
    }

    public void setST_TopTime(String ST_TopTime) {
        this.ST_TopTime = ST_TopTime;
    }

    public void setSeagauge(String seagauge) {
        this.seagauge = seagauge;
    }

    public void setShipadd(String shipadd) {
        this.shipadd = shipadd;
    }

    public void setShipclass(String shipclass) {
        this.shipclass = shipclass;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setSpeekship(String speekship) {
        this.speekship = speekship;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setThirdclass(String thirdclass) {
        this.thirdclass = thirdclass;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTjym(String tjym) {
        this.tjym = tjym;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Starts every String field as an empty string and ST_TOP as false. Getters on a freshly built
     * instance therefore never return null, and writeToParcel writes empty strings instead of
     * nulls for fields the caller never set.
     */
    public BoatTradeListEntity() {
        seagauge = "";
        Pic3 = "";
        depth = "";
        web = "";
        Row = "";
        host = "";
        state = "";
        hits = "";
        cabin = "";
        CKCC = "";
        title = "";
        load = "";
        lx = "";
        shipclass = "";
        ST_DePth = "";
        mail = "";
        picture = "";
        nationality = "";
        tonnage = "";
        hatch = "";
        IsJiaoYi = "";
        shipadd = "";
        company = "";
        PingJiaTiaoShu = "";
        type = "";
        address = "";
        ST_Fullz = "";
        qorder = "";
        dateandtime = "";
        City1 = "";
        qq = "";
        thirdclass = "";
        Gsid = "";
        madeyear = "";
        speekship = "";
        ISCheck = "";
        ST_TOP = false;
        ST_TopTime = "";
        madeadd = "";
        rmb = "";
        sl = "";
        berth = "";
        Flag = "";
        period = "";
        RYLX = "";
        long2 = "";
        linkman = "";
        load1 = "";
        City2 = "";
        Info_ID = "";
        classid = "";
        alltonnage = "";
        jgsm = "";
        content = "";
        phone = "";
        mobile = "";
        width = "";
        ts = "";
        tjym = "";
        showname = "";
        load2 = "";
    }



    /**
     * Returns 0 because the flattened form holds only strings and one byte, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixty strings and one byte in a fixed order; flags is not consulted. The Parcel
     * constructor reads them back in the same order with no field tags, so a shift in either list
     * moves every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seagauge);
        dest.writeString(this.Pic3);
        dest.writeString(this.depth);
        dest.writeString(this.web);
        dest.writeString(this.Row);
        dest.writeString(this.host);
        dest.writeString(this.state);
        dest.writeString(this.hits);
        dest.writeString(this.cabin);
        dest.writeString(this.CKCC);
        dest.writeString(this.title);
        dest.writeString(this.load);
        dest.writeString(this.lx);
        dest.writeString(this.shipclass);
        dest.writeString(this.ST_DePth);
        dest.writeString(this.mail);
        dest.writeString(this.picture);
        dest.writeString(this.nationality);
        dest.writeString(this.tonnage);
        dest.writeString(this.hatch);
        dest.writeString(this.IsJiaoYi);
        dest.writeString(this.shipadd);
        dest.writeString(this.company);
        dest.writeString(this.PingJiaTiaoShu);
        dest.writeString(this.type);
        dest.writeString(this.address);
        dest.writeString(this.ST_Fullz);
        dest.writeString(this.qorder);
        // dateandtime and period travel as raw text, so isOverDate on the rebuilt copy parses them
        // again and gives the same answer at the same moment.
        dest.writeString(this.dateandtime);
        dest.writeString(this.City1);
        dest.writeString(this.qq);
        dest.writeString(this.thirdclass);
        dest.writeString(this.Gsid);
        dest.writeString(this.madeyear);
        dest.writeString(this.speekship);
        dest.writeString(this.ISCheck);
        // Encoded as 1 for true and 0 for false, sitting between ISCheck and ST_TopTime in the
        // sequence.
        dest.writeByte(this.ST_TOP ? (byte) 1 : (byte) 0);
        dest.writeString(this.ST_TopTime);
        dest.writeString(this.madeadd);
        dest.writeString(this.rmb);
        dest.writeString(this.sl);
        dest.writeString(this.berth);
        dest.writeString(this.Flag);
        dest.writeString(this.period);
        dest.writeString(this.RYLX);
        dest.writeString(this.long2);
        dest.writeString(this.linkman);
        dest.writeString(this.load1);
        dest.writeString(this.City2);
        dest.writeString(this.Info_ID);
        dest.writeString(this.classid);
        dest.writeString(this.alltonnage);
        dest.writeString(this.jgsm);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.mobile);
        dest.writeString(this.width);
        dest.writeString(this.ts);
        dest.writeString(this.tjym);
        dest.writeString(this.showname);
        dest.writeString(this.load2);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. It
     * does not run the no-arg constructor, so a field written as null comes back as null rather
     * than an empty string.
     */
    protected BoatTradeListEntity(Parcel in) {
        this.seagauge = in.readString();
        this.Pic3 = in.readString();
        this.depth = in.readString();
        this.web = in.readString();
        this.Row = in.readString();
        this.host = in.readString();
        this.state = in.readString();
        this.hits = in.readString();
        this.cabin = in.readString();
        this.CKCC = in.readString();
        this.title = in.readString();
        this.load = in.readString();
        this.lx = in.readString();
        this.shipclass = in.readString();
        this.ST_DePth = in.readString();
        this.mail = in.readString();
        this.picture = in.readString();
        this.nationality = in.readString();
        this.tonnage = in.readString();
        this.hatch = in.readString();
        this.IsJiaoYi = in.readString();
        this.shipadd = in.readString();
        this.company = in.readString();
        this.PingJiaTiaoShu = in.readString();
        this.type = in.readString();
        this.address = in.readString();
        this.ST_Fullz = in.readString();
        this.qorder = in.readString();
        this.dateandtime = in.readString();
        this.City1 = in.readString();
        this.qq = in.readString();
        this.thirdclass = in.readString();
        this.Gsid = in.readString();
        this.madeyear = in.readString();
        this.speekship = in.readString();
        this.ISCheck = in.readString();
        // Any nonzero byte reads as true, matching the 1/0 encoding used when writing.
        this.ST_TOP = in.readByte() != 0;
        this.ST_TopTime = in.readString();
        this.madeadd = in.readString();
        this.rmb = in.readString();
        this.sl = in.readString();
        this.berth = in.readString();
        this.Flag = in.readString();
        this.period = in.readString();
        this.RYLX = in.readString();
        this.long2 = in.readString();
        this.linkman = in.readString();
        this.load1 = in.readString();
        this.City2 = in.readString();
        this.Info_ID = in.readString();
        this.classid = in.readString();
        this.alltonnage = in.readString();
        this.jgsm = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.mobile = in.readString();
        this.width = in.readString();
        this.ts = in.readString();
        this.tjym = in.readString();
        this.showname = in.readString();
        this.load2 = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class.
     * createFromParcel delegates to the protected Parcel constructor, and newArray supplies a
     * typed array whose slots are all null.
     */
    public static final Parcelable.Creator<BoatTradeListEntity> CREATOR = new Parcelable.Creator<BoatTradeListEntity>() {
        @Override
        public BoatTradeListEntity createFromParcel(Parcel source) {
            return new BoatTradeListEntity(source);
        }

        @Override
        public BoatTradeListEntity[] newArray(int size) {
            return new BoatTradeListEntity[size];
        }
    };
}
