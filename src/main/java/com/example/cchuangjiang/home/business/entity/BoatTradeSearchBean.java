/*
 * Carries four text search criteria for boat trades, each defaulting to an empty string, and
 * passes them between components as a Parcelable. toFormateString builds a single label from the
 * criteria that EmptyUtils.isNotEmpty accepts, while toString lists all four by name.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.EmptyUtils;

public class BoatTradeSearchBean implements Parcelable {
    private String jylx="";
    private String cblx="";
    private String dw="";
    private String price="";

    public String getCblx() {
        return cblx;
    }

    public String getDw() {
        return dw;
    }

    public String getJylx() {
        return jylx;
    }

    public String getPrice() {
        return price;
    }

    public void setCblx(String cblx) {
        this.cblx = cblx;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setJylx(String jylx) {
        this.jylx = jylx;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public BoatTradeSearchBean(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in the same order the Parcel constructor reads them; flags is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jylx);
        dest.writeString(this.cblx);
        dest.writeString(this.dw);
        dest.writeString(this.price);
    }

    /**
     * Joins the non-empty search criteria with arrows.
     */
    public String toFormateString(){
        // Each accepted criterion is appended with an arrow after it, in the order jylx, cblx, dw,
        // price. With only jylx and dw accepted, holding A and B, the string becomes A→B→ before
        // trimming; with none accepted it stays empty.
        String formateString="";
        if(EmptyUtils.isNotEmpty(jylx)){
            formateString=formateString +jylx+"→";
        }
        if(EmptyUtils.isNotEmpty(cblx)){
            formateString=formateString +cblx+"→";
        }
        if(EmptyUtils.isNotEmpty(dw)){
            formateString=formateString +dw+"→";
        }
        if(EmptyUtils.isNotEmpty(price)){
            formateString=formateString +price+"→";
        }
        // Cuts the single final arrow, which is present only when at least one criterion was
        // appended, so A→B→ becomes A→B.
        if(formateString.endsWith("→")){
            formateString=formateString.substring(0,formateString.length()-1);
        }
        return formateString ;
    }

    @Override
    public String toString() {
        return "BoatTradeSearchBean{" +
                "jylx='" + jylx + '\'' +
                ", cblx='" + cblx + '\'' +
                ", dw='" + dw + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    /**
     * The field initialisers run before this body, but each readString overwrites them, so a value
     * written as null comes back as null rather than an empty string.
     */
    protected BoatTradeSearchBean(Parcel in) {
        this.jylx = in.readString();
        this.cblx = in.readString();
        this.dw = in.readString();
        this.price = in.readString();
    }

    public static final Creator<BoatTradeSearchBean> CREATOR = new Creator<BoatTradeSearchBean>() {
        @Override
        public BoatTradeSearchBean createFromParcel(Parcel source) {
            return new BoatTradeSearchBean(source);
        }

        @Override
        public BoatTradeSearchBean[] newArray(int size) {
            return new BoatTradeSearchBean[size];
        }
    };
}
