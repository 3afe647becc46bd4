package com.example.cchuangjiang.a3thParty.Manager;

import android.content.Context;

/** Start-up hook of the ID-card OCR; the OCR SDK keys are not in the app, so there is nothing to set up. */
public class OcrManager {
    public static void initOCR(Context context) {
    }
}
