package build.config;

/** Build flags: whether this is a published (release) build, where developer screens stay closed. */
public final class BuildConfig {
    public static final boolean IS_PUBLISH = true;
    /** A debug build (developer logging, test hosts): never for a published build. */
    public static final boolean DEBUG = !IS_PUBLISH;

    private BuildConfig() {
    }
}
