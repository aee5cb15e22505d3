// Stand-in for the Getui push SDK (com.igexin, served only from its maker's own repository): the service that receives the SDK's events; subclasses override the callbacks.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {}

    public void onReceiveServicePid(Context context, int pid) {}
    public void onReceiveClientId(Context context, String clientId) {}
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {}
    public void onReceiveOnlineState(Context context, boolean online) {}
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {}
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {}
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {}
}
