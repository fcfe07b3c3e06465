// Stand-in for the GroMore ad SDK, an ad service that can't be had here: only what the app calls.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The stand-in's check of a request: the error that fails it, or null when the ad loads. */
    public static AdError check(String adUnitId, AdSlot adSlot) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new AdError(40001, "ad unit id is empty");
        }
        if (adSlot.getImageWidth() <= 0 || adSlot.getImageHeight() <= 0) {
            return new AdError(40002, "image ad size must be positive");
        }
        return null;
    }
}
