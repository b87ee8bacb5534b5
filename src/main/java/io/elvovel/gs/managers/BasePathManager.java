package io.elvovel.gs.managers;

import io.elvovel.gs.IMConfiguration;

/**
 * The type Base path manager.
 */
public class BasePathManager {
    /**
     * With cache busting on, a number is put between this subdomain and the host. For example,
     * "apis3.service.example".
     */
    private final static String DEFAULT_BASE_PATH = "service.example";
    private final static String DEFAULT_SUBDOMAIN = "apis";
    private final static int MAX_SUBDOMAIN = 20;
    private final static String CONNECTIONS_DEFAULT_SUBDOMAIN = "connections";
    private final static String CONNECTIONS_BASE_PATH = DEFAULT_BASE_PATH + ":2052";
    /**
     * The settings that the service's address and the connections' broker come from, pointing at
     * this machine (the stand-in of stubs/gsserver and the chat's MQTT broker). Set to "" to use
     * the hosts above.
     */
    public final static String BASE_URL_PROPERTY = "gs.url";
    public final static String DEFAULT_BASE_URL = "http://127.0.0.1:8091/";
    public final static String CONNECTIONS_URL_PROPERTY = "mqtt.url";
    public final static String DEFAULT_CONNECTIONS_URL = "tcp://127.0.0.1:1883";

    private IMConfiguration config;
    /**
     * Runs from 1 to MAX_SUBDOMAIN. It is only read and advanced when cache busting is on.
     */
    private int currentSubdomain;

    /**
     * Instantiates a new Base path manager.
     *
     * @param config the config
     */
    public BasePathManager(IMConfiguration config) {
        this.config = config;
        this.currentSubdomain = 1;
    }

    /**
     * Gets base path.
     *
     * @return the base path
     */
    public String getBasePath() {
        String setting = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (!setting.isEmpty()) {
            return setting;
        }
        StringBuilder builder = new StringBuilder("http");

        if (config.isSecure()) {
            builder.append("s");
        }

        builder.append("://");

        boolean cacheBusting = config.isCacheBusting();

        builder.append(DEFAULT_SUBDOMAIN);

        if (cacheBusting) {
            builder.append(currentSubdomain);
            builder.append(".").append(DEFAULT_BASE_PATH);

            // Each cache-busting call moves to the next host, so calls get apis1 up to apis20 and
            // then apis1 again.
            if (currentSubdomain == MAX_SUBDOMAIN) {
                currentSubdomain = 1;
            } else {
                ++currentSubdomain;
            }
        } else {
            // Without cache busting the host is always "apis.service.example" and the counter
            // stays as it is.
            builder.append(".").append(DEFAULT_BASE_PATH);
        }
        return builder.toString();
    }

    /**
     * Gets connections base path.
     *
     * @return the connections base path
     */
    public String getConnectionsBasePath() {
        String setting = System.getProperty(CONNECTIONS_URL_PROPERTY, DEFAULT_CONNECTIONS_URL);
        if (!setting.isEmpty()) {
            return setting;
        }
        StringBuilder builder = new StringBuilder("tcp");

        builder.append("://");

        builder.append(CONNECTIONS_DEFAULT_SUBDOMAIN);
        builder.append(".").append(CONNECTIONS_BASE_PATH);
        return builder.toString();
    }

}
