/*
 * Holds one set of goods-search criteria: origin, destination, name, range and two further
 * strings. It is stored as search history and passed between screens as a Parcelable. getInStr
 * joins every non-null field, toFormateString builds the arrow-separated summary shown in the
 * history list, and getTurn hides the 不限 value. Fields start as empty strings and are parcelled in
 * declaration order.
 */
package com.example.cchuangjiang.home.good.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.EmptyUtils;

public class GoodSearchHistoryBean implements Parcelable {
    private String szd;     // 始发地
    private String ddd;     // 到达地
    private String name;
    private String bzlx;
    private String fhrq;
    private String turn;

    public GoodSearchHistoryBean() {
        szd = "";
        ddd = "";
        name = "";
        bzlx = "";
        fhrq = "";
        turn = "";
    }

    public String getBzlx() {
        return bzlx;
    }

    public String getDdd() {
        return ddd;
    }

    public String getFhrq() {
        return fhrq;
    }

    /**
     * Appends each non-null field followed by "-", and reads turn directly, so 不限 is kept; empty
     * strings still add their dash. Example: szd "A", ddd "B" and the rest "" give "A-B-----".
     */
    public String getInStr() {
        String instr = "";
        if (szd != null){
            instr = instr+szd+"-";
        }
        if (ddd != null){
            instr = instr+ddd+"-";
        }
        if (name != null){
            instr = instr+name+"-";
        }
        if (turn != null){
            instr = instr+turn+"-";
        }
        if (bzlx != null){
            instr = instr+bzlx+"-";
        }
        if (fhrq != null){
            instr = instr+fhrq+"-";
        }
        return instr;
    }

    public String getName() {
        return name;
    }

    public String getSzd() {
        return szd;
    }

    public String getTurn() {
        // A trimmed 不限 in any letter case comes back as null, so callers see no range; any other
        // value, untrimmed, is returned as is.
        if (turn != null && turn.trim().equalsIgnoreCase("不限")) {
            return null;
        }
        return turn;
    }

    public void setBzlx(String bzlx) {
        this.bzlx = bzlx;
    }

    public void setDdd(String ddd) {
        this.ddd = ddd;
    }

    public void setFhrq(String fhrq) {
        this.fhrq = fhrq;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSzd(String szd) {
        this.szd = szd;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }

    public String toFormateString() {
        // Whatever EmptyUtils.isEmpty accepts shows as 不限 for origin and destination, and the
        // range is appended only when non-empty: szd "A", ddd "B", turn "T" give "A→B→T".
        String str = (EmptyUtils.isEmpty(szd) ? "不限" : szd) + "→";
        if (EmptyUtils.isEmpty(ddd)) {
            str = str + "不限";
        } else {
            str = str + ddd;
        }
        if (!EmptyUtils.isEmpty(turn)) {
            str = str + "→" + turn;
        }
        // Falls back to "" only when szd and ddd are both null and turn counts as empty.
        if (szd != null || ddd != null || !EmptyUtils.isEmpty(turn)) {
            return str;
        }
        return "";
    }

    public static final Creator<GoodSearchHistoryBean> CREATOR = new Creator<GoodSearchHistoryBean>() {
        @Override
        public GoodSearchHistoryBean createFromParcel(Parcel in) {
            return new GoodSearchHistoryBean(in);
        }

        @Override
        public GoodSearchHistoryBean[] newArray(int size) {
            return new GoodSearchHistoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel order must match the constructor below; the two change together.
        parcel.writeString(szd);
        parcel.writeString(ddd);
        parcel.writeString(name);
        parcel.writeString(bzlx);
        parcel.writeString(fhrq);
        parcel.writeString(turn);
    }

    protected GoodSearchHistoryBean(Parcel in) {
        szd = in.readString();
        ddd = in.readString();
        name = in.readString();
        bzlx = in.readString();
        fhrq = in.readString();
        turn = in.readString();
    }
}
