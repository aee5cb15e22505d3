/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes the 16-byte digest as 32 upper-case hex
 * characters; a null input is hashed as an empty string.
 */
package app.core.security.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The MD5 digest that request signatures are made of, as upper-case hex. */
public final class MD5 {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private MD5() {
    }

    public static String getSign(String source) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((source == null ? "" : source).getBytes(StandardCharsets.UTF_8));
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // For byte -1, >> 4 keeps the sign and gives -1, and & 0xF turns that into 15, so the
            // pair is "FF".
            out[i * 2] = HEX[(digest[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[digest[i] & 0xF];
        }
        return new String(out);
    }
}
