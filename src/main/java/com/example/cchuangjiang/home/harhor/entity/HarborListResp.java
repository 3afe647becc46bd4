/*
 * Holds one harbor list row parsed from JSON, each public field filled from the key of the same
 * name.
 */
package com.example.cchuangjiang.home.harhor.entity;

public class HarborListResp {

    public int id;
    public String name;
    public String subname;
    public String city;
    public int tj;
    public String address;
    public String sf;
    public int zxnum;
    public int click;
    public String idate;

}
