/*
 * Holds a goods listing's full detail strings and passes them between Android components as a
 * Parcelable. Besides plain accessors, it derives display values. getFromAddress and getToAddress
 * merge a city with a port name without repeating text, getBz turns null into an empty string, and
 * getTop1Bool reads the top flag as a boolean. All twenty fields start as empty strings, and
 * writeToParcel must list them in the same order the Parcel constructor reads them.
 */
package com.example.cchuangjiang.home.good.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodDetailsInfo implements Parcelable {
    private String hymc;     //货物名称
    private String ckyj;     //参考运价
    private String hwds;     //货物吨数  / 件数
    private String hwton;    //货物重量
    private String hwton1;   //货物重量
    private String fhg;      //发货港
    private String ddg;      //到达港
    private String ssss;
    private String bzxs;     //包装形式
    private String fhrq;     //发货日期
    private String jzrq;     //截止日期
    private String bz;       //备注
    private String CFPrivince;  //起点省份
    private String CFCity;      //起点城市
    private String ddsf;        //到达省份
    private String ddcity;      //到达城市
    private String lb;
    private String hwid;
    private String tradeok;     //成交订单
    private String top1;        //置顶

    public GoodDetailsInfo() {
        hymc = "";
        ckyj = "";
        hwds = "";
        hwton = "";
        hwton1 = "";
        fhg = "";
        ddg = "";
        ssss = "";
        bzxs = "";
        fhrq = "";
        jzrq = "";
        bz = "";
        CFPrivince = "";
        CFCity = "";
        ddsf = "";
        ddcity = "";
        lb = "";
        hwid = "";
        tradeok = "";
        top1 = "";
    }

    public String getBz() {
        // Null and empty both come back as "", so unlike the other getters this one never returns
        // null.
        if (bz == null || bz.length() == 0) {
            return "";
        }
        return bz;
    }

    public String getBzxs() {
        return bzxs;
    }

    public String getCFCity() {
        return CFCity;
    }

    public String getCFPrivince() {
        return CFPrivince;
    }

    public String getCkyj() {
        return ckyj;
    }

    public String getDdcity() {
        return ddcity;
    }

    public String getDdg() {
        return ddg;
    }

    public String getDdsf() {
        return ddsf;
    }

    public String getFhg() {
        return fhg;
    }

    public String getFhrq() {
        return fhrq;
    }

    /**
     * "".contains(s) is true only when s is empty, so after trim these tests check for a blank
     * value. A blank or null city gives the trimmed port, or "" if the port is also blank or null.
     * Otherwise, if one trimmed value contains the other, the longer is used alone; else city and
     * port are joined with no separator. Examples: city "AB", port "B" gives "AB"; city "A", port
     * "AP" gives "AP"; city "A", port "P" gives "AP".
     */
    public String getFromAddress() {
        String address = "";
        if (getCFCity() == null || "".contains(getCFCity().trim())) {
            if (getFhg() != null && !"".contains(getFhg().trim())) {
                address = address + getFhg().trim();
            }
            return address;
        }
        // An empty but non-null port is contained in any city, so the city is returned alone.
        if (getFhg() != null) {
            if (getCFCity().trim().contains(getFhg().trim())) {
                address = address + getCFCity().trim();
            } else if (getFhg().trim().contains(getCFCity().trim())) {
                address = address + getFhg().trim();
            } else {
                address = address + getCFCity().trim();
                address = address + getFhg().trim();
            }
        } else {
            address = address + getCFCity().trim();
        }
        return address;
    }

    public String getHwds() {
        return hwds;
    }

    public String getHwid() {
        return hwid;
    }

    public String getHwton() {
        return hwton;
    }

    public String getHwton1() {
        return hwton1;
    }

    public String getHymc() {
        return hymc;
    }

    public String getJzrq() {
        return jzrq;
    }

    public String getLb() {
        return lb;
    }

    public String getSsss() {
        return ssss;
    }

    /**
     * Same merging rules as getFromAddress, applied to ddcity and ddg: city "X" with a blank port
     * gives "X", and a null city with port " Q " gives "Q".
     */
    public String getToAddress() {
        String address = "";
        if (getDdcity() == null || "".contains(getDdcity().trim())) {
            if (getDdg() != null && !"".contains(getDdg().trim())) {
                address = address + getDdg().trim();
            }
            return address;
        }
        if (getDdg() != null) {
            if (getDdcity().trim().contains(getDdg().trim())) {
                address = address + getDdcity().trim();
            } else if (getDdg().trim().contains(getDdcity().trim())) {
                address = address + getDdg().trim();
            } else {
                address = address + getDdcity().trim();
                address = address + getDdg().trim();
            }
        } else {
            address = address + getDdcity().trim();
        }
        return address;
    }

    public String getTop1() {
        return top1;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case, so "1", "yes" or "" all
     * give false, and null also gives false.
     */
    public Boolean getTop1Bool() {
        if (top1 == null) {
            return false;
        }
        return Boolean.parseBoolean(top1);
    }

    public String getTradeok() {
        return tradeok;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setBzxs(String bzxs) {
        this.bzxs = bzxs;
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

    public void setDdcity(String ddcity) {
        this.ddcity = ddcity;
    }

    public void setDdg(String ddg) {
        this.ddg = ddg;
    }

    public void setDdsf(String ddsf) {
        this.ddsf = ddsf;
    }

    public void setFhg(String fhg) {
        this.fhg = fhg;
    }

    public void setFhrq(String fhrq) {
        this.fhrq = fhrq;
    }

    public void setHwds(String hwds) {
        this.hwds = hwds;
    }

    public void setHwid(String hwid) {
        this.hwid = hwid;
    }

    public void setHwton(String hwton) {
        this.hwton = hwton;
    }

    public void setHwton1(String hwton1) {
        this.hwton1 = hwton1;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setJzrq(String jzrq) {
        this.jzrq = jzrq;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public void setSsss(String ssss) {
        this.ssss = ssss;
    }

    public void setTop1(String top) {
        this.top1 = top;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    /**
     * Android finds this static field by name when rebuilding a GoodDetailsInfo from a Parcel.
     */
    public static final Parcelable.Creator<GoodDetailsInfo> CREATOR = new Parcelable.Creator<GoodDetailsInfo>() {
        @Override
        public GoodDetailsInfo createFromParcel(Parcel in) {
            return new GoodDetailsInfo(in);
        }

        @Override
        public GoodDetailsInfo[] newArray(int size) {
            return new GoodDetailsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the format: the Parcel constructor must read the twenty strings back in
        // exactly this sequence, or values land in the wrong fields.
        parcel.writeString(hymc);
        parcel.writeString(ckyj);
        parcel.writeString(hwds);
        parcel.writeString(hwton);
        parcel.writeString(hwton1);
        parcel.writeString(fhg);
        parcel.writeString(ddg);
        parcel.writeString(ssss);
        parcel.writeString(bzxs);
        parcel.writeString(fhrq);
        parcel.writeString(jzrq);
        parcel.writeString(bz);
        parcel.writeString(CFPrivince);
        parcel.writeString(CFCity);
        parcel.writeString(ddsf);
        parcel.writeString(ddcity);
        parcel.writeString(lb);
        parcel.writeString(hwid);
        parcel.writeString(tradeok);
        parcel.writeString(top1);
    }

    /**
     * Mirrors writeToParcel field for field; a new field must be added at the same position in
     * both.
     */
    protected GoodDetailsInfo(Parcel in) {
        hymc = in.readString();
        ckyj = in.readString();
        hwds = in.readString();
        hwton = in.readString();
        hwton1 = in.readString();
        fhg = in.readString();
        ddg = in.readString();
        ssss = in.readString();
        bzxs = in.readString();
        fhrq = in.readString();
        jzrq = in.readString();
        bz = in.readString();
        CFPrivince = in.readString();
        CFCity = in.readString();
        ddsf = in.readString();
        ddcity = in.readString();
        lb = in.readString();
        hwid = in.readString();
        tradeok = in.readString();
        top1 = in.readString();
    }
}
