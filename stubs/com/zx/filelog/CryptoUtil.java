// Stand-in for the file-log SDK's CryptoUtil (com.zx.filelog), which no registry serves: digests and
// ciphers through the platform's JCA providers, with the SDK's shared SecureRandom.
package com.zx.filelog;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

public final class CryptoUtil {
    public static final SecureRandom secureRandom = SecureRandomHolder.secureRandom;

    private CryptoUtil() {
    }

    /** The digest of data by the named algorithm ("SHA1", "MD5", ...). */
    public static byte[] digest(String algorithm, byte[] data) throws GeneralSecurityException {
        return MessageDigest.getInstance(algorithm).digest(data);
    }

    /** data encrypted by the named transformation with key and params (an IV). */
    public static byte[] encrypt(String transformation, Key key, AlgorithmParameterSpec params, byte[] data)
            throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key, params, secureRandom);
        return cipher.doFinal(data);
    }
}
