// Stand-in for the GroMore ad SDK, an ad service that can't be had here: only what the app calls.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
