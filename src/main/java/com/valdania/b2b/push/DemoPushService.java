/*
 * Service that does no work of its own: START_STICKY asks the system to restart it after a kill,
 * and binding is refused.
 */
package com.valdania.b2b.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// 推送 SDK 保持运行的服务
public class DemoPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
