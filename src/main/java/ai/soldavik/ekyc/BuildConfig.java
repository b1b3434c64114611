package ai.soldavik.ekyc;

/**
 * The build values of the identity-check SDK (a Gradle build generates this class; this build has
 * no Gradle, so it is kept here). The app ships the release build.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "ai.soldavik.ekyc";
    public static final String BUILD_TYPE = "release";
}
