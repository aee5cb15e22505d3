// Stand-in for the zx device SDK's core (com.zx.filelog.ZxCore), which no registry serves: one instance
// holding the settings store and the engine whose switch the app sets.
package com.zx.filelog;

public final class ZxCore {
    public final ConfigStore configStore = new ConfigStore();
    public final Engine engine = new Engine();

    public static final class Holder {
        public static final ZxCore instance = new ZxCore();
    }

    /** The SDK's collection engine: runs while enabled (1), idles when switched off (0). */
    public static final class Engine {
        private volatile int enable = 1;

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public boolean isEnabled() {
            return enable == 1;
        }
    }
}
