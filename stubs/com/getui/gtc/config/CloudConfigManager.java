// Stand-in for the Getui GTC SDK's CloudConfigManager (com.getui.gtc.config), which no registry
// serves: hands out the SDK's cloud config and tells its listeners of changes. No Getui server is
// reached here, so there is no config to hand out and no change to tell.
package com.getui.gtc.config;

import java.util.Collections;
import java.util.Map;

public final class CloudConfigManager {
    private CloudConfigManager() {
    }

    /** Returns the cloud config held now: none, without the Getui server. */
    public static Map<String, String> register(CloudConfigListener listener) {
        return Collections.emptyMap();
    }
}
