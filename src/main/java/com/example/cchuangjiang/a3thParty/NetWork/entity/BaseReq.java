/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.example.cchuangjiang.a3thParty.NetWork.entity;

public class BaseReq {
}
