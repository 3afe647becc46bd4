package com.example.cchuangjiang.bean;

/**
 * One banner slide: key is the image url, value the title.
 */
public class BannerItem {
    public String key;
    public String value;
}
