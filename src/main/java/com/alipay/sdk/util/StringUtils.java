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
        th.printStackTrace(new PrintWriter(stringWriter));
        String stringWriter2 = stringWriter.toString();
        AppMethodBeat.o(23254);
        return stringWriter2;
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
        return value == null ? defaultValue : value;
    }

    public static boolean isBlank(String str) {
        AppMethodBeat.i(23252);
        int i = 0;
        if (str != null) {
            i = str.length();
        }
        if (i != 0) {
            for (int i2 = 0; i2 < i; i2++) {
                if (!Character.isWhitespace(str.charAt(i2))) {
                    AppMethodBeat.o(23252);
                    return false;
                }
            }
        }
        AppMethodBeat.o(23252);
        return true;
    }

    public static boolean equal(String str, String str2) {
        AppMethodBeat.i(23253);
        boolean z = str == null ? str2 == null : str.equals(str2);
        AppMethodBeat.o(23253);
        return z;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String getSystemProperty(String str, String str2) {
        AppMethodBeat.i(23257);
        try {
            str2 = (String) Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class, String.class}).invoke(null, new Object[]{str, str2});
            AppMethodBeat.o(23257);
            return str2;
        } catch (Exception e) {
            AppMethodBeat.o(23257);
            return str2;
        }
    }

    public static boolean isNotBlank(String str) {
        AppMethodBeat.i(23256);
        boolean z = !isBlank(str);
        AppMethodBeat.o(23256);
        return z;
    }

    public static boolean isPrintableAscii(String str) {
        AppMethodBeat.i(23258);
        for (byte b : str.getBytes()) {
            if ((b >= 0 && b <= 31) || b >= 127) {
                AppMethodBeat.o(23258);
                return false;
            }
        }
        AppMethodBeat.o(23258);
        return true;
    }

    public static String sha1Hex(String str) {
        String obj;
        AppMethodBeat.i(23259);
        try {
            if (!isBlank(str)) {
                MessageDigest instance = MessageDigest.getInstance("SHA-1");
                instance.update(str.getBytes("UTF-8"));
                byte[] digest = instance.digest();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    stringBuilder.append(String.format("", new Object[]{Byte.valueOf(digest[i])}));
                }
                obj = stringBuilder.toString();
                AppMethodBeat.o(23259);
                return obj;
            }
            obj = null;
            AppMethodBeat.o(23259);
            return obj;
        } catch (Exception e) {
            obj = null;
            AppMethodBeat.o(23259);
            return obj;
        }
    }

    // Base64 of the gzipped text, prefixed with the text length as a little-endian int
    public static String gzipWithLengthPrefix(String str) {
        AppMethodBeat.i(23260);
        try {
            byte[] array = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(str.getBytes("UTF-8"));
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            byte[] obj = new byte[(byteArrayOutputStream.toByteArray().length + 4)];
            System.arraycopy(array, 0, obj, 0, 4);
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, obj, 4, byteArrayOutputStream.toByteArray().length);
            str = Base64.encodeToString(obj, 8);
            AppMethodBeat.o(23260);
            return str;
        } catch (Exception e) {
            AppMethodBeat.o(23260);
            return "";
        }
    }

    public static String gzipBase64(String str) {
        AppMethodBeat.i(23261);
        if (isBlank(str)) {
            AppMethodBeat.o(23261);
            return "";
        }
        String str2 = "";
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes("utf-8"));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = byteArrayInputStream.read(bArr, 0, 1024);
                if (read == -1) {
                    break;
                }
                gZIPOutputStream.write(bArr, 0, read);
            }
            gZIPOutputStream.flush();
            gZIPOutputStream.close();
            bArr = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            byteArrayInputStream.close();
            str2 = new String(Base64.encode(bArr, 2));
        } catch (Exception e) {
        }
        AppMethodBeat.o(23261);
        return str2;
    }
}
