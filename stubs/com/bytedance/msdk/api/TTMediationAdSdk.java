// Stand-in for the GroMore ad SDK, an ad service that can't be had here: only what the app calls.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class TTMediationAdSdk {
    private static boolean configLoaded;
    private static final Set<TTSettingConfigCallback> waiting = new LinkedHashSet<>();

    /** Loads the config on a later turn of the main looper, then calls each waiting callback once. */
    public static void initialize(Context context, TTAdConfig config) {
        configLoaded = false;
        waiting.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : new ArrayList<>(waiting)) {
                callback.configLoad();
            }
            waiting.clear();
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        if (configLoaded) {
            callback.configLoad();
        } else {
            waiting.add(callback);
        }
    }

    /** The stand-in needs no permission. */
    public static void requestPermissionIfNecessary(Context context) {
    }
}
