/*
 * Encrypts and decrypts strings with AES under a caller-supplied 16-character key, carrying the
 * ciphertext as Base64 with no line wraps. The IV is rebuilt on each call from the lowercase hex
 * string that Md5.digestHex returns for "appkey:key", so encrypt and decrypt need the same appkey
 * and key to round-trip. The cipher transformation string is decoded once in the static block and
 * used by both methods.
 */
package cn.jiguang.verifysdk.logging;

import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {

    private static final String transformation;

    static {
        AppMethodBeat.i(18815);
        transformation = new String(Base64.decode("QUVTL0NCQy9QS0NTNVBhZGRpbmc=", 2));
        AppMethodBeat.o(18815);
    }

    public static String encrypt(String content, String appkey, String key) throws Exception {
        AppMethodBeat.i(18816);
        if (key == null) {
            AppMethodBeat.o(18816);
            return null;
        }
        // Any key length other than 16 gives null instead of an exception; 16 characters give 16
        // key bytes only when each character encodes to one byte.
        if (key.length() != 16) {
            AppMethodBeat.o(18816);
            return null;
        }
        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance(transformation);
        // substring(8, 24) keeps 16 hex characters, which as ASCII make exactly the 16 bytes an
        // AES IV needs.
        byte[] iv = Md5.digestHex(appkey + ":" + key).toLowerCase().substring(8, 24).getBytes();
        IvParameterSpec ivspec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec);
        byte[] encrypted = cipher.doFinal(content.getBytes());
        String base64encode = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        AppMethodBeat.o(18816);
        return base64encode;
    }

    /**
     * Unlike encrypt, every failure after the null check is caught and returned as null, so a
     * wrong key and corrupt Base64 look the same to the caller.
     */
    public static String decrypt(String content, String appkey, String key) throws Exception {
        Cipher cipher;
        String plainText;
        AppMethodBeat.i(18817);
        if (key == null) {
            AppMethodBeat.o(18817);
            return null;
        }
        try {
            if (key.length() != 16) {
                AppMethodBeat.o(18817);
                return null;
            }
            // The key is encoded as ASCII here, while encrypt uses the platform default charset;
            // for ASCII keys both produce the same bytes.
            byte[] raw = key.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            cipher = Cipher.getInstance(transformation);
            byte[] iv = Md5.digestHex(appkey + ":" + key).toLowerCase().substring(8, 24).getBytes();
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivspec);
            byte[] encrypted1 = Base64.decode(content, Base64.NO_WRAP);
            // The plaintext is decoded with the platform default charset, mirroring
            // content.getBytes() in encrypt.
            plainText = new String(cipher.doFinal(encrypted1));
        } catch (Exception e) {
            plainText = null;
        }
        AppMethodBeat.o(18817);
        return plainText;
    }
}
