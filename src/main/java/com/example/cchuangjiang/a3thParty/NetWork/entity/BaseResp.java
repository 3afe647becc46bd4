/*
 * Generic holder with four public fields: two ints, a message string, and a payload of type T.
 */
package com.example.cchuangjiang.a3thParty.NetWork.entity;

public class BaseResp<T> {

    public int code;

    public String msg;

    public int time;

    public T data;

}
