/*
 * Represents one order record that can be built three ways: from a JSON array string through
 * fastjson, from an Android Parcel, or empty through the default constructor. writeToParcel and
 * the Parcel constructor form a matched pair that lets instances pass between Android components,
 * and the Serializable marker also allows Java serialization. The parcel layout rests only on
 * field order, so adding or moving a field means changing both methods at the same position.
 */
package com.example.cchuangjiang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

public class OrderListEntity implements Parcelable, Serializable {

    private int id;
    private String title;
    private String etype;
    private int xxid;
    private String descrip;
    private String etime;
    private String name;
    private String mobile;
    private int price;
    private int userid;
    private int otherid;
    private String status;


    /**
     * Strings start as empty text rather than null, so a fresh instance can be shown or parceled
     * without null checks; the int assignments only restate Java's default of 0.
     */
    public OrderListEntity() {
        id = 0;
        title = "";
        etype = "";
        xxid = 0;
        descrip = "";
        etime = "";
        name = "";
        mobile = "";
        price = 0;
        userid = 0;
        otherid = 0;
        status = "";
    }


    /**
     * Parses a JSON array into a list with fastjson; any exception is printed and turned into a
     * null return, so callers must check for null as well as for an empty list.
     */
    public static List<OrderListEntity> getOrderListEntity(String jsonString) {
        try {
            return JSON.parseArray(jsonString,OrderListEntity.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public String getDescrip() {
        return descrip;
    }

    public String getEtime() {
        return etime;
    }

    public String getEtype() {
        return etype;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getOtherid() {
        return otherid;
    }

    public int getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUserid() {
        return userid;
    }

    public int getXxid() {
        return xxid;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setEtype(String etype) {
        this.etype = etype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherid(int otherid) {
        this.otherid = otherid;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setXxid(int xxid) {
        this.xxid = xxid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only case this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.etype);
        dest.writeInt(this.xxid);
        dest.writeString(this.descrip);
        dest.writeString(this.etime);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeInt(this.price);
        dest.writeInt(this.userid);
        dest.writeInt(this.otherid);
        dest.writeString(this.status);
    }

    /**
     * Mirrors writeToParcel field for field; readString gives back null where null was written, so
     * the empty-string defaults of the public constructor do not apply here.
     */
    protected OrderListEntity(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.etype = in.readString();
        this.xxid = in.readInt();
        this.descrip = in.readString();
        this.etime = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.price = in.readInt();
        this.userid = in.readInt();
        this.otherid = in.readInt();
        this.status = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the protected constructor and newArray returns a typed array of the given size with null
     * slots.
     */
    public static final Parcelable.Creator<OrderListEntity> CREATOR = new Parcelable.Creator<OrderListEntity>() {
        @Override
        public OrderListEntity createFromParcel(Parcel source) {
            return new OrderListEntity(source);
        }

        @Override
        public OrderListEntity[] newArray(int size) {
            return new OrderListEntity[size];
        }
    };
}
