/*
 * Holds one record of nine string fields, including id, the paired zhrq1 and zhrq2 values, city
 * and publisher. It implements Parcelable so that Android can pass the record between components.
 * Fields default to "", and setters overwrite them without checks. writeToParcel emits the fields
 * in declaration order, the protected Parcel constructor reads them back in that same order, and
 * CREATOR wires that constructor into Android's unparceling.
 */
package com.example.cchuangjiang.match.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchBoatsBean implements Parcelable {

    private String id="";
    private String cpdw="";
    private String szg="";
    private String mdg="";
    /**
     * zhrq1 and zhrq2 are kept as two separate strings. They are written and read next to each
     * other, and zhrq1 always comes first.
     */
    private String zhrq1="";
    private String zhrq2="";
    private String city="";
    private String publisher="";
    private String issmrz="";

    public String getCity() {
        return city;
    }

    public String getCpdw() {
        return cpdw;
    }

    public String getId() {
        return id;
    }

    public String getIssmrz() {
        return issmrz;
    }

    public String getMdg() {
        return mdg;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSzg() {
        return szg;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public String getZhrq2() {
        return zhrq2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCpdw(String cpdw) {
        this.cpdw = cpdw;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssmrz(String issmrz) {
        this.issmrz = issmrz;
    }

    public void setMdg(String mdg) {
        this.mdg = mdg;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setSzg(String szg) {
        this.szg = szg;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public void setZhrq2(String zhrq2) {
        this.zhrq2 = zhrq2;
    }


    /**
     * A value of 0 marks the parcel as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine strings in the order id, cpdw, szg, mdg, zhrq1, zhrq2, city, publisher and
     * issmrz, and ignores flags. A null field is written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cpdw);
        dest.writeString(this.szg);
        dest.writeString(this.mdg);
        dest.writeString(this.zhrq1);
        dest.writeString(this.zhrq2);
        dest.writeString(this.city);
        dest.writeString(this.publisher);
        dest.writeString(this.issmrz);
    }

    /**
     * Keeps all nine fields at "" until setters change them.
     */
    public MatchBoatsBean() {
    }

    /**
     * Must read the nine strings in the same order writeToParcel wrote them. Otherwise the values
     * land in the wrong fields without any error.
     */
    protected MatchBoatsBean(Parcel in) {
        this.id = in.readString();
        this.cpdw = in.readString();
        this.szg = in.readString();
        this.mdg = in.readString();
        this.zhrq1 = in.readString();
        this.zhrq2 = in.readString();
        this.city = in.readString();
        this.publisher = in.readString();
        this.issmrz = in.readString();
    }

    /**
     * Android calls createFromParcel through this field to rebuild a record, and newArray to
     * allocate an array of null slots.
     */
    public static final Creator<MatchBoatsBean> CREATOR = new Creator<MatchBoatsBean>() {
        @Override
        public MatchBoatsBean createFromParcel(Parcel source) {
            return new MatchBoatsBean(source);
        }

        @Override
        public MatchBoatsBean[] newArray(int size) {
            return new MatchBoatsBean[size];
        }
    };
}
