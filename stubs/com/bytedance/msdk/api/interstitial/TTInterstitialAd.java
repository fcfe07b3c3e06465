// Stand-in for the GroMore ad SDK, an ad service that can't be had here: only what the app calls.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

/**
 * The interstitial is a solid orange placeholder of the slot's size, shown once in a dialog: it
 * reports show, click when tapped, and closed when the dialog is dismissed.
 */
public class TTInterstitialAd {
    private final String adUnitId;
    private TTInterstitialAdListener listener;
    private AdSlot adSlot;
    private boolean ready;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        AdError error = AdError.check(adUnitId, adSlot);
        if (error != null) {
            callback.onInterstitialLoadFail(error);
            return;
        }
        this.adSlot = adSlot;
        ready = true;
        callback.onInterstitialLoad();
    }

    public boolean isReady() {
        return ready;
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        float density = activity.getResources().getDisplayMetrics().density;
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(0xFB, 0x8C, 0x00));
        ad.setOnClickListener(v -> listener.onInterstitialAdClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad, new ViewGroup.LayoutParams(
                (int) (adSlot.getImageWidth() * density), (int) (adSlot.getImageHeight() * density)));
        dialog.setOnDismissListener(d -> listener.onInterstitialClosed());
        dialog.show();
        listener.onInterstitialShow();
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
