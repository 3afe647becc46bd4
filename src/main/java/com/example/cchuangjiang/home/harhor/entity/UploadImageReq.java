/*
 * Request body for uploading one image, pairing an id and URL with Base64 image text sent under
 * the key Base64Img.
 */
package com.example.cchuangjiang.home.harhor.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 上传图片
 */
public class UploadImageReq {
    public UploadImageReq(int id, String imgurl, String base64Img){
        this.id = id;
        this.imgurl = imgurl;
        this.base64Img = base64Img;
    }
    public int id;
    public String imgurl;

    @JSONField(name = "Base64Img")
    public String base64Img;
}
