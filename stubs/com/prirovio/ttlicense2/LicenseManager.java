// Stand-in for the live player SDK's licence manager (com.prirovio.ttlicense2), which no registry
// serves. No licence is loaded here, so every feature check answers "not authorised" (0) and the
// player keeps to the features that need none.
package com.prirovio.ttlicense2;

public final class LicenseManager {

    /** Answer of checkFeatureAuth for a feature the loaded licence does not cover. */
    public static final int FEATURE_NOT_AUTHORISED = 0;

    private static final LicenseManager INSTANCE = new LicenseManager();

    private LicenseManager() {
    }

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    /** 1 when the licence grants feature of module; without a licence, never. */
    public int checkFeatureAuth(String module, String feature) {
        return FEATURE_NOT_AUTHORISED;
    }
}
