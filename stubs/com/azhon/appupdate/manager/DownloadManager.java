package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

/**
 * App-update library (replacement for the one the app was built with, which no registry serves):
 * offers a newer version in a dialog, downloads the apk over HTTP to folder/name on a background
 * thread with an optional progress notification, and opens the installer when it is done.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static final String CHANNEL = "app_update";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration config = new UpdateConfiguration();
    private String downloadPath;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkSize;
    private String apkDescription;
    private volatile boolean cancelled;

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
    }

    public void setConfiguration(UpdateConfiguration config) {
        this.config = config;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
    }

    public void setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public void setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
    }

    /** Offers the update when its version code is newer than the installed one. */
    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        DialogInterface.OnClickListener onButton = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (config.onButtonClickListener != null) {
                    // Passes DialogInterface's ids, -1 for update and -2 for cancel, rather than
                    // the library's 0 and 1.
                    config.onButtonClickListener.onButtonClick(which);
                }
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    startDownload();
                }
            }
        };
        // A plain AlertDialog stands in for the library's own update dialog. Here dialogImage only
        // sets the title icon, and the colors only touch the update button; with colors left at 0,
        // that button is transparent.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage("新版本大小：" + apkSize + "\n\n" + apkDescription)
                .setCancelable(!config.forcedUpgrade)
                .setPositiveButton("立即更新", onButton);
        if (config.dialogImage != 0) {
            builder.setIcon(config.dialogImage);
        }
        if (!config.forcedUpgrade) {
            builder.setNegativeButton("取消", onButton);
        }
        Button update = builder.show().getButton(DialogInterface.BUTTON_POSITIVE);
        update.setBackgroundColor(config.dialogButtonColor);
        update.setTextColor(config.dialogButtonTextColor);
    }

    /** Cancels a running download. */
    public void cancel() {
        cancelled = true;
    }

    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void startDownload() {
        cancelled = false;
        if (config.showBgdToast) {
            Toast.makeText(context, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
        }
        if (config.showNotification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        final OnDownloadListener listener = config.onDownloadListener;
        if (listener != null) {
            listener.start();
        }
        final File apk = new File(downloadPath, apkName);
        final String url = apkUrl;
        // Downloads on a bare thread, whereas the library downloads in its own download service.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, apk, listener);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            finished(apk, listener);
                        }
                    });
                } catch (final IOException e) {
                    apk.delete();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyProgress(-1, 0);
                            if (config.enableLog) {
                                Log.e(TAG, "download failed: " + url, e);
                            }
                            if (listener != null && cancelled) {
                                listener.cancel();
                            } else if (listener != null) {
                                listener.error(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void fetch(String url, File apk, OnDownloadListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            int max = connection.getContentLength();
            apk.getParentFile().mkdirs();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int progress = 0;
                int shownPercent = -1;
                int length;
                while ((length = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, length);
                    progress += length;
                    if (listener != null) {
                        listener.downloading(max, progress);
                    }
                    int percent = max > 0 ? (int) (progress * 100L / max) : 0;
                    if (percent != shownPercent) {
                        shownPercent = percent;
                        notifyProgress(max, progress);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void finished(File apk, OnDownloadListener listener) {
        notifyProgress(-1, 0);
        if (config.enableLog) {
            Log.d(TAG, "downloaded " + apk);
        }
        if (listener != null) {
            listener.done(apk);
        }
        if (config.jumpInstallPage) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The library hands the apk to the installer through its FileProvider as a content
            // Uri; this stub passes a file Uri.
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Shows the download's progress in a notification; max -1 takes it away. */
    private void notifyProgress(int max, int progress) {
        if (!config.showNotification) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (max == -1) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(smallIcon)
                .setContentTitle("正在下载新版本")
                .setProgress(Math.max(max, 0), progress, max <= 0)
                .setOnlyAlertOnce(true)
                .build());
    }
}
