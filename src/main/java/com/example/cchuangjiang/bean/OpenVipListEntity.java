/*
 * Holds one purchasable VIP package as fastjson parses it from a JSON array, with plain string
 * getters and setters for each field.
 */
package com.example.cchuangjiang.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * VIP package offered for purchase. A new entity (id "") stands for "no package chosen".
 */
public class OpenVipListEntity {
    /**
     * A new entity has id "" while every other field starts null; fastjson replaces the id only
     * when an element carries that key.
     */
    private String id = "";
    private String copetyp;
    private String names;
    private String openname;
    private String price;

    /**
     * Maps each element of the JSON array text onto a new entity through its setters; keys missing
     * from an element leave that field at its default.
     */
    public static List<OpenVipListEntity> getOpenVipListEntity(String jsonArray) {
        return JSON.parseArray(jsonArray, OpenVipListEntity.class);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCopetyp() {
        return copetyp;
    }

    public void setCopetyp(String copetyp) {
        this.copetyp = copetyp;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getOpenname() {
        return openname;
    }

    public void setOpenname(String openname) {
        this.openname = openname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
