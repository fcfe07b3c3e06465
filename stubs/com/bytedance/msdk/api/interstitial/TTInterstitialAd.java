// Stand-in for the GroMore ad SDK, an ad service that can't be had here: only what the app calls.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

/**
 * The interstitial is a solid orange placeholder of the slot's size, shown once in a dialog: it
 * reports show, click when tapped, and closed when the dialog is dismissed.
 */
public class TTInterstitialAd extends StandInAd {
    private TTInterstitialAdListener listener;
    private AdSlot adSlot;
    private boolean ready;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        AdError error = check(adSlot);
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
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(0xFB, 0x8C, 0x00));
        ad.setOnClickListener(v -> listener.onInterstitialAdClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad, adSlot.toLayoutParams(activity));
        dialog.setOnDismissListener(d -> listener.onInterstitialClosed());
        dialog.show();
        listener.onInterstitialShow();
    }
}
