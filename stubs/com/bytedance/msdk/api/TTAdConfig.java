// Stand-in for the GroMore ad SDK, an ad service that can't be had here: only what the app calls.
package com.bytedance.msdk.api;

/** The stand-in reaches no ad network, so the config keeps nothing. */
public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
