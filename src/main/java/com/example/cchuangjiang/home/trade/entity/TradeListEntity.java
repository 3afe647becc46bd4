/*
 * Carries one row of a trade list as two nullable Integers and six strings, held in public fields
 * and also read through getters. The string getters turn null into an empty string, while the
 * Integer getters return null as stored. writeToParcel and the Parcel constructor move every field
 * in one order and keep nulls, so CREATOR rebuilds a matching object.
 */
package com.example.cchuangjiang.home.trade.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeListEntity implements Parcelable {

    public Integer top1;
    public Integer smid;
    public String xxbt;
    public String smtp;
    public String bzxx;
    public String smlx;
    public String fbsj;
    public String tradeok;

    /**
     * Unlike the string getters, this and getSmid may return null, so unboxing the result to int
     * without a check throws NullPointerException.
     */
    public Integer getTop1() {
        return top1;
    }

    public Integer getSmid() {
        return smid;
    }

    /**
     * Returns "" instead of null so callers can set text or concatenate without a null check. The
     * other string getters below follow the same rule.
     */
    public String getXxbt() {
        if (xxbt == null){
            return "";
        }
        return xxbt;
    }

    public String getSmtp() {
        if (smtp == null){
            return "";
        }
        return smtp;
    }

    public String getBzxx() {
        if (bzxx == null){
            return "";
        }
        return bzxx;
    }

    public String getSmlx() {
        if (smlx == null){
            return "";
        }
        return smlx;
    }

    public String getFbsj() {
        if (fbsj == null){
            return "";
        }
        return fbsj;
    }

    public String getTradeok() {
        if (tradeok == null){
            return "";
        }
        return tradeok;
    }

    public void setTop1(Integer top1) {
        this.top1 = top1;
    }

    public void setSmid(Integer smid) {
        this.smid = smid;
    }

    public void setXxbt(String xxbt) {
        this.xxbt = xxbt;
    }

    public void setSmtp(String smtp) {
        this.smtp = smtp;
    }

    public void setBzxx(String bzxx) {
        this.bzxx = bzxx;
    }

    public void setSmlx(String smlx) {
        this.smlx = smlx;
    }


    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public static Creator<TradeListEntity> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot carry null, so each Integer is preceded by a presence byte: 0 for null,
        // or 1 followed by the value. For example, top1 null and smid 5 write byte 0, byte 1, int
        // 5.
        if (this.top1 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.top1);
        }
        if (this.smid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.smid);
        }
        // Strings are written from the fields and not through the getters, so a null stays null
        // after the round trip instead of becoming an empty string.
        dest.writeString(this.xxbt);
        dest.writeString(this.smtp);
        dest.writeString(this.bzxx);
        dest.writeString(this.smlx);
        dest.writeString(this.fbsj);
        dest.writeString(this.tradeok);
    }

    public TradeListEntity() {
    }

    protected TradeListEntity(Parcel in) {
        // Reads the presence byte written by writeToParcel. A 0 leaves the field null and skips
        // the int read, which keeps the rest of the Parcel aligned.
        if (in.readByte() == 0) {
            this.top1 = null;
        } else {
            this.top1 = in.readInt();
        }
        if (in.readByte() == 0) {
            this.smid = null;
        } else {
            this.smid = in.readInt();
        }
        this.xxbt = in.readString();
        this.smtp = in.readString();
        this.bzxx = in.readString();
        this.smlx = in.readString();
        this.fbsj = in.readString();
        this.tradeok = in.readString();
    }

    public static final Creator<TradeListEntity> CREATOR = new Creator<TradeListEntity>() {
        @Override
        public TradeListEntity createFromParcel(Parcel source) {
            return new TradeListEntity(source);
        }

        @Override
        public TradeListEntity[] newArray(int size) {
            return new TradeListEntity[size];
        }
    };
}
