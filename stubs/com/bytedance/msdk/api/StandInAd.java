// Stand-in for the GroMore ad SDK, an ad service that can't be had here: only what the app calls.
package com.bytedance.msdk.api;

/** What the stand-in's banner and interstitial share: the ad unit, the request check, the ad info. */
public abstract class StandInAd {
    private final String adUnitId;

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The error that fails a request, or null when the ad loads. */
    protected AdError check(AdSlot adSlot) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new AdError(40001, "ad unit id is empty");
        }
        if (adSlot.getImageWidth() <= 0 || adSlot.getImageHeight() <= 0) {
            return new AdError(40002, "image ad size must be positive");
        }
        return null;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
