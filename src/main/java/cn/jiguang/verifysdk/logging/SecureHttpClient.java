/*
 * Sends an encrypted POST and unwraps the reply. Each call makes a random 16-character key,
 * encrypts it with the static RSA public key for the Authorization header, and encrypts a base-32
 * timestamp prefixed to the body with AesCipherUtil before posting through HttpExecutor. The reply
 * is read as JSON with code and content fields and, when requested, content is decrypted with the
 * same random key. Exceptions thrown along the way come back as code -1 with the exception text.
 */
package cn.jiguang.verifysdk.logging;

import app.core.util.Logger2;
import android.util.Base64;
import android.util.Pair;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;

import org.json.JSONObject;

import cn.jiguang.verifysdk.common.VerifyCallbacks;

public class SecureHttpClient {
    /**
     * Parsed once in the static block; any parse failure is ignored, leaving the field null.
     */
    private static RSAPublicKey publicKey;
    /**
     * One request per client; postSecure adds headers to it, so a second post on the same client
     * overwrites Authorization and Content-Length.
     */
    private HttpRequest request;

    static {
        AppMethodBeat.i(18871);
        try {
            SecureHttpClient.publicKey = RsaUtils.parsePublicKey(RsaUtils.getPublicKeyText());
        } catch (Throwable t) {
        }
        finally {
            AppMethodBeat.o(18871);
        }
    }

    public SecureHttpClient(String url) {
        AppMethodBeat.i(18872);
        this.request = new HttpRequest(url);
        // This 15000 is replaced by 30000 in postSecure before any request is sent.
        this.request.setConnectTimeout(15000);
        this.request.setUserAgent("Android-Verify-Code-V1");
        this.request.addHeader("Accept", "application/json");
        AppMethodBeat.o(18872);
    }

    /**
     * Draws each character uniformly from 36 lowercase letters and digits; length 16 gives a key
     * whose bytes fit AesCipherUtil's 16-byte rule, and length 0 gives an empty string.
     */
    public static String randomString(int length) {
        AppMethodBeat.i(18873);
        final StringBuilder ret = new StringBuilder();
        final String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        final SecureRandom r = new SecureRandom();
        for (int i = 0; i < length; ++i) {
            ret.append(alphabet.charAt(r.nextInt(alphabet.length())));
        }
        String s = ret.toString();
        AppMethodBeat.o(18873);
        return s;
    }

    public Pair<Integer, String> postSecure(final String body, final String appKey, final boolean needDecrypt, final VerifyCallbacks.Listener listener) {
        AppMethodBeat.i(18874);
        try {
            cn.jiguang.verifysdk.test.TestReporter.record(5002, "获取配置body", body);
            Logger2.debug("HttpSecure", "httpPost body:" + body + " ,appKey:" + appKey);
            final String raw = randomString(16);
            final String s = RsaUtils.encrypt(raw, SecureHttpClient.publicKey);
            // Long.toString with radix 32 writes the current milliseconds in base 32, joined to
            // the body with no separator.
            final String encrypted = AesCipherUtil.encrypt(Long.toString(System.currentTimeMillis(), 32) + body, appKey, raw);
            final String tmp = appKey + ":" + s;
            // Flag 2 is Base64.NO_WRAP, keeping the header value on one line.
            request.addHeader("Authorization", "Basic " + Base64.encodeToString(tmp.getBytes(), 2));
            // The Base64 text is ASCII, so its byte count equals its character count.
            request.addHeader("Content-Length", String.valueOf(encrypted.getBytes().length));
            request.setConnectTimeout(30000);
            request.setReadTimeout(30000);
            final HttpResponse response = HttpExecutor.post(request, encrypted, new HttpExecutor.HttpCallback() {
                @Override
                public void onStart() {
                    AppMethodBeat.i(18869);
                    if (listener != null) {
                        listener.onStart();
                    }
                    AppMethodBeat.o(18869);
                }

                @Override
                public void onComplete() {
                    AppMethodBeat.i(18870);
                    if (listener != null) {
                        listener.onComplete();
                    }
                    AppMethodBeat.o(18870);
                }
            });
            int code = response.getResponseCode();
            String respBody = response.getBody();
            Logger2.debug("HttpSecure", "httpPost response code:" + code + " ,content:" + respBody);
            // If the body is not JSON or lacks an integer "code", the HTTP status and the raw body
            // are returned instead.
            try {
                final JSONObject jSONObject = new JSONObject(respBody);
                code = jSONObject.getInt("code");
                // optString gives an empty string when content is missing.
                respBody = jSONObject.optString("content");
            } catch (Throwable t) {
                Pair<Integer, String> result = new Pair<>(code, respBody);
                AppMethodBeat.o(18874);
                return result;
            }
            String decrypted = null;
            // A failed or skipped decrypt leaves decrypted null, so the undecrypted content is
            // returned rather than an error.
            if (needDecrypt) {
                decrypted = AesCipherUtil.decrypt(respBody, appKey, raw);
            }
            if (decrypted != null) {
                Pair<Integer, String> result = new Pair<>(code, decrypted);
                AppMethodBeat.o(18874);
                return result;
            }
            Pair<Integer, String> result = new Pair<>(code, respBody);
            AppMethodBeat.o(18874);
            return result;
        } catch (Exception ex) {
            Pair<Integer, String> ret = new Pair<>(-1, ex.toString());
            AppMethodBeat.o(18874);
            return ret;
        }
    }

}
