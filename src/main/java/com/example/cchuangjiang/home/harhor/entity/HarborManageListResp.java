/*
 * Describes one harbor row of the management list, filled from JSON and made Parcelable so a row
 * can be flattened into a Parcel and rebuilt. writeToParcel and the Parcel constructor share one
 * field order, which differs from the declaration order.
 */
package com.example.cchuangjiang.home.harhor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class HarborManageListResp implements Parcelable {

    public int id;
    public String name;
    public String subname;
    public String sf;
    public String photo;
    public String city;
    public String lx;
    public String uname;
    public String mobile;
    public int tj;
    @JSONField(name = "ISCheck")
    public int iSCheck;
    public int qorder;
    public int uid;
    public String idate;
    public int zxnum;
    public String photo_url;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one restores it; every field starts at 0 or null.
     */
    public HarborManageListResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, name, subname, sf, city, lx, uname, mobile, tj, iSCheck, qorder, uid,
        // idate, photo, photo_url, zxnum; photo and photo_url come after idate, not where they are
        // declared.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.subname);
        dest.writeString(this.sf);
        dest.writeString(this.city);
        dest.writeString(this.lx);
        dest.writeString(this.uname);
        dest.writeString(this.mobile);
        dest.writeInt(this.tj);
        dest.writeInt(this.iSCheck);
        dest.writeInt(this.qorder);
        dest.writeInt(this.uid);
        dest.writeString(this.idate);
        dest.writeString(this.photo);
        dest.writeString(this.photo_url);
        dest.writeInt(this.zxnum);
    }

    protected HarborManageListResp(Parcel in) {
        // Reads must follow the write order exactly; an int read where a string was written
        // misaligns every later field.
        this.id = in.readInt();
        this.name = in.readString();
        this.subname = in.readString();
        this.sf = in.readString();
        this.city = in.readString();
        this.lx = in.readString();
        this.uname = in.readString();
        this.mobile = in.readString();
        this.tj = in.readInt();
        this.iSCheck = in.readInt();
        this.qorder = in.readInt();
        this.uid = in.readInt();
        this.idate = in.readString();
        this.photo = in.readString();
        this.photo_url = in.readString();
        this.zxnum = in.readInt();
    }

    public static final Creator<HarborManageListResp> CREATOR = new Creator<HarborManageListResp>() {
        @Override
        public HarborManageListResp createFromParcel(Parcel source) {
            return new HarborManageListResp(source);
        }

        @Override
        public HarborManageListResp[] newArray(int size) {
            return new HarborManageListResp[size];
        }
    };
}
