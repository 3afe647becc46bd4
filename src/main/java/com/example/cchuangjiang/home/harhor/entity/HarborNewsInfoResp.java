/*
 * Carries the detail of one harbor news item parsed from JSON: its text, harbor id and name, click
 * count and image list, with the ISCheck and Flag keys mapped onto iSCheck and flag.
 */
package com.example.cchuangjiang.home.harhor.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HarborNewsInfoResp {

    public int id;
    public String addtime;
    public String title;
    public String ntxt;
    public int uid;
    public String uname;
    public int gkid;
    public String gkname;
    public String mobile;
    public int clicks;
    @JSONField(name = "ISCheck")
    public int iSCheck;
    @JSONField(name = "Flag")
    public int flag;
    public List<ImglistDto> imglist;

    public class ImglistDto {
        public int id;
        public String imgurl;
    }
}
