/*
 * Application object holding one string, null until setFailedUrl is first called.
 */
package com.valdania.b2b;

import android.app.Application;

public class App extends Application {
    // 加载失败的页面，错误页重试时重新加载
    private String failedUrl;

    public String getFailedUrl() {
        return failedUrl;
    }

    public void setFailedUrl(String failedUrl) {
        this.failedUrl = failedUrl;
    }
}
