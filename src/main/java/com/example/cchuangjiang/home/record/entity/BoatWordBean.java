/*
 * Holds fourteen string values for one boat entry: the same set as BoatRecordListBean plus
 * CB_Class. Construction sets all of them to empty strings, and the accessors read and replace
 * them one at a time. The Parcelable methods copy them in declaration order, ending with CB_Class,
 * so the bean keeps its values through a Parcel.
 */
package com.example.cchuangjiang.home.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no type relation to BoatRecordListBean, so one cannot be cast to the other despite the
 * shared field names.
 */
public class BoatWordBean implements Parcelable {

    /**
     * Each value is a String held as given; nothing in this class converts or validates it.
     */
    private String Row;
    private String hc;
    private String regtime;
    private String userid;
    private String boatid;
    private String name;
    private String ton;
    private String length;
    private String width;
    private String depth;
    private String cx;
    private String gsfax;
    private String CB_Photo;
    private String CB_Class;
    /**
     * Empty-string defaults mean a new bean returns "" from each getter, CB_Class included, until
     * a setter or a parcel supplies something else.
     */
    public BoatWordBean() {
        this.Row = "";
        this.hc = "";
        this.regtime = "";
        this.userid = "";
        this.boatid = "";
        this.name = "";
        this.ton = "";
        this.length = "";
        this.width = "";
        this.depth = "";
        this.cx = "";
        this.gsfax = "";
        this.CB_Photo = "";
        this.CB_Class = "";
    }

    public String getBoatid() {
        return boatid;
    }

    public String getCB_Class() {
        return CB_Class;
    }

    public String getCB_Photo() {
        return CB_Photo;
    }

    public String getCx() {
        return cx;
    }

    public String getDepth() {
        return depth;
    }

    public String getGsfax() {
        return gsfax;
    }

    public String getHc() {
        return hc;
    }

    public String getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getRow() {
        return Row;
    }

    public String getTon() {
        return ton;
    }

    public String getUserid() {
        return userid;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Setters store null as well; the matching getter then returns null and writeToParcel writes
     * it as null.
     */
    public void setBoatid(String boatid) {
        this.boatid = boatid;
    }

    public void setCB_Class(String CB_Class) {
        this.CB_Class = CB_Class;
    }

    public void setCB_Photo(String CB_Photo) {
        this.CB_Photo = CB_Photo;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setGsfax(String gsfax) {
        this.gsfax = gsfax;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public void setRow(String Row) {
        this.Row = Row;
    }

    public void setTon(String ton) {
        this.ton = ton;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Row);
        dest.writeString(this.hc);
        dest.writeString(this.regtime);
        dest.writeString(this.userid);
        dest.writeString(this.boatid);
        dest.writeString(this.name);
        dest.writeString(this.ton);
        dest.writeString(this.length);
        dest.writeString(this.width);
        dest.writeString(this.depth);
        dest.writeString(this.cx);
        dest.writeString(this.gsfax);
        dest.writeString(this.CB_Photo);
        dest.writeString(this.CB_Class);
    }

    /**
     * Reads the fourteen values in the same order writeToParcel wrote them; any mismatch would
     * move every later value into the wrong field.
     */
    protected BoatWordBean(Parcel in) {
        this.Row = in.readString();
        this.hc = in.readString();
        this.regtime = in.readString();
        this.userid = in.readString();
        this.boatid = in.readString();
        this.name = in.readString();
        this.ton = in.readString();
        this.length = in.readString();
        this.width = in.readString();
        this.depth = in.readString();
        this.cx = in.readString();
        this.gsfax = in.readString();
        this.CB_Photo = in.readString();
        this.CB_Class = in.readString();
    }

    /**
     * The Parcelable contract requires this public static CREATOR; Android uses it to rebuild
     * single beans and typed arrays of them.
     */
    public static final Creator<BoatWordBean> CREATOR = new Creator<BoatWordBean>() {
        @Override
        public BoatWordBean createFromParcel(Parcel source) {
            return new BoatWordBean(source);
        }

        @Override
        public BoatWordBean[] newArray(int size) {
            // Entries start null and are filled by the caller.
            return new BoatWordBean[size];
        }
    };
}
