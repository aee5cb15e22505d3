/*
 * Encrypts a string with AES under a 16-character key and a fixed IV literal, returning Base64
 * with no line wraps. The cipher is created, initialised and run only through ReflectCipher, and
 * the transformation is decoded from the same literal that AesCipherUtil uses; there is no
 * matching decrypt here.
 */
package cn.jiguang.verifysdk.logging;

import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    private static final String transformation;

    static {
        AppMethodBeat.i(18813);
        transformation = new String(Base64.decode("QUVTL0NCQy9QS0NTNVBhZGRpbmc=", 2));
        AppMethodBeat.o(18813);
    }

    public static String encrypt(String content, String key) throws Throwable {
        AppMethodBeat.i(18814);
        if (key == null) {
            AppMethodBeat.o(18814);
            return null;
        }
        // A null key or any length other than 16 returns null before any cipher work.
        if (key.length() != 16) {
            AppMethodBeat.o(18814);
            return null;
        }
        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Object cipher = ReflectCipher.getCipherInstance(transformation);
        byte[] iv = "irl203080506aPk&".getBytes();
        // Mode 1 is the value of Cipher.ENCRYPT_MODE, passed as a plain int because the cipher is
        // reached through reflection.
        ReflectCipher.initCipher(cipher, 1, skeySpec, ReflectCipher.newIvSpec(iv));
        byte[] encrypted = ReflectCipher.doFinal(cipher, content.getBytes());
        String base64encode = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        AppMethodBeat.o(18814);
        return base64encode;
    }
}
