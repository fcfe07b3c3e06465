/*
 * Loads and shows one interstitial ad through the mediation SDK and reports each stage to the game
 * through AppActivity.listenerMSDK_InsertAd. loadView records whether to show the ad on arrival,
 * then requests it at once or after the SDK config arrives. On a successful, ready load it reports
 * loadSuccess and, if autoShow is set, shows the ad right away; otherwise the game calls showView
 * later. The show listener is attached only when an ad is shown, so show, click and close events
 * follow a showView call that passed its checks.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {
    private TTInterstitialAd mInterstitialAd;
    /**
     * Set only by the load callbacks. showView needs it true together with a non-null, ready ad.
     */
    private boolean isLoadSuccess = false;
    //是否显示
    public boolean autoShow = true;

    //加载分支
    public void loadView(Boolean isAutoShow ) {
   // isAutoShow must not be null, because it is unboxed into the boolean field.
   autoShow = isAutoShow;
        //判断config是否拉取完成，完成立即请求广告，若未完成则等待sdk回调
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //设置config回调监听
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    //展示
    public void showView() {
        if(mInterstitialAd != null){
            Log.e(AppConfig.TAG,"isLoadSuccess="+isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        }
        // All three checks must pass. Otherwise the call only logs, and nothing is reported to the
        // game.
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            // The listener is set here rather than at load time, so its callbacks refer to this
            // show.
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            mInterstitialAd.showAd(AppActivity.activity);
        }else {
            Log.d(AppConfig.TAG, "显示插屏失败");
        }

    }

    /**
     * 监听sdk配置拉取，如果拉取配置超时，则到这里还没拉取到配置，所以需要重新设置
     * 监听回调，进行广告加载
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    /**
     * 动态加载广告
     */
    private void loadInteractionAd() {
        // Each load replaces the field, so later showView calls and the listener work on this
        // newest ad.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(VideoOptionUtil.getTTVideoOption())
                .setImageAdSize(AppConfig.AInsertWidth,AppConfig.AInsertHeight)
                .build();

        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果："+ (mInterstitialAd.isReady() ? "有" : "没有"));
                // If the ad is still not ready after the load callback, the game gets loadFail
                // with no details.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    //自动显示
                    if (autoShow) {
                        // showView repeats its own checks and attaches the show listener.
                        showView();
                    }
                } else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }

    //插屏广告监听
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            // These values are read from the current field, so they describe the most recent load.
            int adnId = mInterstitialAd.getAdNetworkPlatformId();
            String adnCodeId = mInterstitialAd.getAdNetworkRitId();
            String ecpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: "+ adnId + "   adNetworkRitId："+adnCodeId+"   preEcpm: "+ecpm);
            AppActivity.listenerMSDK_InsertAd("show","{'adId':'" + adnCodeId + "','ecpm':'" + ecpm + "','platformId':"+ adnId + "}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            // Closing only notifies the game. Nothing is reloaded here, and isLoadSuccess is left
            // unchanged.
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }
    };
}
