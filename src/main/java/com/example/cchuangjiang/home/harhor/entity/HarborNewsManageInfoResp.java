/*
 * Holds an editable harbor news item for the management side, with a sign value, the TimeStamp key
 * mapped to timeStamp, and images that can carry Base64 text under the key Base64Img.
 */
package com.example.cchuangjiang.home.harhor.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HarborNewsManageInfoResp {

    public int id;
    public String addtime;
    public String title;
    public String ntxt;
    public int uid;
    public String uname;
    public int gkid;
    public String gkname;
    public String umodile;
    public String sign;
    @JSONField(name = "TimeStamp")
    public String timeStamp;
    public List<ImglistDTO> imglist;

    public static class ImglistDTO {
        public int id;
        public String imgurl;
        @JSONField(name = "Base64Img")
        public String base64Img;
    }


}
