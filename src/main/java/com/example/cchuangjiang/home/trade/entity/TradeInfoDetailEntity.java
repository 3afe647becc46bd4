/*
 * Carries the detail fields of one trade entry, all kept as strings, with getters, setters and
 * Parcel support. The istop flag is stored as text, and getIstopBool turns it into a Boolean for
 * callers. writeToParcel and the Parcel constructor must handle the nine fields in the same order
 * so that CREATOR can rebuild the object.
 */
package com.example.cchuangjiang.home.trade.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInfoDetailEntity implements Parcelable{

    private String xxbt;
    private String jylx;
    private String yxq;
    private String fbsj;
    private String bz;
    private String smpic;
    private String istop;
    private String smpic2;
    private String smpic3;

    /**
     * Returns the same static CREATOR instance that is declared further down.
     */
    public static Creator<TradeInfoDetailEntity> getCREATOR() {
        return CREATOR;
    }
    public String getBz() {
        return bz;
    }

    public String getFbsj() {
        return fbsj;
    }

    public String getIstop() {
        return istop;
    }

    /**
     * A null istop gives false. Otherwise Boolean.parseBoolean returns true only for the text
     * "true" in any letter case, so "TRUE" gives true while "1" or "yes" give false.
     */
    public Boolean getIstopBool() {
        if (istop == null){
            return false;
        }

        return Boolean.parseBoolean(istop);
    }


    public String getJylx() {
        return jylx;
    }

    public String getSmpic() {
        return smpic;
    }

    public String getSmpic2() {
        return smpic2;
    }

    public String getSmpic3() {
        return smpic3;
    }

    public String getXxbt() {
        return xxbt;
    }

    public String getYxq() {
        return yxq;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public void setJylx(String jylx) {
        this.jylx = jylx;
    }

    public void setSmpic(String smpic) {
        this.smpic = smpic;
    }

    public void setSmpic2(String smpic2) {
        this.smpic2 = smpic2;
    }

    public void setSmpic3(String smpic3) {
        this.smpic3 = smpic3;
    }

    public void setXxbt(String xxbt) {
        this.xxbt = xxbt;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    public static final Creator<TradeInfoDetailEntity> CREATOR = new Creator<TradeInfoDetailEntity>() {
        @Override
        public TradeInfoDetailEntity createFromParcel(Parcel in) {
            return new TradeInfoDetailEntity(in);
        }

        @Override
        public TradeInfoDetailEntity[] newArray(int size) {
            return new TradeInfoDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is xxbt, jylx, yxq, fbsj, bz, smpic, istop, smpic2, smpic3. Any new field must
        // be written here and read at the same place in the Parcel constructor.
        dest.writeString(xxbt);
        dest.writeString(jylx);
        dest.writeString(yxq);
        dest.writeString(fbsj);
        dest.writeString(bz);
        dest.writeString(smpic);
        dest.writeString(istop);
        dest.writeString(smpic2);
        dest.writeString(smpic3);
    }

    public TradeInfoDetailEntity() {
    }

    /**
     * Protected, so code outside the package rebuilds objects from a Parcel through CREATOR.
     */
    protected TradeInfoDetailEntity(Parcel in) {
        xxbt = in.readString();
        jylx = in.readString();
        yxq = in.readString();
        fbsj = in.readString();
        bz = in.readString();
        smpic = in.readString();
        istop = in.readString();
        smpic2 = in.readString();
        smpic3 = in.readString();
    }
}
