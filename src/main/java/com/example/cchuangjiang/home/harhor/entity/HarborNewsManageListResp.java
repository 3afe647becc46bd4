/*
 * Describes one row of the news management list, parsed from JSON and made Parcelable so it can be
 * flattened into a Parcel and rebuilt.
 */
package com.example.cchuangjiang.home.harhor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class HarborNewsManageListResp implements Parcelable {

    public int id;
    public String title;
    public String gkname;
    public int gkid;
    public int clicks;
    @JSONField(name = "ISCheck")
    public int iSCheck;
    public String addtime;
    public HarborManageListResp manageListResp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, title, gkname, gkid, clicks, iSCheck, addtime; the Parcel constructor reads
        // the same sequence and must change along with it.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.gkname);
        dest.writeInt(this.gkid);
        dest.writeInt(this.clicks);
        dest.writeInt(this.iSCheck);
        dest.writeString(this.addtime);
    }

    /**
     * An explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes Java's implicit one.
     */
    public HarborNewsManageListResp() {
    }

    protected HarborNewsManageListResp(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.gkname = in.readString();
        this.gkid = in.readInt();
        this.clicks = in.readInt();
        this.iSCheck = in.readInt();
        this.addtime = in.readString();
    }

    /**
     * Android looks up this CREATOR field by name to rebuild single rows or arrays of rows from a
     * Parcel.
     */
    public static final Creator<HarborNewsManageListResp> CREATOR = new Creator<HarborNewsManageListResp>() {
        @Override
        public HarborNewsManageListResp createFromParcel(Parcel source) {
            return new HarborNewsManageListResp(source);
        }

        @Override
        public HarborNewsManageListResp[] newArray(int size) {
            return new HarborNewsManageListResp[size];
        }
    };
}
