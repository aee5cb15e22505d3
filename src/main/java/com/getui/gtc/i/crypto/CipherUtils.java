/*
 * Encrypts files with Rc4Cipher and frames encoded payloads. encryptFile streams a file in
 * 1024-byte chunks. packData places DataCodec output between two 8-byte slices of an MD5 of the
 * current time, and unpackData strips those 16 bytes before decoding, so packed data must go back
 * through unpackData.
 */
package com.getui.gtc.i.crypto;

import com.getui.gtc.base.util.io.IOUtils;
import com.getui.gtc.internal.codec.DataCodec;
import com.getui.gtc.i.file.FileUtils;
import com.getui.gtc.i.log.GtcLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** 加密，解密，混淆处理 */
public class CipherUtils {

    /**
     * Returns the lowercase 32-character hex MD5 of the text's platform-default-charset bytes, or
     * null if the digest cannot be computed.
     */
    public static String md5(String text) {
        byte[] textBytes = text.getBytes();
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9','a','b','c','d','e','f'};
        try {
            java.security.MessageDigest md = java.security.MessageDigest
                    .getInstance("MD5");
            md.update(textBytes);
            byte[] md5Bytes = md.digest();
            char[] hexChars = new char[32];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = md5Bytes[i];
                // The mask keeps sign extension out: for byte 0xA3 (-93) the shift leaves
                // 0x0FFFFFFA, which is masked to 0xA, giving 'a' and then '3'.
                hexChars[k++] = hexDigits[byte0 >>> 4 & 0xf];
                hexChars[k++] = hexDigits[byte0 & 0xf];
            }

            return new String(hexChars);
        } catch (Throwable e) {

        }

        return null;
    }

    /**
     * Each chunk of up to 1024 bytes goes to Rc4Cipher separately with the same key; if any step
     * throws, the partly written output file is deleted.
     */
    public static void encryptFile(File input, File output, String key) {
        FileInputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(input);
            outputStream = new FileOutputStream(output);
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            byte[] filebytes = new byte[1024];
            int retcode;

            while ((retcode = inputStream.read(filebytes)) != -1) {
                byte[] temp = new byte[retcode];
                System.arraycopy(filebytes, 0, temp, 0, retcode);
                byte[] rc4Bytes = Rc4Cipher.encryptWithKey(temp, key);
                bufferedOutputStream.write(rc4Bytes);
            }
            bufferedOutputStream.flush();
        } catch (Exception e) {
            GtcLog.error(e);
            FileUtils.deleteRecursively(output);
        } finally {
            IOUtils.safeClose(inputStream);
            IOUtils.safeClose(bufferedOutputStream);
            IOUtils.safeClose(outputStream);
        }

    }

    /**
     * A 10-byte encoding yields 26 bytes; null data or a null encoding gives null.
     */
    public static byte[] packData(byte[] data) {
        if (data == null) {
            return null;
        }
        byte[] result = null;
        byte[] rc4data = DataCodec.encode(data);
        if (rc4data != null) {
            String md5 = md5(String.valueOf(System.currentTimeMillis()));
            int rc = rc4data.length;
            result = new byte[rc + 16];
            assert md5 != null;
            byte[] result1 = md5.substring(0, 8).getBytes();
            byte[] result2 = md5.substring(24, 32).getBytes();
            System.arraycopy(result1, 0, result, 0, 8);
            System.arraycopy(rc4data, 0, result, 8, rc);
            System.arraycopy(result2, 0, result, rc + 8, 8);
        }
        return result;
    }

    /**
     * Null input or input under 16 bytes gives null; exactly 16 bytes decodes an empty array.
     */
    public static byte[] unpackData(byte[] data) {
        byte[] result = null;
        if (data != null && data.length >= 16) {
            byte[] dst = new byte[data.length - 16];
            System.arraycopy(data, 8, dst, 0, data.length - 16);
            result = DataCodec.decode(dst);
        }
        return result;
    }

}
