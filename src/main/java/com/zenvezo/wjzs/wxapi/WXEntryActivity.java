package com.zenvezo.wjzs.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * Activity that the WeChat SDK starts with a result. It passes its intent to the shared API and
 * closes itself after each request or response.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // handleIntent calls back onReq or onResp on this activity, and each of them finishes
            // it. If this throws, the activity is closed here.
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();

        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(AppConfig.TAG ,"微信回调" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(AppConfig.TAG,"请求被拒绝");
                break;//分享拒绝
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(AppConfig.TAG ,"发送取消");
                Log.e(AppConfig.TAG,"请求被拒绝");
                break;//发送取消
            case BaseResp.ErrCode.ERR_OK:
                //请求成功
                if(AppActivity.ReqState == 0){
                    //登录
                    SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                    AppActivity.listener_weiXin(sendAuthResp.code);
                }
                break;
            default:
                Log.e(AppConfig.TAG ,"发送返回");
                break;
        }
        // Reset after every response, whatever the error code, so a later success is not taken as
        // a login unless ReqState is set to 0 again.
        AppActivity.ReqState = -1;
        finish();

    }
    }
