package ai.soldavik.fid;

/**
 * Build values of the account SDK (a Gradle build would generate this class; this build has none).
 * The SDK is built in its CyveRen flavour.
 */
public final class BuildConfig {
    public static final String FLAVOR = "Cyveren";

    private BuildConfig() {
    }
}
