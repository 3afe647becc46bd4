/*
 * Holds a harbor's id, subname, tj, idate and its coordinates as strings, parsed from JSON.
 */
package com.example.cchuangjiang.home.harhor.entity;

public class HarborResp {

    public int id;
    public String subname;
    public int tj;
    public String latitude;
    public String idate;
    public String longitude;


}
