/*
 * Declares a callback that takes a new status code with caller data and returns a boolean.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

public interface StatusChangeListener {
    boolean willChanageStatus(int newStatus, Object userData);
}
