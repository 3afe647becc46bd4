/*
 * Plain data holder that fastjson binds to JSON through its public fields, matched by field name
 * except where an annotation names the key.
 */
package com.example.cchuangjiang.home.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class UserSmerInfoResp {

    public int id;
    public int userid;
    public String card;
    public String cardico4;
    /**
     * Maps the capitalized JSON key to this lowercase field, in both reading and writing;
     * TimeStamp below works the same way.
     */
    @JSONField(name = "Base64Img4")
    public String base64Img4;
    @JSONField(name = "TimeStamp")
    public String timeStamp;
    public String checktime;
    public String uptime;
    public int shtag;
    public String sign;
    public String mobile;
    public String compName;
    public String name;

}
