/*
 * Builds pay-entry intents shaped like WeChat's callback from a response bundle and checks whether
 * WXPayEntryActivity is finishing after onCreate. It should finish for a PayResp, even a cancelled
 * one. It should stay open for an auth response, or when the checksum extra is replaced with other
 * bytes.
 */
package me.daltavia.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat calls the manifest's pay entry back with its result; the entry closes on a pay result only. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** The intent WeChat sends back: the response's bundle, WeChat's token and the SDK's checksum. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D00;
        // The extras are built as in WXEntryActivityTest; the checksum call takes the same
        // content, version and package that go into the extras, so these must change together.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        return intent;
    }

    @Test
    public void aPayResultClosesTheEntry() {
        PayResp resp = new PayResp();
        // Even with ERR_USER_CANCEL the entry must finish, so a pay result closes it when the
        // payment did not succeed.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx1";
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherResponseOrAForgedIntentLeavesItOpen() {
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "c";
        assertFalse(Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(auth)).create().get().isFinishing());

        // putExtra overwrites the checksum that fromWeChat computed with three other bytes; this
        // PayResp also keeps its default fields, unlike the one in aPayResultClosesTheEntry.
        Intent forged = fromWeChat(new PayResp());
        forged.putExtra("_mmessage_checksum", new byte[] {1, 2, 3});
        assertFalse(Robolectric.buildActivity(WXPayEntryActivity.class, forged).create().get().isFinishing());
    }
}
