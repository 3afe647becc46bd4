package com.example.cchuangjiang.home.boat.entity;

/**
 * Boat-source list row: ports szg/mdg, tonnage cpdw, empty-boat dates zhrq1/zhrq2, publisher, push time, top flag.
 */
public class BoatBeans {
    private String id;
    private String szg;
    private String mdg;
    private String cpdw;
    private String cplx;
    private String zhrq1;
    private String zhrq2;
    private String name;
    private String mobile;
    private String time;
    private String tradeok;
    private Boolean IStop = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSzg() {
        return szg;
    }

    public void setSzg(String szg) {
        this.szg = szg;
    }

    public String getMdg() {
        return mdg;
    }

    public void setMdg(String mdg) {
        this.mdg = mdg;
    }

    public String getCpdw() {
        return cpdw;
    }

    public void setCpdw(String cpdw) {
        this.cpdw = cpdw;
    }

    public String getCplx() {
        return cplx;
    }

    public void setCplx(String cplx) {
        this.cplx = cplx;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public String getZhrq2() {
        return zhrq2;
    }

    public void setZhrq2(String zhrq2) {
        this.zhrq2 = zhrq2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTradeok() {
        return tradeok;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public Boolean getIStop() {
        return IStop;
    }

    public void setIStop(Boolean IStop) {
        this.IStop = IStop;
    }
}
