package com.example.cchuangjiang.home.boat.entity;

import java.util.List;

/**
 * Reply of AMAdvert_select: the adverts to show (image src, name, link url).
 */
public class AMAdvertSelectResp {
    public List<DataDTO> data;

    public static class DataDTO {
        public String name;
        public String src;
        public String url;
    }
}
