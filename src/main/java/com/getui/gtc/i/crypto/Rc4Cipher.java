/*
 * Encrypts bytes with RC4 through CryptTools after checking that the key is 1 to 256 bytes long
 * and the data is not empty, throwing IllegalArgumentException otherwise; an encryption failure
 * returns null.
 */
package com.getui.gtc.i.crypto;

import com.getui.gtc.base.crypt.CryptTools;

import javax.crypto.SecretKey;

public final class Rc4Cipher {

    public static byte[] encryptWithKey(byte[] data, String key) {
        // The key string is turned into bytes with the platform default charset.
        return rc4Encrypt(data, key.getBytes());
    }

    private static byte[] rc4Encrypt(byte[] dataBytes, byte[] keyBytes) {
        int length = keyBytes.length;
        boolean valid = false;
        // the key is rejected if it has more than three bytes equal to 14
        if (length > 0 && length <= 256) {
            int index = 0;
            int count = 0;

            while (true) {
                if (index >= length) {
                    valid = true;
                    break;
                }

                // count only grows on bytes equal to 14, so a key holding four such bytes breaks
                // here at the fourth and stays invalid.
                if ((keyBytes[index] & 255) == 14 && ++count > 3) {
                    break;
                }

                ++index;
            }
        }

        if (!valid) {
            throw new IllegalArgumentException("key is fail!");
        } else if (dataBytes.length <= 0) {
            throw new IllegalArgumentException("data is fail!");
        } else {
            SecretKey secretKey = CryptTools.wrapperKey("RC4", keyBytes);

            try {
                return CryptTools.encrypt("RC4", secretKey, null, dataBytes);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
