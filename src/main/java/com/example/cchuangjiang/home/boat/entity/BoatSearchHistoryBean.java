/*
 * Holds a boat search's two criteria as strings, formats them for display and writes them to a
 * Parcel so they can travel in an Intent extra.
 */
package com.example.cchuangjiang.home.boat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.EmptyUtils;

/**
 * Boat search criteria (region szd, tonnage cbdw). Stored as history and passed as "selectedPort".
 */
public class BoatSearchHistoryBean implements Parcelable {
    /**
     * Both start as "" so a new bean never formats null; a setter or a parcel can still put null
     * here.
     */
    private String szd = "";
    private String cbdw = "";

    public BoatSearchHistoryBean() {
    }

    public String getSzd() {
        return szd;
    }

    public void setSzd(String szd) {
        this.szd = szd;
    }

    public String getCbdw() {
        return cbdw;
    }

    public void setCbdw(String cbdw) {
        this.cbdw = cbdw;
    }

    /**
     * Joins both values with a trailing separator, e.g. szd "A" and cbdw "B" give "A-B-".
     */
    public String getInStr() {
        return szd + "-" + cbdw + "-";
    }

    /**
     * Search-box text: an empty region or tonnage shows as "不限"; no criteria at all gives "".
     */
    public String toFormateString() {
        if (EmptyUtils.isEmpty(szd) && EmptyUtils.isEmpty(cbdw)) {
            return "";
        }
        // E.g. empty szd with cbdw "B" gives "不限→B".
        return (EmptyUtils.isEmpty(szd) ? "不限" : szd) + "→" + (EmptyUtils.isEmpty(cbdw) ? "不限" : cbdw);
    }

    public static final Creator<BoatSearchHistoryBean> CREATOR = new Creator<BoatSearchHistoryBean>() {
        @Override
        public BoatSearchHistoryBean createFromParcel(Parcel in) {
            return new BoatSearchHistoryBean(in);
        }

        @Override
        public BoatSearchHistoryBean[] newArray(int size) {
            return new BoatSearchHistoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written szd then cbdw; the parcel constructor below must read them in this same order.
        parcel.writeString(szd);
        parcel.writeString(cbdw);
    }

    protected BoatSearchHistoryBean(Parcel in) {
        szd = in.readString();
        cbdw = in.readString();
    }
}
