/*
 * Holds the fname and message of an upload-image response.
 */
package com.example.cchuangjiang.me.entity;

public class UserUploadImageResp {

    public String fname;
    public String message;

}
