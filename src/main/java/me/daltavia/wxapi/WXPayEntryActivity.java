/*
 * Receives WeChat Pay results in an activity of its own. onCreate builds an IWXAPI for the app id
 * chosen there and passes the launching intent to it with this activity as handler. onNewIntent
 * stores the new intent and passes it on the same way. onResp logs each response as JSON and
 * finishes only for a pay response of class PayResp, while onReq does nothing.
 */
package me.daltavia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.media.file.TextUtils2;
import lib.common.support.parse.json.GsonHelper;
import app.core.util.Logger2;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String WP_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String TAG = "WXPayEntryActivity";
    private static final int WX_PAY_ERROR = -1;
    private static final int WX_PAY_CANCEL = -2;
    private static final int WX_PAY_SUCCESS = 0;
    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(311131);
        super.onCreate(savedInstanceState);

        String app_id = WP_APP_ID;
        if (!TextUtils2.isEmptyText("")) {
            app_id = "";
        }
        api = WXAPIFactory.createWXAPI(this, app_id);

        api.handleIntent(getIntent(), this);
        AppMethodBeat.o(311131);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(311132);
        super.onNewIntent(intent);

        // setIntent makes getIntent return this latest intent rather than the one that started the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
        AppMethodBeat.o(311132);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        AppMethodBeat.i(311133);
        // The whole response is serialised with Gson for the log.
        Logger2.d("WXPayEntryActivitytemp", "resp = " + GsonHelper.getInstance().toJson(resp));
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp instanceof PayResp) {
                int status = resp.errCode;
                // Responses of other types or classes leave the activity open.
                finish();
            }
        }
        AppMethodBeat.o(311133);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
