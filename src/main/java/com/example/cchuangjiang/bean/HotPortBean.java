package com.example.cchuangjiang.bean;

/**
 * Hot port: name and number of matching entries (numeric text).
 */
public class HotPortBean {
    private String gangkou;
    private String count;

    public String getGangkou() {
        return gangkou;
    }

    public void setGangkou(String gangkou) {
        this.gangkou = gangkou;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
