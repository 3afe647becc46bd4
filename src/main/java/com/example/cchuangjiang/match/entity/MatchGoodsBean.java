/*
 * Holds one record of eleven string fields, including Row, id, title, zhrq1 and zhrq2, cfcity and
 * publisher. It implements Parcelable so that the record can move between Android components. Each
 * field starts as "", and the getters and setters store and return values without checks. Unlike
 * the field declarations, the parcel layout puts id last, so the write and read methods follow
 * their own order rather than the declaration order.
 */
package com.example.cchuangjiang.match.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchGoodsBean implements Parcelable {

    /**
     * The capitalized name is still reached through getRow and setRow, and this field is the first
     * value in the parcel.
     */
    private String Row="";
    private String id="";
    private String title="";
    private String hwzl="";
    private String sfqx="";
    private String mdqx="";
    private String zhrq1="";
    private String zhrq2="";
    private String cfcity="";
    private String publisher="";
    private String issmrz="";

    /**
     * The id accessors come first in the class, but id is the last value written to the parcel.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCfcity() {
        return cfcity;
    }

    public String getHwzl() {
        return hwzl;
    }

    public String getIssmrz() {
        return issmrz;
    }

    public String getMdqx() {
        return mdqx;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getRow() {
        return Row;
    }

    public String getSfqx() {
        return sfqx;
    }

    public String getTitle() {
        return title;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public String getZhrq2() {
        return zhrq2;
    }

    public void setCfcity(String cfcity) {
        this.cfcity = cfcity;
    }

    public void setHwzl(String hwzl) {
        this.hwzl = hwzl;
    }

    public void setIssmrz(String issmrz) {
        this.issmrz = issmrz;
    }

    public void setMdqx(String mdqx) {
        this.mdqx = mdqx;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /**
     * The parameter row and the field Row differ only in case, so no this is needed here.
     */
    public void setRow(String row) {
        Row = row;
    }

    public void setSfqx(String sfqx) {
        this.sfqx = sfqx;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public void setZhrq2(String zhrq2) {
        this.zhrq2 = zhrq2;
    }

    /**
     * Returns 0 because none of the eleven fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven strings are written in this fixed order, starting with Row. The Parcel constructor
        // reads them back in the same order, so any insertion, removal or reordering must be made
        // in both places.
        dest.writeString(this.Row);
        dest.writeString(this.title);
        dest.writeString(this.hwzl);
        dest.writeString(this.sfqx);
        dest.writeString(this.mdqx);
        dest.writeString(this.zhrq1);
        dest.writeString(this.zhrq2);
        dest.writeString(this.cfcity);
        dest.writeString(this.publisher);
        dest.writeString(this.issmrz);
        // id goes last even though it is declared second. A reader that follows declaration order
        // would put the title value into id and misalign every later field.
        dest.writeString(this.id);
    }

    /**
     * Leaves all eleven fields at "" for records built through setters.
     */
    public MatchGoodsBean() {
    }

    /**
     * Reads Row, title, hwzl, sfqx, mdqx, zhrq1, zhrq2, cfcity, publisher, issmrz and finally id,
     * matching the write sequence. A field written as null comes back as null, not as the ""
     * default.
     */
    protected MatchGoodsBean(Parcel in) {
        this.Row = in.readString();
        this.title = in.readString();
        this.hwzl = in.readString();
        this.sfqx = in.readString();
        this.mdqx = in.readString();
        this.zhrq1 = in.readString();
        this.zhrq2 = in.readString();
        this.cfcity = in.readString();
        this.publisher = in.readString();
        this.issmrz = in.readString();
        // id is read last here to mirror its final position in writeToParcel.
        this.id = in.readString();
    }

    /**
     * Android looks up this field by name to unparcel the class. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array filled with nulls.
     */
    public static final Creator<MatchGoodsBean> CREATOR = new Creator<MatchGoodsBean>() {
        @Override
        public MatchGoodsBean createFromParcel(Parcel source) {
            return new MatchGoodsBean(source);
        }

        @Override
        public MatchGoodsBean[] newArray(int size) {
            return new MatchGoodsBean[size];
        }
    };
}
