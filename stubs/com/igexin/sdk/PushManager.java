package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Getui push SDK's PushManager (the push service and its server are not
 * available here). It starts the push service it is given, keeps the class that receives push
 * events (the SDK starts it with an intent; a notification click carries EXTRA_CLICK_URL), and
 * hands out a client id made once per install.
 */
public class PushManager {
    public static final String EXTRA_CLICK_URL = "click_url";
    private static final PushManager instance = new PushManager();
    private Class<?> intentService;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<?> pushService) {
        context.startService(new Intent(context, pushService));
    }

    /**
     * Only keeps the class; nothing here ever sends it events, whereas the Getui SDK delivers
     * received messages and clicks to it.
     */
    public void registerPushIntentService(Context context, Class<?> intentService) {
        this.intentService = intentService;
    }

    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("igexin", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        return clientId;
    }
}
