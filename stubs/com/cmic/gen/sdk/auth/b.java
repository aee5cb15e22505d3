// Stand-in for the CMCC auth SDK's internal request callback (obfuscated com.cmic.gen.sdk.auth.b), which no registry serves: a
// request's result code, its text, the request bundle and the answer.
package com.cmic.gen.sdk.auth;

import com.cmic.gen.sdk.a_2;

import org.json.JSONObject;

public abstract class b {
    public abstract void a(String code, String desc, a_2 bundle, JSONObject json);
}
