/*
 * Carries five string fields of a business match record across Android component boundaries as a
 * Parcelable. The Parcel constructor reads back exactly what writeToParcel wrote, in the same
 * order. CREATOR builds instances through that constructor.
 */
package com.example.cchuangjiang.match.Parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchCenterBusinessBean implements Parcelable {
    private String id;
    private String load1;
    private String type;
    private String dateandtime;
    private String count;

    /**
     * Initialises all five fields to "" so an unfilled bean exposes no null values.
     */
    public MatchCenterBusinessBean() {
        id = "";
        load1 = "";
        type = "";
        dateandtime = "";
        count = "";
    }

    public String getCount() {
        return count;
    }

    public String getDateandtime() {
        return dateandtime;
    }

    public String getId() {
        return id;
    }

    public String getLoad1() {
        return load1;
    }

    public String getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDateandtime(String dateandtime) {
        this.dateandtime = dateandtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoad1(String load1) {
        this.load1 = load1;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, load1, type, dateandtime, count is the wire format. The reads in the
        // Parcel constructor follow it one for one, so both lists must change together.
        dest.writeString(this.id);
        dest.writeString(this.load1);
        dest.writeString(this.type);
        dest.writeString(this.dateandtime);
        dest.writeString(this.count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null set through a setter is still parcelled, because writeString accepts null and
     * readString returns null for it.
     */
    protected MatchCenterBusinessBean(Parcel in) {
        this.id = in.readString();
        this.load1 = in.readString();
        this.type = in.readString();
        this.dateandtime = in.readString();
        this.count = in.readString();
    }

    public static final Parcelable.Creator<MatchCenterBusinessBean> CREATOR = new Parcelable.Creator<MatchCenterBusinessBean>() {
        @Override
        public MatchCenterBusinessBean createFromParcel(Parcel source) {
            return new MatchCenterBusinessBean(source);
        }

        @Override
        public MatchCenterBusinessBean[] newArray(int size) {
            return new MatchCenterBusinessBean[size];
        }
    };
}
