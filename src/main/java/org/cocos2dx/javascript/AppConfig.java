/*
 * Static settings read across the app: keys and IDs for outside services, ad placement IDs, the
 * log tag and the reference sizes the ad classes use for their slots.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    //微信的AppId
    public static String wxAppId ="YOUR_WX_APP_ID";
    //游戏包名
     public static final String GamePackageName = "com.zenvezo.wjzs";
    //游戏名
    public static final String GameName = "玩具再生";
    //应用名
    public static final String AppName = "玩具再生";
    //游戏版本
    public static final String GameCode = "10";
    //游戏版本名
    public static final String GameCodeName = "2.0.10";
    //机构号
    public static final String Organization = "YOUR_ORGANIZATION";
    //安全秘钥
    public static final String PublicKey = "";
    //大地密钥
    public static final  String fairguardkey = "YOUR_FAIRGUARD_KEY";
    public static final  String AppKey = "";

    //数美
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";

    //友盟初始化
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";
    //##################################################################################
    //基础参数 分割线
    //穿山甲聚合广告
    public static final String AppId = "YOUR_GROMORE_APP_ID";//默认gromore id

    //聚量id
    public static final String  JLInitId = "YOUR_JULIANG_ID";//聚量id 玩具再生

    public static final String  JLChannel = "wanjuzaisheng";//聚量渠道名

    //gromore广告id
    public static final String ASplashID = "887558328";//开屏广告id
    /**
     * ABannerID is passed to each TTBannerViewAd and AInterstitialID to each TTInterstitialAd that
     * the ad classes create.
     */
    public static final String ABannerID = "946660721";//banner广告id
    public static final String AInterstitialID = "946660722";//插屏广告id
    public static final String ARewardedVideoID = "946660723";//激励视频广告id
    public static final String FullvideoID = "946660724";//全屏视频广告id
    public static final String ANativeID = "";//原生渲染广告id 留空不申请

    //gromore广告穿山甲代码位id
    public static final String ASplash_CSJ_ID = "YOUR_PANGLE_APP_ID";//开屏广告id对应的appid （穿山甲）
    public static final String ASplash_CSJ_AD_ID = "693079";//开屏广告在穿山甲中的填写的代码位id
    public static final String ASplash_CSJ_Code_ID = "";//开屏广告在穿山甲中的填写的样式id


    //不要修改  开关日志
    public static final Boolean isDebugLog = false;
    /**
     * Every log call in the shown ad classes and in WXEntryActivity uses this tag.
     */
    public static final String TAG = "AD_TAG";

    /**
     * These two set the banner aspect ratio: MBannerView.loadView scales height as width / 600 *
     * 90, so a width of 300 gives 45. ABannerWidth is also the banner's starting width.
     */
    public static final int ABannerWidth=600;
    public static final int ABannerHeight=90;

    /**
     * Passed as the image size of every interstitial request built in MInterstitialView.
     */
    public static final int AInsertWidth=600;
    public static final int AInsertHeight=900;

    //横竖方向
    public static boolean VERTICAL = true;//纵向
}
