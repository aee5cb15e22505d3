// Stand-in for the Getui GTC SDK's CloudConfigListener (com.getui.gtc.config), which no registry
// serves: told when the SDK's cloud config fails to load or changes.
package com.getui.gtc.config;

import java.util.Map;

public interface CloudConfigListener {
    void onError(String requestId);

    void onChanged(Map<String, String> old, Map<String, String> newLocal);
}
