package com.example.cchuangjiang.a3thParty.SYWidget;

/**
 * Gets the value a field's picker proposes; the bar adds its id and forwards to StatusChangeListener.
 */
public interface StatusChangeCallback {
    boolean willChanageStatus(Object result);
}
