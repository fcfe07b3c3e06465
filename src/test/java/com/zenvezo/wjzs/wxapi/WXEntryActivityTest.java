/*
 * Tests WeChat login, from the script's request to the code reaching the script. Each test first
 * creates AppActivity, because loginWeiXin needs its static WeChat API. reply then builds the
 * entry activity as WeChat would and feeds it a SendAuth response. Only an ERR_OK reply that
 * follows loginWeiXin should reach the script, and every reply clears ReqState and finishes the
 * entry activity.
 */
package com.zenvezo.wjzs.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.BannerTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** WeChat starts WXEntryActivity, which hands its intent to the SDK; the SDK then calls onResp. */
    private static WXEntryActivity reply(int errCode) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        assertFalse(entry.isFinishing());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "auth-code";
        entry.onResp(resp);
        // Every reply resets ReqState, so a second reply finds no login waiting.
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());
        return entry;
    }

    @Test
    public void loginHandsTheAuthCodeToTheScript() {
        AppActivity.loginWeiXin();
        assertEquals(0, AppActivity.ReqState);
        // sendReq's result is read back from the log; here it returned false, yet the login still
        // counts as waiting.
        assertTrue(ShadowLog.getLogsForTag("AD_TAG").stream().anyMatch(log -> log.msg.endsWith("sendReq false")));
        reply(BaseResp.ErrCode.ERR_OK);
        assertEquals(List.of("listener_weiXin(\"auth-code\")"), BannerTest.script());
    }

    @Test
    public void cancelOrAReplyWithNoLoginAskedReachesNothing() {
        AppActivity.loginWeiXin();
        reply(BaseResp.ErrCode.ERR_USER_CANCEL);
        reply(BaseResp.ErrCode.ERR_OK);
        // The cancel passed nothing on, and the later ERR_OK found ReqState already at -1.
        assertEquals(List.of(), BannerTest.script());
    }
}
