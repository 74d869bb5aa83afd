/*
 * Fixed build constants describing a release, non-debug build and its package name.
 */
package app.config;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.welsabex.app";
    public static final String BUILD_TYPE = "release";
}
