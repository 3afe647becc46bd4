package com.example.cchuangjiang.a3thParty.SYWidget;

/**
 * Gets the trimmed text of a form field after it changed.
 */
public interface SYTextWatcher {
    void afterTextChanged(String text);
}
