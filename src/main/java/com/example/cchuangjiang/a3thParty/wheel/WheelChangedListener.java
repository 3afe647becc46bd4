package com.example.cchuangjiang.a3thParty.wheel;

/**
 * Told whenever the wheel's current item changes, also while it scrolls.
 */
public interface WheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
