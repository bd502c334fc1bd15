package d.b.a.b;

import d.b.a.d.b_2;

/** App-update library (replacement): the update dialog's and the download's settings. */
public class a {
    public boolean log;
    public boolean openInstaller;
    public int dialogImage;
    public int buttonColor;
    public int buttonTextColor;
    public boolean notification;
    public boolean backgroundToast;
    public boolean forced;
    public d.b.a.d.a buttonListener;
    public b_2 downloadListener;

    public a r(boolean log) {
        this.log = log;
        return this;
    }

    public a u(boolean openInstaller) {
        this.openInstaller = openInstaller;
        return this;
    }

    public a q(int dialogImage) {
        this.dialogImage = dialogImage;
        return this;
    }

    public a o(int buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }

    public a p(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }

    public a x(boolean notification) {
        this.notification = notification;
        return this;
    }

    public a w(boolean backgroundToast) {
        this.backgroundToast = backgroundToast;
        return this;
    }

    public a s(boolean forced) {
        this.forced = forced;
        return this;
    }

    public a n(d.b.a.d.a buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    public a v(b_2 downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }
}
