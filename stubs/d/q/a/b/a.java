package d.q.a.b;

import java.io.Serializable;

/**
 * Stand-in for the yzq zxing scanner's config, passed to CaptureActivity as extra "zxingConfig":
 * keeps what the app sets.
 */
public class a implements Serializable {
    public boolean playBeep;
    public boolean shake;
    public boolean decodeBarCode;
    public int reactColor;
    public int frameLineColor;
    public int scanLineColor;
    public boolean fullScreenScan;

    public void n(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void q(boolean shake) {
        this.shake = shake;
    }

    public void k(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void o(int reactColor) {
        this.reactColor = reactColor;
    }

    public void l(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void p(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public void m(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
