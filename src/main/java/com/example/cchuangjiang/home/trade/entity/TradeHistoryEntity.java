/*
 * Holds one saved trade search as a keyword and a kind, and turns it into the single line shown in
 * the history list. It moves through a Parcel by writing and reading the two strings in the same
 * order.
 */
package com.example.cchuangjiang.home.trade.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.EmptyUtils;

/**
 * 交易信息历史搜索数据Model
 */

public class TradeHistoryEntity implements Parcelable {

    //关键词
    public String keyword;
    //类型
    public String kind;

    public String getKeyword() {
        return keyword;
    }

    public String getKind() {
        return kind;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Joins keyword and kind with an arrow when both pass EmptyUtils.isNotEmpty, and otherwise
     * returns whichever one passes. It returns an empty string when neither does. For example,
     * keyword "a" with kind "b" gives "a→b", while keyword "a" alone gives "a".
     */
    public String toFormateString(){
        if (EmptyUtils.isNotEmpty(keyword) && EmptyUtils.isNotEmpty(kind)){
            return keyword + "→" +kind;
        }else if (EmptyUtils.isNotEmpty(keyword)){
            return keyword;
        }else if (EmptyUtils.isNotEmpty(kind)){
            return kind;
        }

        return "";
    }

    @Override
    public String toString() {
        return "TradeHistoryEntity{" +
                "keyword='" + keyword + '\'' +
                ", kind='" + kind + '\'' +
                '}';
    }

    public static final Parcelable.Creator<TradeHistoryEntity> CREATOR = new Parcelable.Creator<TradeHistoryEntity>() {
        // 重写createFromParcel()方法，从Parcel中读取数据，返回TradeHistoryEntity对象
        @Override
        public TradeHistoryEntity createFromParcel(Parcel source) {
            return new TradeHistoryEntity(source);
        }

        @Override
        public TradeHistoryEntity[] newArray(int size) {
            return new TradeHistoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads keyword and then kind, so this write order must stay the
        // same.
        dest.writeString(this.keyword);
        dest.writeString(this.kind);
    }

    public TradeHistoryEntity() {
    }

    public TradeHistoryEntity(Parcel in) {
        this.keyword = in.readString();
        this.kind = in.readString();
    }
}
