/*
 * Carries the string and int values of one trade record with plain getters and setters, and copies
 * them through a Parcel. writeToParcel and the Parcel constructor handle the fields in one fixed
 * order, with strings and ints interleaved. CREATOR relies on that order to rebuild an equal
 * object.
 */
package com.example.cchuangjiang.home.trade.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInfoBasicEntity implements Parcelable{

    private String xm;
    private String sj;
    private int hppj;
    private int cppj;
    private int ybpj;
    private String pic;
    private int uid;




    public int getCppj() {
        return cppj;
    }

    public int getHppj() {
        return hppj;
    }

    public String getPic() {
        return pic;
    }

    public String getSj() {
        return sj;
    }

    public int getUid() {
        return uid;
    }

    public String getXm() {
        return xm;
    }

    public int getYbpj() {
        return ybpj;
    }

    public void setCppj(int cppj) {
        this.cppj = cppj;
    }

    public void setHppj(int hppj) {
        this.hppj = hppj;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYbpj(int ybpj) {
        this.ybpj = ybpj;
    }

    public static final Creator<TradeInfoBasicEntity> CREATOR = new Creator<TradeInfoBasicEntity>() {
        @Override
        public TradeInfoBasicEntity createFromParcel(Parcel in) {
            return new TradeInfoBasicEntity(in);
        }

        @Override
        public TradeInfoBasicEntity[] newArray(int size) {
            return new TradeInfoBasicEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(xm);
        dest.writeString(sj);
        dest.writeInt(hppj);
        dest.writeInt(cppj);
        dest.writeInt(ybpj);
        dest.writeString(pic);
        dest.writeInt(uid);
    }

    public TradeInfoBasicEntity() {
    }

    /**
     * Protected, so code outside the package and subclasses rebuilds objects through CREATOR
     * instead of calling this directly.
     */
    protected TradeInfoBasicEntity(Parcel in) {
        xm = in.readString();
        sj = in.readString();
        hppj = in.readInt();
        cppj = in.readInt();
        ybpj = in.readInt();
        pic = in.readString();
        uid = in.readInt();
    }
}
