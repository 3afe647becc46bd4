/*
 * Mutable data holder for one boat entry at a port: queue position, user id, phone, name,
 * coordinates, address and entry time. Every field except xing starts as an empty string or -1, so
 * reads do not return null.
 */
package com.example.cchuangjiang.home.harborBoat.entity;

/***
 * 码头船只信息
 */
public class PortBoat {
    /***
     * 入港排位
     */
    public String row="";

    /**
     * 用户id
     */
    public int userid = -1;
    /**
     * 手机号
     */
    public String mobile = "";
    /**
     * 用户名称
     */
    public String name="";
    /**
     * 实时纬度
     */
    public String latitue = "";
    /**
     * 经度
     */
    public String longtitude = "";
    /**
     * 实时地址
     */
    public String addr = "";
    /**
     * 入港时间
     */
    public String ptime = "";

    /**
     * This is the only field without a default, so it stays null until assigned.
     */
    public String xing;
}
