/*
 * Holds one news list row from JSON; here gkid and the ISCheck value arrive as strings, not ints.
 */
package com.example.cchuangjiang.home.harhor.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class HarborNewsListResp {

    public int id;
    public String title;
    public String gkid;
    public String gkname;
    public String addtime;
    @JSONField(name = "ISCheck")
    public String iSCheck;


}
