// Stand-in for the file-log SDK's SecureRandomHolder (com.zx.filelog), which no registry serves:
// the one SecureRandom the SDK's key generation shares.
package com.zx.filelog;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandom secureRandom = new SecureRandom();

    private SecureRandomHolder() {
    }
}
