/*
 * One account row: the uid it shows and whether it is the chosen one.
 */
package com.example.cchuangjiang.me.login.entity;

/**
 * com.example.cchuangjiang.me.login.entity.AccountEntity
 */
public class AccountEntity {
    public boolean isSelect;
    public String uid;
}
