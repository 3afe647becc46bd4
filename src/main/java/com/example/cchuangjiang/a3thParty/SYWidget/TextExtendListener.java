package com.example.cchuangjiang.a3thParty.SYWidget;

/**
 * Extra action of a form field, e.g. a picked boat or a deleted image.
 */
public interface TextExtendListener {
    boolean extendEvent(Object obj);
}
