package com.azhon.appupdate.listener;

import java.io.File;

/**
 * App-update library (replacement): the download listener. downloading(max, progress) comes
 * from the download thread, in bytes, as they come; the others come on the main thread.
 */
public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
