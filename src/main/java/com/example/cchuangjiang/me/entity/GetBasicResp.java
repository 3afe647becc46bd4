/*
 * Plain fastjson response holders: GetBasicResp carries a bcyhxx block with profile rows, a
 * historyInfo block with per-row counters, and top-level error text. Fields are public and named
 * after the JSON keys, so renaming one stops it from being filled.
 */
package com.example.cchuangjiang.me.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.cchuangjiang.utils.EmptyUtils;

import java.util.List;

public class GetBasicResp {

    public BcyhxxDTO bcyhxx;
    public String Exception;
    public String result;
    public HistoryInfoDTO historyInfo;
    public String message;

    /**
     * Returns the Exception text if it is not empty, else result, else an empty string; for
     * example, Exception "" with result "timeout" gives "timeout".
     */
    public String getErrMessage() {
        if (EmptyUtils.isNotEmpty(Exception)) {
            return Exception;
        } else if (EmptyUtils.isNotEmpty(result)) {
            return result;
        } else {
            return "";
        }
    }

    public static class BcyhxxDTO {

        public int count;
        public String message;
        public List<ListDTO> list;

        public static class ListDTO {

            public String addr;
            public String certstatus;
            public String cimg;
            public String name;
            public String email;
            public String phone;
            public String uname;
            public String sortid;
            public String zycp;
            public String enddate;
            public String isAuthen;
            public String flag;
            public String friendCount;
            public String industry;
            public String www;
            public String sex;
            public String gs;
            public String city;
            /**
             * Maps the JSON key "Qymc", capital Q, onto the field qymc.
             */
            @JSONField(name = "Qymc")
            public String qymc;
            public String lx;
            public String regDate;
            public String fax;
            public String mobile;
            public String sf;
            public String qq;
            public String qyjj;
        }
    }

    public static class HistoryInfoDTO {

        public int count;
        public String message;
        public List<ListDTO> list;

        public static class ListDTO {

            public int smCount;
            public int kcCount;
            public int czdaCount;
            public int goodsCount;
        }
    }
}
