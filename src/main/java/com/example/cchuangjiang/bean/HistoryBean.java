package com.example.cchuangjiang.bean;

/**
 * Browsing-history row: who (uid) viewed which info (type name, infoid).
 */
public class HistoryBean {
    private String uid;
    private String infoid;
    private String type;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
