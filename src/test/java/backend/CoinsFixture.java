package backend;

/** Test access to the coins stand-in: the last code sent to an email or a phone number. */
public final class CoinsFixture {
    private CoinsFixture() {
    }

    /** key: the email, or "countryCode number". */
    public static String otp(BackendServer server, String key) {
        for (BackendServer.Routes r : server.routes) {
            if (r instanceof CoinsRoutes) return ((CoinsRoutes) r).otps.get(key);
        }
        return null;
    }
}
