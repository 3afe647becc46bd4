/*
 * Carries the detail record of one harbor as read from JSON, with flat public fields named after
 * the payload keys plus a list of image entries. Only flag is renamed, from the capitalised key
 * Flag, so {"Flag":1} sets flag to 1.
 */
package com.example.cchuangjiang.home.harhor.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HarborInfoResp {

    public int id;
    public String uname;
    public String name;
    public String subname;
    public String city;
    public String lb;
    public String icon;
    public String mobile;
    public String phone;
    public String email;
    public String watdep;
    public String gklength;
    public String berthnum;
    public String hoistnum;
    public String shipnum;
    public String loadtyp;
    public String bz;
    public String bz1;
    public String bz2;
    public String idate;
    public int uid;
    public int click;
    public int zxnum;
    public String busico;
    public String sf;
    public String oicq;
    public String oicq_url;
    public String longitude;
    public String latitude;

    @JSONField(name = "Flag")
    public int flag;

    public List<ImglistDto> imglist;

    /**
     * One entry of the imglist array, holding an image id and its URL.
     */
    public class ImglistDto{
        public int id;
        public String imgurl;
    }
}
