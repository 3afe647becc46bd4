/*
 * Plain holder for one chat message row, read and written only through its getters and setters.
 */
package com.example.cchuangjiang.chat.cchat;

/**
 * Chat message: id1 sender, id2 receiver, status 100 sending, 101 failed, 102/0/1 sent.
 */
public class CCChatListBean {
    private int id;
    /**
     * Boxed, so sender and receiver stay null until set, unlike id and status, which default to 0.
     */
    private Integer id1;
    private Integer id2;
    private String mess;
    private String fssj;
    /**
     * Defaults to 0, which the class comment counts as sent; a message still sending must be set
     * to 100 explicitly.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getId1() {
        return id1;
    }

    public void setId1(Integer id1) {
        this.id1 = id1;
    }

    public Integer getId2() {
        return id2;
    }

    public void setId2(Integer id2) {
        this.id2 = id2;
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    public String getFssj() {
        return fssj;
    }

    public void setFssj(String fssj) {
        this.fssj = fssj;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
