package backend;

import java.util.Map;

/** Test setup: what a user's wallet of one currency holds in the backend stand-in. */
public final class WalletFixture {
    private WalletFixture() {
    }

    public static void setBalance(BackendServer server, String userId, String currency, double balance) {
        // computeIfAbsent first builds the user's wallets with the server's newWallets, so a
        // balance can be set before anything else has touched that user.
        for (Map<String, Object> w : server.wallets.computeIfAbsent(userId, server::newWallets)) {
            if (w.get("currency").equals(currency)) w.put("balance", balance);
        }
    }

    public static double balance(BackendServer server, String userId, String currency) {
        for (Map<String, Object> w : server.wallets.get(userId)) {
            // Parsing the stored value's string form reads back a Double or a numeric string
            // alike.
            if (w.get("currency").equals(currency)) return Double.parseDouble(String.valueOf(w.get("balance")));
        }
        throw new IllegalArgumentException(currency);
    }
}
