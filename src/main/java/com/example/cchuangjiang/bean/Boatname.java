package com.example.cchuangjiang.bean;

/**
 * Boat-name suggestion of the boat-name autocomplete (AUTO_BOAT_LIST_URL).
 */
public class Boatname {
    private String boatname;

    public String getBoatname() {
        return boatname;
    }

    public void setBoatname(String boatname) {
        this.boatname = boatname;
    }
}
