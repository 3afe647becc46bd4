package com.example.cchuangjiang.bean;

import com.alibaba.fastjson.JSON;

/**
 * A user's published-info counts: goods, boat sources, boat trades, sand/stone trades.
 */
public class HistoryInfoEntity {
    private int goodsCount;
    private int kcCount;
    private int czdaCount;
    private int smCount;

    public static HistoryInfoEntity getHistoryInfoEntity(String json) {
        try {
            HistoryInfoEntity e = JSON.parseObject(json, HistoryInfoEntity.class);
            if (e != null) {
                return e;
            }
        } catch (Exception ignored) {
        }
        return new HistoryInfoEntity();
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getKcCount() {
        return kcCount;
    }

    public void setKcCount(int kcCount) {
        this.kcCount = kcCount;
    }

    public int getCzdaCount() {
        return czdaCount;
    }

    public void setCzdaCount(int czdaCount) {
        this.czdaCount = czdaCount;
    }

    public int getSmCount() {
        return smCount;
    }

    public void setSmCount(int smCount) {
        this.smCount = smCount;
    }
}
