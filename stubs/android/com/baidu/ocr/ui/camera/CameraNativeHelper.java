package com.baidu.ocr.ui.camera;

/** Stand-in for the Baidu OCR camera helper: no native OCR camera here, release is a no-op. */
public class CameraNativeHelper {
    public static void release() {
    }
}
