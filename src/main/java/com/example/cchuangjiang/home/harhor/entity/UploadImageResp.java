/*
 * Reply to an image upload, giving back the image's id and its URL.
 */
package com.example.cchuangjiang.home.harhor.entity;

/**
 * 上传图片 返回
 */
public class UploadImageResp {

    public int id;
    public String imgurl;


}
