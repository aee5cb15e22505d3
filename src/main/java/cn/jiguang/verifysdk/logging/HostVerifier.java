/*
 * Accepts a TLS host only if it is non-empty, equals the host given at construction, and also
 * passes the platform default hostname verifier for the session. expectedHost is a public field,
 * so it can be replaced after construction.
 */
package cn.jiguang.verifysdk.logging;

import app.core.util.Logger2;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostVerifier implements HostnameVerifier {
    public String expectedHost = null;

    public HostVerifier(String host) {
        this.expectedHost = host;
    }

    @Override
    public boolean verify(final String host, final SSLSession session) {
        boolean verified;
        AppMethodBeat.i(18859);
        Logger2.debug("DefaultHostVerifier", "host:" + host + ",checkHost:" + this.expectedHost);
        // The checks short-circuit, so the default verifier runs only when the names already
        // match; a null expectedHost rejects every non-empty host.
        verified = (!TextUtils.isEmpty(host)) && TextUtils.equals(this.expectedHost, host)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
        AppMethodBeat.o(18859);
        return verified;
    }
}
