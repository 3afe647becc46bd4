/*
 * Plain data holder for one boat listing; BoatAdapter reads it through the getters to fill a row.
 */
package com.example.cchuangjiang.home.boat.entity;

/**
 * Boat-source list row: ports szg/mdg, tonnage cpdw, empty-boat date zhrq1, publisher, traded and top flags.
 */
public class BoatBeans {
    /**
     * Key looked up in the read map that BoatAdapter checks to mark a row as read.
     */
    private String id;
    private String szg;
    private String mdg;
    private String cpdw;
    /**
     * BoatAdapter shows only the text before the first space of this value.
     */
    private String zhrq1;
    private String name;
    /**
     * BoatAdapter shows the traded label only when this, trimmed, equals "已交易".
     */
    private String tradeok;
    /**
     * Starts false; a null set later is treated by BoatAdapter as not on top.
     */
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

    public String getZhrq1() {
        return zhrq1;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
