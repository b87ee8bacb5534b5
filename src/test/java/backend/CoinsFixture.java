package backend;

/** Test access to the coins stand-in: the last code sent to an email or a phone number. */
public final class CoinsFixture {
    private CoinsFixture() {
    }

    /** key: the email, or "countryCode number". */
    public static String otp(BackendServer server, String key) {
        // Email codes are the account stand-in's (one handler for every email check).
        if (key.contains("@")) return AccountRoutes.sentCodes.get(key);
        for (BackendServer.Routes r : server.routes) {
            if (r instanceof CoinsRoutes) return ((CoinsRoutes) r).otps.get(key);
        }
        return null;
    }
}
