/*
 * Hex-encoded hashing helpers: md5 and sha256 return the lowercase hex of an MD5 or SHA-256
 * digest, or "" when anything fails, and isBlank tests for null or whitespace-only text. Both
 * hashes pad every byte to two hex digits. They turn text into bytes differently: md5 keeps the
 * low 8 bits of each char, while sha256 encodes the text as UTF-8.
 */
package cn.jiguang.verifysdk.logging;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {
    
    private static String toHexString(byte[] b) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Masking turns the signed byte into 0..255: byte -1 becomes 255 and prints "ff",
            // while byte 10 prints "a" and is padded below to "0a".
            int temp = b[i] & 0xFF;
            String hexString = Integer.toHexString(temp);
            if (hexString.length() == 1) {
                buf.append("0");
            }
            buf.append(hexString);
        }
        return buf.toString();
    }

    public static boolean isBlank(String text) {
        if (text == null) {
            return true;
        }
        if (text.trim().length() == 0) {
            return true;
        }
        return false;
    }

    public static String md5(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            char charArray[] = text.toCharArray();
            byte byteArray[] = new byte[charArray.length];
            for (int i = 0; i < charArray.length; i++) {
                // The cast keeps only the low 8 bits, so ASCII input hashes as its UTF-8 bytes,
                // while a char such as U+4E2D becomes the byte 0x2D.
                byteArray[i] = (byte) charArray[i];
            }
            byte[] digestArray = messageDigest.digest(byteArray);
            StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < digestArray.length; i++) {
                if (Integer.toHexString(0xFF & digestArray[i]).length() == 1) {
                    md5StrBuff.append("0").append(
                            Integer.toHexString(0xFF & digestArray[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & digestArray[i]));
                }
            }
            return md5StrBuff.toString();
        } catch (Exception e) {
            // A null text throws at toCharArray and also ends here.
            return "";
        }
    }

    /**
     * The MD5 of text as 32 lowercase hex digits, as {@link #md5} gives it; "" on failure.
     */
    public static String digestHex(String text) {
        return md5(text);
    }

    public static String sha256(String input) {
        MessageDigest messageDigest;
        String digest = "";

        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(input.getBytes("UTF-8"));
            byte[] bytes = messageDigest.digest();
            digest = toHexString(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // any other failure yields an empty digest
        }
        // digest stays "" on any failure, including a null input, so callers get either 64 hex
        // characters or an empty string.
        return digest;
    }

}
