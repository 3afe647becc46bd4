/*
 * Holds one advert record parsed by fastjson: an id, an image url, a title and a link value. Each
 * field carries the JSON key in its exact capitalized spelling, and the getters and setters only
 * read and write those fields.
 */
package com.example.cchuangjiang.a3thParty.Advert;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Advert (JSON keys AT_ID, AT_Image, AT_Title, AT_LinkImage): id, image url, title, link.
 */
public class BannerAdBean {
    /**
     * The annotation fixes the key to the exact spelling "AT_ID", so the mapping does not depend
     * on how fastjson would turn the getter name getAT_ID into a property name.
     */
    @JSONField(name = "AT_ID")
    private String AT_ID;
    @JSONField(name = "AT_Image")
    private String AT_Image;
    @JSONField(name = "AT_Title")
    private String AT_Title;
    @JSONField(name = "AT_LinkImage")
    private String AT_LinkImage;

    public String getAT_ID() {
        return AT_ID;
    }

    public void setAT_ID(String AT_ID) {
        this.AT_ID = AT_ID;
    }

    public String getAT_Image() {
        return AT_Image;
    }

    public void setAT_Image(String AT_Image) {
        this.AT_Image = AT_Image;
    }

    public String getAT_Title() {
        return AT_Title;
    }

    public void setAT_Title(String AT_Title) {
        this.AT_Title = AT_Title;
    }

    public String getAT_LinkImage() {
        return AT_LinkImage;
    }

    public void setAT_LinkImage(String AT_LinkImage) {
        this.AT_LinkImage = AT_LinkImage;
    }
}
