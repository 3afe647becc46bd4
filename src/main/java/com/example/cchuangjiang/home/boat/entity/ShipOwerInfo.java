/*
 * Carries eleven string fields about one person or company record, such as name, mobile and image,
 * so the record can be passed between Android components. writeToParcel writes the fields in a
 * fixed order, and CREATOR rebuilds the object through the protected constructor, which reads them
 * back in that same order. Every getter and setter reads or stores its field unchanged.
 */
package com.example.cchuangjiang.home.boat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipOwerInfo implements Parcelable {
    /**
     * Every field starts as "". Values restored from a Parcel can be null if null was written.
     */
    private String id = "";

    private String Uname = "";

    private String name = "";

    private String hppj = "";

    private String ybpj = "";

    private String cppj = "";

    private String mobile = "";

    private String flag = "";

    private String lx = "";

    private String Qymc = "";

    private String userimg = "";

    public String getCppj() {
        return cppj;
    }

    public void setCppj(String cppj) {
        this.cppj = cppj;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getHppj() {
        return hppj;
    }

    public void setHppj(String hppj) {
        this.hppj = hppj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQymc() {
        return Qymc;
    }

    public void setQymc(String qymc) {
        Qymc = qymc;
    }

    public String getUname() {
        return Uname;
    }

    public void setUname(String uname) {
        Uname = uname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getYbpj() {
        return ybpj;
    }

    public void setYbpj(String ybpj) {
        this.ybpj = ybpj;
    }

    /**
     * Returns 0 because the Parcel holds only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ShipOwerInfo() {

    }

    /**
     * The eleven writes are read back by position only, so their order must match the protected
     * constructor line for line. Otherwise values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(Uname);
        dest.writeString(this.name);
        dest.writeString(this.hppj);
        dest.writeString(this.ybpj);
        dest.writeString(this.cppj);
        dest.writeString(this.mobile);
        dest.writeString(this.flag);
        dest.writeString(this.lx);
        dest.writeString(this.Qymc);
        dest.writeString(this.userimg);
    }
    /**
     * Reads the eleven strings in the order writeToParcel wrote them, from id through userimg.
     */
    protected ShipOwerInfo(Parcel in) {
        this.id = in.readString();
        this.Uname = in.readString();
        this.name = in.readString();
        this.hppj = in.readString();
        this.ybpj = in.readString();
        this.cppj = in.readString();
        this.mobile = in.readString();
        this.flag = in.readString();
        this.lx = in.readString();
        this.Qymc = in.readString();
        this.userimg = in.readString();
    }
    /**
     * Android finds this public static CREATOR to rebuild the object. createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<ShipOwerInfo> CREATOR = new Creator<ShipOwerInfo>() {

        @Override
        public ShipOwerInfo createFromParcel(Parcel source) {
            return new ShipOwerInfo(source);
        }

        @Override
        public ShipOwerInfo[] newArray(int size) {
            return new ShipOwerInfo[size];
        }
    };


}
