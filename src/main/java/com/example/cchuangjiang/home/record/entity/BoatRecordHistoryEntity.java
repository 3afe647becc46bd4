/*
 * Stores one saved search condition of four optional parts and turns it into the arrow-joined text
 * shown in the search history list. The fields are public and also have getters and setters, and
 * the no-argument constructor leaves them null. writeToParcel and the Parcel constructor move all
 * four in the same order.
 */
package com.example.cchuangjiang.home.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.EmptyUtils;

public class BoatRecordHistoryEntity implements Parcelable {
    /**
     * Public fields can be read and written directly, so values may change without going through
     * the setters.
     */
    public String turn;
    public String boatType;
    public String boatName;
    public String CB_Class;



    public String getBoatName() {
        return boatName;
    }

    public String getBoatType() {
        return boatType;
    }

    public String getCB_Class() {
        return CB_Class;
    }

    public String getTurn() {
        return turn;
    }

    public void setBoatName(String boatName) {
        this.boatName = boatName;
    }

    public void setBoatType(String boatType) {
        this.boatType = boatType;
    }

    public void setCB_Class(String CB_Class) {
        this.CB_Class = CB_Class;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }

    /**
     * Joins the parts in the fixed order turn, boatType, boatName, CB_Class, skipping any part
     * that EmptyUtils.isNotEmpty rejects. For example, turn "A" and boatName "B" with the other
     * two rejected build "A→B→".
     */
    public String toFormateString(){
        String result = "";
        if (EmptyUtils.isNotEmpty(turn)){
            result = result + turn + "→";
        }
        if (EmptyUtils.isNotEmpty(boatType)) {
            result = result + boatType + "→";
        }
        if (EmptyUtils.isNotEmpty(boatName)) {
            result = result + boatName + "→";
        }
        if (EmptyUtils.isNotEmpty(CB_Class)) {
            result = result + CB_Class + "→";
        }
        // The arrow is a single UTF-16 char, so dropping the last character removes exactly the
        // trailing separator, turning "A→B→" into "A→B". When no part passes, result stays "" and
        // is returned unchanged.
        if (result.endsWith("→")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    @Override
    public String toString() {
        // Covers turn, boatType and boatName only; CB_Class does not appear in this text, and
        // toFormateString is what the history list displays.
        return "BoatRecordHistoryEntity{" +
                "turn='" + turn + '\'' +
                ", boatType='" + boatType + '\'' +
                ", boatName='" + boatName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.turn);
        dest.writeString(this.boatType);
        dest.writeString(this.boatName);
        dest.writeString(this.CB_Class);
    }

    /**
     * Leaves all four fields null until they are set directly or through the setters.
     */
    public BoatRecordHistoryEntity() {
    }

    /**
     * Reads in the order writeToParcel writes: turn, boatType, boatName, CB_Class.
     */
    protected BoatRecordHistoryEntity(Parcel in) {
        this.turn = in.readString();
        this.boatType = in.readString();
        this.boatName = in.readString();
        this.CB_Class = in.readString();
    }

    public static final Parcelable.Creator<BoatRecordHistoryEntity> CREATOR = new Parcelable.Creator<BoatRecordHistoryEntity>() {
        @Override
        public BoatRecordHistoryEntity createFromParcel(Parcel source) {
            return new BoatRecordHistoryEntity(source);
        }

        @Override
        public BoatRecordHistoryEntity[] newArray(int size) {
            return new BoatRecordHistoryEntity[size];
        }
    };
}
