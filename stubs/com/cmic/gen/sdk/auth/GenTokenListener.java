// Stand-in for the CMCC auth SDK's token callback (com.cmic.gen.sdk.auth), which no registry serves.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
