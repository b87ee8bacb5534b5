package io.elvovel.gs;

/**
 * The final class for build config of library.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.elvovel.gs";
  public static final String BUILD_TYPE = "release";
  public static final String DEFAULT_BASE_PATH = "service.example";
  public static final String DEFAULT_SUBDOMAIN = "apis";
  public static final String CONNECTIONS_BASE_PATH = "service.example:2052";
  public static final String CONNECTIONS_DEFAULT_SUBDOMAIN = "connections";
}
