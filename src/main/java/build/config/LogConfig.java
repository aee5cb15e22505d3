package build.config;

/**
 * Build flag of the app's logging: the release log setup (logs kept for upload, not browsable on
 * the device) is on in a published build; the local logs page opens only when it is off.
 */
public final class LogConfig {
    public static final boolean enabled = BuildConfig.IS_PUBLISH;

    private LogConfig() {
    }
}
