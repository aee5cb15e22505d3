/*
 * Encrypts and decrypts strings with AES under a key derived from a password through PBE, and
 * encodes the encrypted bytes as uppercase hex. encrypt and decrypt both start from deriveKeySpec,
 * which makes a 16-byte salt and pairs it with the password. encrypt writes that salt in front of
 * the cipher text. decrypt reads the salt back from the first 16 bytes, rebuilds the same key and
 * decrypts the rest. Both use the IV from loadIv and return null when an Exception is caught.
 */
package com.alipay.sdk.crypto;

import com.alipay.sdk.util.StringUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
    /**
     * Shared static source read by extractKey; it starts empty, so extractKey returns an empty
     * string until this is assigned.
     */
    public static String keySource = "";

    // Takes every fourth character of the key source
    public static String extractKey() {
        AppMethodBeat.i(23246);
        String str = new String();
        // The bound length minus one means the last character is never taken. With length 8,
        // indices 0 and 4 are taken; with length 5, only index 0 is taken.
        for (int i = 0; i < keySource.length() - 1; i += 4) {
            str = str + keySource.charAt(i);
        }
        AppMethodBeat.o(23246);
        return str;
    }

    public static String encrypt(String str, String str2) {
        AppMethodBeat.i(23248);
        try {
            PBEKeySpec deriveKeySpec = deriveKeySpec(str);
            byte[] bytes = str2.getBytes();
            byte[] loadIv = loadIv();
            byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(deriveKeySpec).getEncoded();
            SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
            Cipher instance = Cipher.getInstance("");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec, new IvParameterSpec(loadIv));
            byte[] salt = deriveKeySpec.getSalt();
            // The buffer holds the salt first and then room for the cipher output, so decrypt can
            // split off the salt as a fixed 16-byte prefix.
            ByteBuffer allocate = ByteBuffer.allocate(salt.length + instance.getOutputSize(bytes.length));
            allocate.put(salt);
            instance.doFinal(ByteBuffer.wrap(bytes), allocate);
            str = toHex(allocate.array());
            AppMethodBeat.o(23248);
            return str;
        } catch (Exception e) {
            AppMethodBeat.o(23248);
            return null;
        }
    }

    public static String toHex(byte[] bArr) {
        AppMethodBeat.i(23249);
        if (bArr == null) {
            AppMethodBeat.o(23249);
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            // The high nibble is written before the low nibble. The mask removes sign extension:
            // byte -1 gives (-1 >> 4) & 15 = 15, which is 'F', so the pair is "FF".
            stringBuffer.append("0123456789ABCDEF".charAt((bArr[i] >> 4) & 15));
            stringBuffer.append("0123456789ABCDEF".charAt(bArr[i] & 15));
        }
        String stringBuffer2 = stringBuffer.toString();
        AppMethodBeat.o(23249);
        return stringBuffer2;
    }

    public static PBEKeySpec deriveKeySpec(String str) {
        AppMethodBeat.i(23247);
        try {
            // Loads a class by name from hex-decoded bytes, builds it with its no-arg constructor,
            // and reflectively calls a byte[] method on the new 16-byte array, which then serves
            // as the salt.
            Class cls = Class.forName(new String(PermissionUtils.hexToBytes("")));
            Object newInstance = cls.newInstance();
            byte[] bArr = new byte[16];
            Method method = cls.getMethod("", new Class[]{bArr.getClass()});
            method.setAccessible(true);
            method.invoke(newInstance, new Object[]{bArr});
            // 10 iterations and a 128-bit key length.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(str.toCharArray(), bArr, 10, 128);
            AppMethodBeat.o(23247);
            return pBEKeySpec;
        } catch (Throwable th) {
            // Throwables are rethrown without being declared; encrypt and decrypt catch only
            // Exception.
            throw sneakyThrow(th);
        }
    }

    public static String decrypt(String str, String str2) {
        AppMethodBeat.i(23251);
        try {
            PBEKeySpec deriveKeySpec = deriveKeySpec(str);
            // Two hex digits become one byte, so an odd-length string drops its last digit ("ABC"
            // gives one byte, 0xAB), and a non-hex pair throws, which ends in null.
            byte[] bArr = new byte[(str2.length() / 2)];
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = Integer.valueOf(str2.substring(i * 2, (i * 2) + 2), 16).byteValue();
            }
            byte[] loadIv = loadIv();
            byte[] bArr2 = null;
            // The first 16 bytes hold the salt, the rest is the cipher text
            if (bArr.length > 16) {
                // Only the password is reused from the fresh spec; its new salt is replaced by the
                // stored 16-byte prefix so the key matches the one used to encrypt.
                PBEKeySpec pBEKeySpec = new PBEKeySpec(deriveKeySpec.getPassword(), Arrays.copyOf(bArr, 16), 10, 128);
                byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(pBEKeySpec).getEncoded();
                SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
                Cipher instance = Cipher.getInstance("");
                // Mode 2 is Cipher.DECRYPT_MODE; decryption starts at offset 16, after the salt.
                instance.init(2, secretKeySpec, new IvParameterSpec(loadIv));
                bArr2 = instance.doFinal(bArr, 16, bArr.length - 16);
            }
            // Input of 16 bytes or fewer never reaches the cipher, and the thrown exception turns
            // into a null result.
            if (bArr2 == null) {
                Exception exception = new Exception();
                AppMethodBeat.o(23251);
                throw exception;
            }
            String str3 = new String(bArr2);
            // Returns null if any byte is 0 to 31 or 127.
            if (StringUtils.isPrintableAscii(str3)) {
                AppMethodBeat.o(23251);
                return str3;
            }
            AppMethodBeat.o(23251);
            return null;
        } catch (Exception e) {
            AppMethodBeat.o(23251);
            return null;
        }
    }

    public static byte[] loadIv() {
        AppMethodBeat.i(23250);
        try {
            StringBuilder stringBuilder = new StringBuilder();
            String str = "";
            for (int i = 0; i < 48; i += 2) {
                // Each even index below 48 contributes one character, and the collected string is
                // hex-decoded into the IV.
                stringBuilder.append(str.charAt(i));
            }
            byte[] hexToBytes = PermissionUtils.hexToBytes(stringBuilder.toString());
            AppMethodBeat.o(23250);
            return hexToBytes;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(23250);
            return null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
