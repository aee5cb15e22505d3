// Stand-in for the NetEase IM SDK's HTTP DNS network watcher (com.netease.nimlib.push.net.httpdns.util), which no registry serves:
// tells the manager each time connectivity changes.
package com.netease.nimlib.push.net.httpdns.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.netease.nimlib.push.net.httpdns.HttpDnsManager;

public class NetworkMonitor {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HttpDnsManager.getInstance().onNetworkChanged();
        }
    };

    public void register(Context context) {
        NetworkUtil.init(context);
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
