/*
 * Bundles an int count with one HarborManageListResp as a Parcelable, so the pair can be written
 * to an Android Parcel and rebuilt from it.
 */
package com.example.cchuangjiang.home.harhor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HarborManageCountResp implements Parcelable {


    public HarborManageCountResp(int count, HarborManageListResp listResp){
        this.count = count;
        this.listResp = listResp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is count, then the nested object; the Parcel constructor must read in this
        // same order.
        dest.writeInt(this.count);
        dest.writeParcelable(this.listResp, flags);
    }

    protected HarborManageCountResp(Parcel in) {
        this.count = in.readInt();
        // Passing the list class's loader lets readParcelable find its CREATOR; a null listResp
        // written above comes back as null.
        this.listResp = in.readParcelable(HarborManageListResp.class.getClassLoader());
    }

    public static final Creator<HarborManageCountResp> CREATOR = new Creator<HarborManageCountResp>() {
        @Override
        public HarborManageCountResp createFromParcel(Parcel source) {
            return new HarborManageCountResp(source);
        }

        @Override
        public HarborManageCountResp[] newArray(int size) {
            return new HarborManageCountResp[size];
        }
    };

    public int count;

    public HarborManageListResp listResp;

}
