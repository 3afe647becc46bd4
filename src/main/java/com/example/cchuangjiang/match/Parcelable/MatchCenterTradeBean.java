/*
 * Parcelable record of two int fields and five string fields for a trade match entry.
 * writeToParcel emits them in a mixed int and string order, and the Parcel constructor reads the
 * same sequence back. CREATOR delegates to that constructor.
 */
package com.example.cchuangjiang.match.Parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchCenterTradeBean implements Parcelable {
    private int top1;
    private String yxq;
    private int smid;
    private String xxbt;
    private String smlx;
    private String fbsj;
    private String tradeok;

    /**
     * Sets nothing, so top1 and smid start at 0 and the five strings start as null until their
     * setters run.
     */
    public MatchCenterTradeBean() {

    }

    public String getFbsj() {
        return fbsj;
    }

    public int getSmid() {
        return smid;
    }

    public String getSmlx() {
        return smlx;
    }

    public int getTop1() {
        return top1;
    }

    public String getTradeok() {
        return tradeok;
    }

    public String getXxbt() {
        return xxbt;
    }

    public String getYxq() {
        return yxq;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public void setSmid(int smid) {
        this.smid = smid;
    }

    public void setSmlx(String smlx) {
        this.smlx = smlx;
    }

    public void setTop1(int top1) {
        this.top1 = top1;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public void setXxbt(String xxbt) {
        this.xxbt = xxbt;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings are interleaved: top1, yxq, smid, then the four remaining strings. Each
        // readInt or readString in the constructor must sit at the matching position, because one
        // mismatched read shifts every later value.
        dest.writeInt(this.top1);
        dest.writeString(this.yxq);
        dest.writeInt(this.smid);
        dest.writeString(this.xxbt);
        dest.writeString(this.smlx);
        dest.writeString(this.fbsj);
        dest.writeString(this.tradeok);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    protected MatchCenterTradeBean(Parcel in) {
        // Strings left null by the default constructor come back as null, since writeString and
        // readString both accept null.
        this.top1 = in.readInt();
        this.yxq = in.readString();
        this.smid = in.readInt();
        this.xxbt = in.readString();
        this.smlx = in.readString();
        this.fbsj = in.readString();
        this.tradeok = in.readString();
    }

    public static final Parcelable.Creator<MatchCenterTradeBean> CREATOR = new Parcelable.Creator<MatchCenterTradeBean>() {
        @Override
        public MatchCenterTradeBean createFromParcel(Parcel source) {
            return new MatchCenterTradeBean(source);
        }

        @Override
        public MatchCenterTradeBean[] newArray(int size) {
            return new MatchCenterTradeBean[size];
        }
    };
}
