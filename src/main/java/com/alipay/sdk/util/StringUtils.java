/*
 * Provides static string helpers used across the SDK: blank checks, null-safe equality, and a
 * defaulting map lookup. It also reads Android system properties through reflection, tests for
 * printable text, makes SHA-1 digests, and has two gzip-then-Base64 encoders. isBlank supports
 * isNotBlank, sha1Hex and gzipBase64, and AesCrypto.decrypt uses isPrintableAscii to accept its
 * plaintext.
 */
package com.alipay.sdk.util;

import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils {
    public static String stackTraceToString(Throwable th) {
        AppMethodBeat.i(23254);
        StringWriter stringWriter = new StringWriter();
        // The full stack trace is printed into the string, including any causes.
        th.printStackTrace(new PrintWriter(stringWriter));
        String trace = stringWriter.toString();
        AppMethodBeat.o(23254);
        return trace;
    }

    public static String getMapValue(Map<String, String> map, String key, String defaultValue) {
        AppMethodBeat.i(23255);
        if (map == null) {
            String value = defaultValue;
            AppMethodBeat.o(23255);
            return value;
        }
        String value = map.get(key);
        AppMethodBeat.o(23255);
        // A key that is absent, or mapped to null, yields defaultValue, as does a null map.
        return value == null ? defaultValue : value;
    }

    public static boolean isBlank(String text) {
        AppMethodBeat.i(23252);
        int length = 0;
        if (text != null) {
            length = text.length();
        }
        // Null and "" both have length 0 and skip the loop, so they count as blank; "  \t" is
        // blank and " a" is not.
        if (length != 0) {
            for (int index = 0; index < length; index++) {
                if (!Character.isWhitespace(text.charAt(index))) {
                    AppMethodBeat.o(23252);
                    return false;
                }
            }
        }
        AppMethodBeat.o(23252);
        return true;
    }

    public static boolean equal(String first, String second) {
        AppMethodBeat.i(23253);
        // Two nulls are equal; null against any non-null value is not.
        boolean same = first == null ? second == null : first.equals(second);
        AppMethodBeat.o(23253);
        return same;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String getSystemProperty(String key, String defaultValue) {
        AppMethodBeat.i(23257);
        try {
            // Calls the static get(key, default) of android.os.SystemProperties through
            // reflection; if the class or method can't be reached, the caller's default is
            // returned unchanged.
            defaultValue = (String) Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class, String.class}).invoke(null, new Object[]{key, defaultValue});
            AppMethodBeat.o(23257);
            return defaultValue;
        } catch (Exception e) {
            AppMethodBeat.o(23257);
            return defaultValue;
        }
    }

    public static boolean isNotBlank(String text) {
        AppMethodBeat.i(23256);
        boolean notBlank = !isBlank(text);
        AppMethodBeat.o(23256);
        return notBlank;
    }

    public static boolean isPrintableAscii(String text) {
        AppMethodBeat.i(23258);
        // Bytes come from the platform charset and are signed, so the test b >= 127 matches only
        // the value 127.
        for (byte b : text.getBytes()) {
            if ((b >= 0 && b <= 31) || b >= 127) {
                AppMethodBeat.o(23258);
                return false;
            }
        }
        AppMethodBeat.o(23258);
        return true;
    }

    /**
     * Follows the same steps as Sha1Util.sha1Hex, with the same null result for blank input or an
     * exception.
     */
    public static String sha1Hex(String text) {
        String hex;
        AppMethodBeat.i(23259);
        try {
            if (!isBlank(text)) {
                MessageDigest instance = MessageDigest.getInstance("SHA-1");
                instance.update(text.getBytes("UTF-8"));
                byte[] digest = instance.digest();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    stringBuilder.append(String.format("", new Object[]{Byte.valueOf(digest[i])}));
                }
                hex = stringBuilder.toString();
                AppMethodBeat.o(23259);
                return hex;
            }
            hex = null;
            AppMethodBeat.o(23259);
            return hex;
        } catch (Exception e) {
            hex = null;
            AppMethodBeat.o(23259);
            return hex;
        }
    }

    // Base64 of the gzipped text, prefixed with the text length as a little-endian int
    public static String gzipWithLengthPrefix(String text) {
        AppMethodBeat.i(23260);
        try {
            // The prefix counts UTF-16 chars, not the UTF-8 bytes that are compressed, so "é"
            // gives a prefix of 1 for 2 input bytes.
            byte[] lengthPrefix = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text.length()).array();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(text.length());
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(text.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, which must happen before the bytes are
            // copied out.
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            byte[] framed = new byte[(byteArrayOutputStream.toByteArray().length + 4)];
            System.arraycopy(lengthPrefix, 0, framed, 0, 4);
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, framed, 4, byteArrayOutputStream.toByteArray().length);
            // URL_SAFE without NO_WRAP uses the '-' and '_' alphabet and keeps padding and line
            // breaks.
            text = Base64.encodeToString(framed, Base64.URL_SAFE);
            AppMethodBeat.o(23260);
            return text;
        } catch (Exception e) {
            AppMethodBeat.o(23260);
            // Any failure, such as a null text, returns an empty string.
            return "";
        }
    }

    public static String gzipBase64(String text) {
        AppMethodBeat.i(23261);
        // Null or whitespace-only input returns "" without compressing anything.
        if (isBlank(text)) {
            AppMethodBeat.o(23261);
            return "";
        }
        String encoded = "";
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(text.getBytes("utf-8"));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] bytes = new byte[1024];
            while (true) {
                int read = byteArrayInputStream.read(bytes, 0, 1024);
                if (read == -1) {
                    break;
                }
                gZIPOutputStream.write(bytes, 0, read);
            }
            gZIPOutputStream.flush();
            gZIPOutputStream.close();
            bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            byteArrayInputStream.close();
            // NO_WRAP gives one line in the standard Base64 alphabet; if any step throws, encoded
            // stays "".
            encoded = new String(Base64.encode(bytes, Base64.NO_WRAP));
        } catch (Exception e) {
        }
        AppMethodBeat.o(23261);
        return encoded;
    }
}
