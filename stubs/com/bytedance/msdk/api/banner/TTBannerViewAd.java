// Stand-in for the GroMore ad SDK, an ad service that can't be had here: only what the app calls.
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

/**
 * The banner is a solid blue placeholder of the slot's size: it reports show once attached, click
 * when tapped, and closed from its close button. Like a network load, the outcome is posted to the
 * main thread.
 */
public class TTBannerViewAd extends StandInAd {
    private final Activity activity;
    private boolean allowShowCloseBtn;
    private TTAdBannerListener listener;
    private View bannerView;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    /** The placeholder never changes, so there is nothing to refresh. */
    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allowShowCloseBtn) {
        this.allowShowCloseBtn = allowShowCloseBtn;
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdSlot adSlot, TTAdBannerLoadCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        AdError error = check(adSlot);
        if (error != null) {
            main.post(() -> callBack.onAdFailedToLoad(error));
            return;
        }
        FrameLayout banner = new FrameLayout(activity);
        banner.setLayoutParams(adSlot.toLayoutParams(activity));
        banner.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        banner.setOnClickListener(v -> listener.onAdClicked());
        banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(listener::onAdShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (allowShowCloseBtn) {
            Button close = new Button(activity);
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            close.setOnClickListener(v -> listener.onAdClosed());
            banner.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }
        bannerView = banner;
        main.post(callBack::onAdLoaded);
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        bannerView = null;
    }
}
