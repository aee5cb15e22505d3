// Stand-in for the CMCC auth SDK's auth page theme (com.cmic.gen.sdk.view), which no registry serves: built from a Builder; the
// JIGUANG hook uses the defaults.
package com.cmic.gen.sdk.view;

public class GenAuthThemeConfig {
    private GenAuthThemeConfig() {
    }

    public static class Builder {
        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
