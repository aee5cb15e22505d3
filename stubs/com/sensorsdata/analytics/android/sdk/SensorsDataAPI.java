// Stand-in for the Sensors Analytics SDK's entry point (no registry serves the SDK): the anonymous id it reports events under.
package com.sensorsdata.analytics.android.sdk;

import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private volatile String distinctId = UUID.randomUUID().toString();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** The id the analytics events of this install go under (the logged-in user's once {@link #login} was called). */
    public String getDistinctId() {
        return distinctId;
    }

    public void login(String loginId) {
        if (loginId != null && !loginId.isEmpty()) {
            distinctId = loginId;
        }
    }
}
