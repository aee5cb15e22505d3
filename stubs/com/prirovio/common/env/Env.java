// Stand-in for the live player SDK's environment (com.prirovio.common.env.Env), which no registry serves: the
// app-log engine the app gave the SDK (null when none: the player then uses its default monitor).
package com.prirovio.common.env;

import com.prirovio.common.applog.IAppLogEngine;

public final class Env {
    private static volatile IAppLogEngine appLogClient;

    private Env() {
    }

    public static void setAppLogClient(IAppLogEngine client) {
        appLogClient = client;
    }

    public static IAppLogEngine getAppLogClient() {
        return appLogClient;
    }
}
