// Stand-in for the JIGUANG verify SDK's RSA helper (cn.jiguang.verifysdk.logging), which no registry serves:
// the server's public key is the SDK's own and is not written here (getPublicKeyText is null until one is
// set), so SecureHttpClient's sealed requests fail as they would with no key.
package cn.jiguang.verifysdk.logging;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
    private static volatile String publicKeyText;

    public static void setPublicKeyText(String base64X509) {
        publicKeyText = base64X509;
    }

    public static String getPublicKeyText() {
        return publicKeyText;
    }

    public static RSAPublicKey parsePublicKey(String base64X509) throws Exception {
        byte[] der = Base64.decode(base64X509, Base64.DEFAULT);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    /** RSA/PKCS#1 sealing of the text, Base64 without line breaks. */
    public static String encrypt(String text, RSAPublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
