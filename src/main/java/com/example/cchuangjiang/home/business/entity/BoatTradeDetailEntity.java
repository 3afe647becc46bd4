/*
 * Carries the fields of one record as strings and passes them between Android components through
 * Parcelable. Every field starts as an empty string, and setters store values unchanged. A few
 * getters reshape values on read: they substitute fixed text for an empty berth or host, cut the
 * date at its first space, and map jgsm between "0" and a fixed label in both directions.
 * writeToParcel and the Parcel constructor copy all 59 fields in one fixed order, and CREATOR
 * rebuilds instances from that stream.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.EmptyUtils;

public class BoatTradeDetailEntity implements Parcelable {
    /**
     * All fields default to "", so getters on a freshly built instance do not return null. They
     * can return null after a setter is given null, or after unparcelling a null that
     * writeToParcel wrote.
     */
    private String Info_ID = "";
    private String showname = "";
    private String type = "";
    private String classid = "";
    private String thirdclass = "";
    private String picture = "";
    private String nationality = "";
    private String madeyear = "";
    private String madeadd = "";
    private String shipclass = "";    //船级
    private String load = "";      //载重吨
    private String load2 = "";
    private String alltonnage = "";
    private String long2 = "";
    private String tonnage = "";
    private String width = "";
    private String cabin = "";
    private String depth = "";
    private String speekship = "";
    private String seagauge = "";
    private String berth = "";
    private String shipadd = "";
    private String hatch = "";
    private String title = "";
    private String state = "";
    private String host = "";
    private String period = "";
    private String jgsm = "";
    private String rmb = "";
    private String content = "";
    private String linkman = "";
    private String company = "";
    private String address = "";
    private String mail = "";
    private String phone = "";
    private String qq = "";
    private String web = "";
    private String dateandtime = "";
    private String Gsid = "";
    private String hits = "";
    private String Flag = "";
    private String qorder = "";
    private String lx = "";
    private String ts = "";
    private String mobile = ""; //手机号码
    private String tjym = "";
    private String load1 = "";
    private String ISCheck = "";
    private String Pic3 = "";
    private String CKCC = "";
    private String RYLX = "";
    private String IsJiaoYi = "";
    private String PingJiaTiaoShu = ""; //评价条数
    private String City1 = "";
    private String City2 = "";
    private String ST_DePth = "";
    private String ST_Fullz = "";
    private String ST_TOP = "";
    private String ST_TopTime = "";

    /**
     * Leaves every field at its empty-string default.
     */
    public BoatTradeDetailEntity() {
    }

    /**
     * Getters return the stored field unchanged, null included, except for getBerth, getContent,
     * getDateandtime, getHost, getJgsm and getJgsmNum, which transform the value on the way out.
     */
    public String getAddress() {
        return address;
    }

    public String getAlltonnage() {
        return alltonnage;
    }

    /**
     * Returns the fixed text whenever EmptyUtils.isEmpty reports berth empty, so what this returns
     * can differ from what was stored or parcelled. writeToParcel still writes the raw field.
     */
    public String getBerth() {
        if(EmptyUtils.isEmpty(berth)){
            return "不限";
        }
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

    /**
     * Turns both null and a zero-length content into "", so callers of this getter never receive
     * null. A non-empty value, even one made only of spaces, is returned as stored.
     */
    public String getContent() {
        if (content == null || content.length() == 0) {
            return "";
        } else {
            return content;
        }
    }

    /**
     * Keeps only the text before the first space, so "A B" gives "A". String.split drops trailing
     * empty pieces: "" splits to [""] and returns "", while a value made only of spaces splits to
     * an empty array and is returned whole. A leading space gives "", because the first piece is
     * empty. dateandtime must not be null, since split is called on it directly.
     */
    public String getDateandtime() {
        String[] dates = dateandtime.split(" ");
        if (dates != null && dates.length > 0) {
            return dates[0];
        } else {
            return dateandtime;
        }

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

    /**
     * Same empty-value fallback as getBerth, applied to host. The stored field keeps its raw
     * value.
     */
    public String getHost() {
        if(EmptyUtils.isEmpty(host)){
            return "不限";
        }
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

    /**
     * Shows the fixed label in place of a stored "0". Any other value, including null or "",
     * passes through unchanged. equalsIgnoreCase against "0" behaves as plain equality, because a
     * digit has no case.
     */
    public String getJgsm() {
        if (jgsm != null && "0".equalsIgnoreCase(jgsm)) {
            return "电议";
        }
        return jgsm;
    }

    /**
     * Reverses getJgsm: a stored label becomes "0", and anything else is returned unchanged. The
     * two getters therefore agree whether the field holds "0" or the label. For example, jgsm "0"
     * gives the label from getJgsm and "0" here, while jgsm "15" gives "15" from both.
     */
    public String getJgsmNum() {
        if (jgsm != null && "电议".equalsIgnoreCase(jgsm)) {
            return "0";
        }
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

    public String getST_DePth() {
        return ST_DePth;
    }

    public String getST_Fullz() {
        return ST_Fullz;
    }

    public String getST_TOP() {
        return ST_TOP;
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
     * Setters store the argument as given, including null or "", and do not normalise it.
     * Fallbacks such as the berth text are applied only when reading, through the getters.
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

    public void setST_DePth(String ST_DePth) {
        this.ST_DePth = ST_DePth;
    }

    public void setST_Fullz(String ST_Fullz) {
        this.ST_Fullz = ST_Fullz;
    }

    public void setST_TOP(String ST_TOP) {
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
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 59 fields in declaration order. The Parcel constructor must read them back in
        // exactly this order, because Parcel keeps no field names and one misplaced line shifts
        // every later value. Adding a field means one line here and one at the same position in
        // the constructor.
        dest.writeString(this.Info_ID);
        dest.writeString(this.showname);
        dest.writeString(this.type);
        dest.writeString(this.classid);
        dest.writeString(this.thirdclass);
        dest.writeString(this.picture);
        dest.writeString(this.nationality);
        dest.writeString(this.madeyear);
        dest.writeString(this.madeadd);
        dest.writeString(this.shipclass);
        dest.writeString(this.load);
        dest.writeString(this.load2);
        dest.writeString(this.alltonnage);
        dest.writeString(this.long2);
        dest.writeString(this.tonnage);
        dest.writeString(this.width);
        dest.writeString(this.cabin);
        dest.writeString(this.depth);
        dest.writeString(this.speekship);
        dest.writeString(this.seagauge);
        dest.writeString(this.berth);
        dest.writeString(this.shipadd);
        dest.writeString(this.hatch);
        dest.writeString(this.title);
        dest.writeString(this.state);
        dest.writeString(this.host);
        dest.writeString(this.period);
        dest.writeString(this.jgsm);
        dest.writeString(this.rmb);
        dest.writeString(this.content);
        dest.writeString(this.linkman);
        dest.writeString(this.company);
        dest.writeString(this.address);
        dest.writeString(this.mail);
        dest.writeString(this.phone);
        dest.writeString(this.qq);
        dest.writeString(this.web);
        dest.writeString(this.dateandtime);
        dest.writeString(this.Gsid);
        dest.writeString(this.hits);
        dest.writeString(this.Flag);
        dest.writeString(this.qorder);
        dest.writeString(this.lx);
        dest.writeString(this.ts);
        dest.writeString(this.mobile);
        dest.writeString(this.tjym);
        dest.writeString(this.load1);
        dest.writeString(this.ISCheck);
        dest.writeString(this.Pic3);
        dest.writeString(this.CKCC);
        dest.writeString(this.RYLX);
        dest.writeString(this.IsJiaoYi);
        dest.writeString(this.PingJiaTiaoShu);
        dest.writeString(this.City1);
        dest.writeString(this.City2);
        dest.writeString(this.ST_DePth);
        dest.writeString(this.ST_Fullz);
        dest.writeString(this.ST_TOP);
        dest.writeString(this.ST_TopTime);
    }

    protected BoatTradeDetailEntity(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them. A null written there comes back
        // as null here and replaces the "" default, so raw getters can then return null.
        this.Info_ID = in.readString();
        this.showname = in.readString();
        this.type = in.readString();
        this.classid = in.readString();
        this.thirdclass = in.readString();
        this.picture = in.readString();
        this.nationality = in.readString();
        this.madeyear = in.readString();
        this.madeadd = in.readString();
        this.shipclass = in.readString();
        this.load = in.readString();
        this.load2 = in.readString();
        this.alltonnage = in.readString();
        this.long2 = in.readString();
        this.tonnage = in.readString();
        this.width = in.readString();
        this.cabin = in.readString();
        this.depth = in.readString();
        this.speekship = in.readString();
        this.seagauge = in.readString();
        this.berth = in.readString();
        this.shipadd = in.readString();
        this.hatch = in.readString();
        this.title = in.readString();
        this.state = in.readString();
        this.host = in.readString();
        this.period = in.readString();
        this.jgsm = in.readString();
        this.rmb = in.readString();
        this.content = in.readString();
        this.linkman = in.readString();
        this.company = in.readString();
        this.address = in.readString();
        this.mail = in.readString();
        this.phone = in.readString();
        this.qq = in.readString();
        this.web = in.readString();
        this.dateandtime = in.readString();
        this.Gsid = in.readString();
        this.hits = in.readString();
        this.Flag = in.readString();
        this.qorder = in.readString();
        this.lx = in.readString();
        this.ts = in.readString();
        this.mobile = in.readString();
        this.tjym = in.readString();
        this.load1 = in.readString();
        this.ISCheck = in.readString();
        this.Pic3 = in.readString();
        this.CKCC = in.readString();
        this.RYLX = in.readString();
        this.IsJiaoYi = in.readString();
        this.PingJiaTiaoShu = in.readString();
        this.City1 = in.readString();
        this.City2 = in.readString();
        this.ST_DePth = in.readString();
        this.ST_Fullz = in.readString();
        this.ST_TOP = in.readString();
        this.ST_TopTime = in.readString();
    }

    /**
     * Android's parcel code looks up this field by name when it rebuilds the class, for example
     * from an Intent extra or a Bundle. Each object is rebuilt through the protected Parcel
     * constructor.
     */
    public static final Creator<BoatTradeDetailEntity> CREATOR = new Creator<BoatTradeDetailEntity>() {
        @Override
        public BoatTradeDetailEntity createFromParcel(Parcel source) {
            return new BoatTradeDetailEntity(source);
        }

        @Override
        public BoatTradeDetailEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls. It is used when a
            // parcelled array of these entities is restored.
            return new BoatTradeDetailEntity[size];
        }
    };
}
