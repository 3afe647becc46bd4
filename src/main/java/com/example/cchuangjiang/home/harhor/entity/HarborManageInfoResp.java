/*
 * Holds the editable detail of one harbor on the management side as JSON, with a timestamp, a sign
 * value and Base64 text for the busico image and for each imglist entry.
 */
package com.example.cchuangjiang.home.harhor.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HarborManageInfoResp {

    public int id;
    public String uname;
    public String name;
    public String subname;
    public String city;
    public String lb;
    public String lx;
    public String mobile;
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
    public String sf;
    public String oicq;
    public int qorder;
    public int tj;
    /**
     * The ISCheck, TimeStamp and Base64Img_busico keys do not match the Java names, so JSONField
     * maps them onto these fields.
     */
    @JSONField(name = "ISCheck")
    public int iSCheck;
    @JSONField(name = "TimeStamp")
    public String timeStamp;
    public String sign;
    public String busico_url;
    public String longitude;
    public String latitude;
    public String busico;

    @JSONField(name = "Base64Img_busico")
    public String base64Img_busico;

    public List<ImglistDTO> imglist;

    /**
     * Static nested, so entries exist without an enclosing object; the Base64Img key maps onto
     * base64Img.
     */
    public static class ImglistDTO {
        public int id;
        public String imgurl;
        @JSONField(name = "Base64Img")
        public String base64Img;
    }

}
