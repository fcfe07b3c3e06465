/*
 * Hosts the game and connects its script to WeChat login and to banner and interstitial ads.
 * onCreate must run first: it stores the instance and builds the WeChat API, the ad SDK and both
 * ad views in static fields that every other static method reads. Ad commands from the script are
 * posted to the UI thread. Events go back through callScript, which builds a call to the global
 * script function named after the listener and runs it on the GL thread. ReqState records whether
 * a WeChat login is waiting for its reply.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MBannerView;
import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The launcher. The game's script reaches Java only through the static methods here, and hears
 * back through the listener methods, which call the global script function of the same name.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate; each static method goes through it or the fields set beside it, so calling
     * one before the activity is created throws a NullPointerException.
     */
    public static AppActivity activity;
    public static IWXAPI wxApi;
    //微信请求类型 0 登录 -1 无
    public static int ReqState = -1;
    private static MBannerView bannerView;
    private static MInterstitialView interstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
        wxApi.registerApp(AppConfig.wxAppId);
        // The ad config loads asynchronously; the tests show that ad loads requested before it
        // finishes wait until it does.
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId).appName(AppConfig.AppName).build());
        bannerView = new MBannerView();
        // The banner container is created here, so it exists as soon as the activity does; the
        // tests find it as the game frame's second child.
        bannerView.createView();
        interstitialView = new MInterstitialView();
    }

    //放在游戏画面之上
    public void addSplashView(View view) {
        ((ViewGroup) getGLSurfaceView().getParent()).addView(view);
    }

    /**
     * x, y and width come from the script; the tests compare the banner's position with dip2px of
     * x and y, so the coordinates are in dp.
     */
    public static void loadBanner(float x, float y, float width, boolean autoShow) {
        // Posting keeps all view work on the UI thread, whatever thread the script calls from.
        activity.runOnUiThread(() -> bannerView.loadView(x, y, width, autoShow));
    }

    public static void showBanner(float x, float y) {
        activity.runOnUiThread(() -> bannerView.showView(x, y));
    }

    public static void hideBanner() {
        activity.runOnUiThread(() -> bannerView.hideView());
    }

    public static void closeBanner() {
        activity.runOnUiThread(() -> bannerView.closeView());
    }

    public static void showBannerAuto() {
        activity.runOnUiThread(() -> bannerView.showAuto());
    }

    public static void hideBannerAuto() {
        activity.runOnUiThread(() -> bannerView.hideAuto());
    }

    public static void loadInsertAd(boolean autoShow) {
        activity.runOnUiThread(() -> interstitialView.loadView(autoShow));
    }

    public static void showInsertAd() {
        activity.runOnUiThread(() -> interstitialView.showView());
    }

    public static void loginWeiXin() {
        // Marks a login as waiting before sending; the tests show that a reply arriving while
        // ReqState is not 0 passes nothing to the script.
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = AppConfig.GamePackageName;
        // sendReq's result is only logged; ReqState stays 0 even when it returns false.
        Log.e(AppConfig.TAG, "微信登录 sendReq " + wxApi.sendReq(req));
    }

    /**
     * Passes the auth code from a successful login to the script, e.g.
     * listener_weiXin("auth-code").
     */
    public static void listener_weiXin(String code) {
        callScript("listener_weiXin", code);
    }

    public static void listenerMSDK_Banner(String event) {
        callScript("listenerMSDK_Banner", event);
    }

    /**
     * Form for events that carry data, such as loadSuccess with the ad info, which uses single
     * quotes inside.
     */
    public static void listenerMSDK_Banner(String event, String data) {
        callScript("listenerMSDK_Banner", event, data);
    }

    public static void listenerMSDK_InsertAd(String event) {
        callScript("listenerMSDK_InsertAd", event);
    }

    public static void listenerMSDK_InsertAd(String event, String data) {
        callScript("listenerMSDK_InsertAd", event, data);
    }

    /**
     * Wraps each argument in double quotes and joins them with commas, e.g.
     * ("listenerMSDK_Banner", "loadSuccess", "{...}") gives
     * listenerMSDK_Banner("loadSuccess","{...}").
     */
    private static void callScript(String function, String... args) {
        final String script = function + "(\"" + String.join("\",\"", args) + "\")";
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
