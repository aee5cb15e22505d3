/*
 * Broadcast receiver that, for each intent delivered to it, calls WechatApi.registerApp with the
 * receiving context, between a pair of AppMethodBeat trace calls.
 */
package com.daltavia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.matrix.trace.core.AppMethodBeat;

import base.common.core.utils.WechatApi;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppMethodBeat.i(262836);
        WechatApi.registerApp(context);
        AppMethodBeat.o(262836);
    }
}
