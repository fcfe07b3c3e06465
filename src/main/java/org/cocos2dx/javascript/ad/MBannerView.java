/*
 * Manages one banner ad inside a full-screen layout placed over the game view, driven by calls
 * from AppActivity. createView must run once first, because it builds the container that
 * closeView, showView, hideView and the load callbacks all touch. loadView stores the position and
 * a size scaled from the configured banner ratio, destroys any current ad, then requests a new one
 * at once or after the mediation SDK's config arrives. The load callback places the banner view at
 * the stored dp position and shows or hides the container by autoShow. Results and banner events
 * go back through AppActivity.listenerMSDK_Banner.
 */
package org.cocos2dx.javascript.ad;

import android.graphics.PixelFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.UIUtils;

public class MBannerView {
    /**
     * Set when loadBannerAd creates an ad and cleared by closeView. showView and hideView act only
     * while it is set, and onAdLoaded drops its result if it was cleared in the meantime.
     */
    private TTBannerViewAd mTTBannerViewAd = null;
    //容器
    private RelativeLayout mExpressContainer;
    /**
     * The view the SDK hands back after a load, kept so showView can move it without reloading.
     */
    private View slotView = null;

    //是否自动显示
    private boolean autoShow = true;
    /**
     * -999 is the value showView treats as no new coordinate. Stored values are in dp and are
     * converted to pixels with UIUtils.dip2px when applied.
     */
    private float  showX = -999;
    private float  showY = -999;
    /**
     * loadView overwrites both sizes before any request, because the config callback is registered
     * only from loadView.
     */
    private int showWidth = AppConfig.ABannerWidth;
    private int showHeight = 150;

    /**
     * 初始化
     */
    public void createView() {
        //创建容器
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        mExpressContainer = new RelativeLayout(AppActivity.activity);
        mExpressContainer.setLayoutParams(layoutParams);

        //放入AppActivity 专门放后续广告的容器
        AppActivity.activity.addSplashView(mExpressContainer);

        //透明化
        AppActivity.activity.getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
        AppActivity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        //动态申请权限 适配android6.0+
        TTMediationAdSdk.requestPermissionIfNecessary(AppActivity.activity);
    }

    /**
     * 加载分支
     */
    public void loadView(float x ,float y ,float width ,boolean autoShow ) {
        this.autoShow = autoShow;
        this.showX = x;
        this.showY = y;

        //等比例计算具体像素大小
        float heightSize = width / AppConfig.ABannerWidth * AppConfig.ABannerHeight;
        // heightSize keeps the 600:90 ratio from AppConfig. A width of 300 gives 300 / 600 * 90 =
        // 45. The division is in float, so 250 gives 37.5, which the int cast below truncates to
        // 37.
        Log.e(AppConfig.TAG,"调用加载banner广告 "+ width + "  " + heightSize);
        showWidth = (int) width;
        showHeight = (int) heightSize;


        //销毁已有
        closeView();
        //重新加载
        loadAdWithCallback();
    }

    /**
     * Destroys the current ad and empties the container. It runs before every new load and when
     * the user closes the banner. Afterwards showView and hideView only log that the banner is
     * missing, until the next loadBannerAd creates a new ad object.
     */
    public  void  closeView(){
        Log.e(AppConfig.TAG,"销毁 banner");
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
            mTTBannerViewAd = null;
        }
        // slotView is cleared too, so showView cannot move a view that belongs to the destroyed
        // ad.
        slotView = null;
        mExpressContainer.removeAllViews();
    }

    /**
     * Shows the container only if an ad object exists. Passing -999 for either coordinate keeps
     * the stored position; otherwise both values are stored and, once the banner view exists,
     * applied in pixels. If the view has not arrived yet, the stored values are used when
     * onAdLoaded adds it.
     */
    public void showView(float x ,float y) {

        if(mTTBannerViewAd != null){
            //当前有坐标
            if(x != -999 && y != -999){
                //更新坐标
                this.showX = x;
                this.showY = y;
                if (slotView != null) {
                    slotView.setX(UIUtils.dip2px(AppActivity.activity,this.showX));
                    slotView.setY(UIUtils.dip2px(AppActivity.activity,this.showY));
                }
            }
            mExpressContainer.setVisibility(View.VISIBLE);
            Log.e(AppConfig.TAG,"显示 banner");
        }else {
            Log.e(AppConfig.TAG,"显示 banner 不存在");
        }
    }

    /**
     * Hides without destroying, so showView can bring the same banner back. GONE also takes the
     * container out of layout.
     */
    public void hideView() {
        if(mTTBannerViewAd != null){
            mExpressContainer.setVisibility(View.GONE);
            Log.e(AppConfig.TAG,"隐藏 banner");
        }else {
            Log.e(AppConfig.TAG,"隐藏 banner 不存在");
        }
    }

    //自动显示开
    public void showAuto(){
        // Affects only the next onAdLoaded; the current visibility is left as it is.
        autoShow = true;
    }
    //自动显示关
    public void hideAuto(){
        autoShow = false;
    }

    /**
     * When the config is not ready, nothing is requested until mSettingConfigCallback fires.
     */
    private void loadAdWithCallback() {
        //判断config是否拉取完成，完成立即请求广告，若未完成则等待sdk回调
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "Banner load ad 当前config配置存在，直接加载广告");
            loadBannerAd();
        } else {
            Log.e(AppConfig.TAG, "Banner load ad 当前config配置不存在，正在请求config配置....");
            //设置config回调监听
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
        /**
     * 监听sdk配置拉取，如果拉取配置超时，则到这里还没拉取到配置，所以需要重新设置
     * 监听回调，进行广告加载
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "Banner load ad 在config 回调中加载广告");
            loadBannerAd();
        }
    };

    /**
     * 请求广告
     */
    private void loadBannerAd() {
        // A new ad object replaces the field on each load. When the load comes through loadView,
        // closeView has already destroyed the previous one.
        mTTBannerViewAd = new TTBannerViewAd(AppActivity.activity, AppConfig.ABannerID);
        //注：bidding新接入方式一定要在加载广告前先设置listener，否则会出现广告刷新不出来的情况
        //设置展示多长时间自动刷新
        mTTBannerViewAd.setRefreshTime(30);
        //允许显示关闭按钮
        mTTBannerViewAd.setAllowShowCloseBtn(true);
        mTTBannerViewAd.setTTAdBannerListener(ttAdBannerListener);
        // The slot size is whatever the last loadView computed before this request was built.
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1).setBannerSize(6)
                .setImageAdSize(showWidth, showHeight)
                .build();
        mTTBannerViewAd.loadAd(adSlot, new TTAdBannerLoadCallBack() {
            @Override
            public void onAdFailedToLoad(final AdError adError) {
                Log.e(AppConfig.TAG, "Banner load banner ad error : " + adError.code + ", " + adError.message);
                // Clearing the container leaves nothing stale on screen. The failure code and
                // message go back to the game as a single-quoted object string.
                mExpressContainer.removeAllViews();

                AppActivity.listenerMSDK_Banner("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            @Override
            public void onAdLoaded() {
                // Emptying the container first keeps at most one banner view in it, even if this
                // callback runs more than once.
                mExpressContainer.removeAllViews();
                // closeView may have cleared the ad before this callback runs: then nothing is shown
                // or reported.
                if (mTTBannerViewAd != null) {
                    //一定要在回调里面判断是否过期
                    slotView = mTTBannerViewAd.getBannerView();
                    if (slotView != null) {
                        //重新添加banner
                        mExpressContainer.addView(slotView);
                        slotView.setX(UIUtils.dip2px(AppActivity.activity,showX));
                        slotView.setY(UIUtils.dip2px(AppActivity.activity,showY));
                    }
                    // autoShow is read now, so a showAuto or hideAuto call made during the load
                    // decides the visibility.
                    if(autoShow){
                        mExpressContainer.setVisibility(View.VISIBLE);
                        Log.e(AppConfig.TAG,"广告Banner渲染成功  显示 "+ showX + "  "+showY);
                    }else {
                        mExpressContainer.setVisibility(View.GONE);
                        Log.e(AppConfig.TAG,"广告Banner渲染成功  隐藏 "+ showX + "  "+showY);
                    }

                    Log.i(AppConfig.TAG, "banner load success ");

                    //非GroMore广告严禁调用此段代码
                    int adnId = mTTBannerViewAd.getAdNetworkPlatformId();
                    String adnCodeId = mTTBannerViewAd.getAdNetworkRitId();
                    String ecpm = mTTBannerViewAd.getPreEcpm();
                    Log.e(AppConfig.TAG, "banner广告  信息 adNetworkPlatformId: "+ adnId + "   adNetworkRitId："+adnCodeId+"   preEcpm: "+ecpm);
                    // Example payload: adnCodeId 123, ecpm 5 and adnId 3 give
                    // {'adId':'123','ecpm':'5','platformId':3}. platformId is the one unquoted
                    // value.
                    AppActivity.listenerMSDK_Banner("loadSuccess","{'adId':'" + adnCodeId + "','ecpm':'" + ecpm + "','platformId':"+ adnId + "}");
                }

            }
        });
    }

    /**
     * 广告容器监听
     */
    TTAdBannerListener ttAdBannerListener = new TTAdBannerListener() {
        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "banner onAdOpened");

        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "banner onAdLeftApplication");
        }

        @Override
        public void onAdClosed() {
            Log.d(AppConfig.TAG, "banner onAdClosed");
            // Closing destroys the ad, so a later showView does nothing until loadView runs again.
            // The game is told only after this cleanup.
            closeView();
            AppActivity.listenerMSDK_Banner("close");
        }

        @Override
        public void onAdClicked() {
            Log.d(AppConfig.TAG, "banner onAdClicked");
            AppActivity.listenerMSDK_Banner("click");
        }

        @Override
        public void onAdShow() {
            Log.d(AppConfig.TAG, "banner onAdShow");
            AppActivity.listenerMSDK_Banner("show");
        }
    };
}
