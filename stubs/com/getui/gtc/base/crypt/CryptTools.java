// Stand-in for the Getui GTC SDK's CryptTools (com.getui.gtc.base.crypt), which no registry serves:
// keys and ciphers through the platform's JCA providers.
package com.getui.gtc.base.crypt;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class CryptTools {

    private CryptTools() {
    }

    /** The raw key bytes as a key of the named algorithm. */
    public static SecretKey wrapperKey(String algorithm, byte[] key) {
        return new SecretKeySpec(key, algorithm);
    }

    /** data encrypted by the named transformation; params (an IV) may be null. */
    public static byte[] encrypt(String transformation, SecretKey key, AlgorithmParameterSpec params, byte[] data)
            throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        if (params == null) {
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, key, params);
        }
        return cipher.doFinal(data);
    }
}
