/*
 * Holds one goods listing as strings plus a top1 flag, filled through setters and passed between
 * Android components as a Parcelable. Two getters shape values for display: getHwzl appends a ton
 * unit to a figure ending in a digit, and getPubtime falls back from pubtime to time to zhrq1 and
 * keeps only the date part. writeToParcel and the Parcel constructor handle all 16 fields in one
 * fixed order, so a field added to one must be added at the same position in the other.
 */
package com.example.cchuangjiang.home.good.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.PhoneUtils;

public class GoodsBean implements Parcelable {

    private String Row;
    private String id;
    private String title;
    private String hwzl;
    private String CFPrivince;
    private String CFCity;
    private String pubtime;
    private String finishtime;
    private String sfqx;
    private String mdqx;
    private String time;
    private String name;
    private String mobile;
    /**
     * Boxed so it can also hold null. The parcel code keeps null, true and false apart, and a new
     * instance starts at false.
     */
    private Boolean top1 = false;
    private String tradeok;

    public String getCFCity() {
        return CFCity;
    }

    public String getCFPrivince() {
        return CFPrivince;
    }

    public String getFinishtime() {
        return finishtime;
    }

    public String getHwzl() {
        // Null or empty hwzl skips the check and is returned unchanged. Otherwise only the last
        // character is tested. A value already ending in 吨 or another non-numeric suffix is left
        // alone, while one whose last character PhoneUtils.isNumeric accepts gets 吨 appended.
        if (hwzl != null && hwzl.length() > 0) {
            String end = hwzl.substring(hwzl.length() - 1);
            if (PhoneUtils.isNumeric(end)) {
                return hwzl + "吨";
            }
        }
        return hwzl;
    }

    public String getId() {
        return id;
    }

    public String getMdqx() {
        return mdqx;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    /**
     * Date part (before the first space) of the first non-empty of pubtime, time and zhrq1.
     */
    public String getPubtime() {
        // Each source is used only if it is non-empty, so an empty pubtime falls through to time
        // rather than being returned. A value "A B" yields "A", and one with no space is returned
        // whole. When all three are null or empty, the final return gives pubtime itself, null or
        // empty.
        if (pubtime != null && pubtime.length() > 0) {
            return pubtime.indexOf(" ") < 0 ? pubtime : pubtime.substring(0, pubtime.indexOf(" "));
        }
        if (time != null && time.length() > 0) {
            return time.indexOf(" ") < 0 ? time : time.substring(0, time.indexOf(" "));
        }
        if (zhrq1 != null && zhrq1.length() > 0) {
            return zhrq1.indexOf(" ") < 0 ? zhrq1 : zhrq1.substring(0, zhrq1.indexOf(" "));
        }
        return pubtime;
    }

    public String getRow() {
        return Row;
    }

    public String getSfqx() {
        return sfqx;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getTop1() {
        return top1;
    }

    public String getTradeok() {
        return tradeok;
    }

    /**
     * Declared after the getters but parcelled last, after tradeok; it is the third fallback in
     * getPubtime.
     */
    private String zhrq1;


    public Boolean isTradeOk() {
        // Surrounding whitespace is trimmed before the match, so " 已交易 " counts as traded; null or
        // any other text gives false.
        if (getTradeok() != null && getTradeok().trim().equalsIgnoreCase("已交易")) {
            return true;
        }
        return false;
    }

    public void setCFCity(String CFCity) {
        this.CFCity = CFCity;
    }

    public void setCFPrivince(String CFPrivince) {
        this.CFPrivince = CFPrivince;
    }


    public void setFinishtime(String finishtime) {
        this.finishtime = finishtime;
    }

    public void setHwzl(String hwzl) {
        this.hwzl = hwzl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMdqx(String mdqx) {
        this.mdqx = mdqx;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public void setRow(String Row) {
        this.Row = Row;
    }

    public void setSfqx(String sfqx) {
        this.sfqx = sfqx;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop1(Boolean top1) {
        this.top1 = top1;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public GoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror the Parcel constructor field for field. A Parcel is read back
        // by position, so any mismatch shifts every later value into the wrong field.
        dest.writeString(this.Row);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.hwzl);
        dest.writeString(this.CFPrivince);
        dest.writeString(this.CFCity);
        dest.writeString(this.pubtime);
        dest.writeString(this.finishtime);
        dest.writeString(this.sfqx);
        dest.writeString(this.mdqx);
        dest.writeString(this.time);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        // Three-state encoding, 0 for null, 1 for true and 2 for false, so a null flag survives
        // the round trip instead of collapsing to false.
        dest.writeByte(this.top1 == null ? (byte) 0 : this.top1 ? (byte) 1 : (byte) 2);
        dest.writeString(this.tradeok);
        dest.writeString(this.zhrq1);
    }

    protected GoodsBean(Parcel in) {
        this.Row = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.hwzl = in.readString();
        this.CFPrivince = in.readString();
        this.CFCity = in.readString();
        this.pubtime = in.readString();
        this.finishtime = in.readString();
        this.sfqx = in.readString();
        this.mdqx = in.readString();
        this.time = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        byte tmpTop1 = in.readByte();
        // Reverses the byte written above: 0 gives null, 1 gives true, and every other byte, 2
        // included, gives false.
        this.top1 = tmpTop1 == 0 ? null : tmpTop1 == 1;
        this.tradeok = in.readString();
        this.zhrq1 = in.readString();
    }

    /**
     * Parcelable needs this static field. createFromParcel delegates to the protected constructor,
     * so the read order lives in one place.
     */
    public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
