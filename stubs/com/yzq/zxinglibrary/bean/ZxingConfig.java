package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Stand-in for the yzq zxing scanner's config, passed to CaptureActivity as extra "zxingConfig":
 * keeps what the app sets.
 */
public class ZxingConfig implements Serializable {
    /**
     * Unset flags stay false here; the library defaults beep, shake, bar-code decoding and
     * full-screen scan to true.
     */
    public boolean playBeep;
    public boolean shake;
    public boolean decodeBarCode;
    public int reactColor;
    public int frameLineColor;
    public int scanLineColor;
    public boolean fullScreenScan;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
