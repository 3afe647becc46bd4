/*
 * Plain data holder for one news list item; id is a public field while the other three go through
 * getters and setters.
 */
package com.example.cchuangjiang.home.news.entity;

/**
 * News list row: title bt, summary content, publish time fbsj.
 */
public class NewsEntity {
    /**
     * Public and without accessors, unlike the other fields.
     */
    public int id;
    private String bt;
    private String content;
    private String fbsj;

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFbsj() {
        return fbsj;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }
}
