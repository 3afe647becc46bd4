/*
 * Pairs an int drawable id with a name; both are set by the constructor and stay publicly mutable.
 */
package com.example.cchuangjiang.home.entity;

public class HomeEntity {
    public int drawableId;
    public String name;

    public HomeEntity(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }
}
