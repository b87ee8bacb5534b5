/*
 * Stand-in for the wallet's part of the app's REST backend: a wallet's transactions, the payment
 * gateways of a top-up (billing: every payment answers unpaid and the balance stays), the payout
 * account and its bank accounts, withdrawals and their log, transfers between two users' wallets,
 * the saved cards (the customer's payment methods), the KYC documents and the wallet's help page.
 * In memory; the wallets themselves are BackendServer's.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.body;
import static backend.BackendServer.json;
import static backend.BackendServer.message;
import static backend.BackendServer.send;

final class WalletRoutes implements BackendServer.Routes {
    private final BackendServer server;
    /** wallet id -> its transactions, newest first. */
    private final Map<String, List<Map<String, Object>>> transactions = new ConcurrentHashMap<>();
    /** user id -> payout account (its bank accounts under "external_accounts"). */
    private final Map<String, Map<String, Object>> payoutAccounts = new ConcurrentHashMap<>();
    /** user id -> withdrawals, newest first. */
    private final Map<String, List<Map<String, Object>>> withdrawals = new ConcurrentHashMap<>();
    /** user id -> saved cards. */
    private final Map<String, List<Map<String, Object>>> cards = new ConcurrentHashMap<>();
    /** Made-up people a transfer can reach by their number: number -> {userId, name}. */
    private final Map<String, String[]> contacts = new LinkedHashMap<>();
    private final List<Map<String, Object>> gateways = new ArrayList<>();

    WalletRoutes(BackendServer server) {
        this.server = server;
        contacts.put("+15550100", new String[]{"friend-alex", "Alex"});
        contacts.put("+15550101", new String[]{"friend-sam", "Sam"});
        String[][] g = {{"card", "Card"}, {"bank", "Bank transfer"}};
        for (String[] gateway : g) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", gateway[0]);
            m.put("name", gateway[1]);
            m.put("image", "");
            gateways.add(m);
        }
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        switch (method + " " + path) {
            case "GET /v1/wallet/help":
                sendHtml(ex, "<html><body><h1>Wallet help</h1><p>Recharge your wallet through a payment"
                        + " gateway, send money to friends, and withdraw to your bank account.</p></body></html>");
                return true;
            case "GET /v1/walletTransaction": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) transactions(ex, query, s.userId);
                return true;
            }
            case "GET /v1/paymentGateway":
                if (server.session(ex, auth) != null) send(ex, 200, body("Got the details.", gateways));
                return true;
            case "POST /v1/wallet/recharge":
                if (server.session(ex, auth) != null) recharge(ex, json(ex));
                return true;
            case "GET /v1/withdrawMethod":
                if (server.session(ex, auth) != null) withdrawMethods(ex);
                return true;
            case "GET /v1/connectAccount": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) {
                    Map<String, Object> account = payoutAccounts.get(s.userId);
                    if (account == null) send(ex, 404, message("No payout account yet."));
                    else send(ex, 200, body("Got the details.", account));
                }
                return true;
            }
            case "POST /v1/connectAccount": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) addPayoutAccount(ex, s.userId, json(ex));
                return true;
            }
            case "POST /v1/bankAccount": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) addBankAccount(ex, s.userId, json(ex));
                return true;
            }
            case "DELETE /v1/bankAccount": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) deleteBankAccount(ex, s.userId, json(ex));
                return true;
            }
            case "POST /v1/withdraw": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) withdraw(ex, s.userId, json(ex));
                return true;
            }
            case "GET /v1/withdraw/logs": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("data", page(withdrawals.getOrDefault(s.userId, Collections.emptyList()), query));
                    send(ex, 200, body("Got the details.", data));
                }
                return true;
            }
            case "POST /v1/transfer/validate":
                if (server.session(ex, auth) != null) transfer(ex, json(ex), false);
                return true;
            case "POST /v1/transfer":
                if (server.session(ex, auth) != null) transfer(ex, json(ex), true);
                return true;
            case "POST /v1/kyc": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) {
                    Map<String, Object> request = json(ex);
                    if (blank(request.get("documentNumber")) || blank(request.get("holderName"))) {
                        send(ex, 400, message("Enter the document's number and the holder's name."));
                    } else {
                        // Under review: the wallet opens again once the documents are checked.
                        server.profile(s.userId).put("kycStatus", 0);
                        // The pictures (URLs of files uploaded through v1/upload) are kept with the profile.
                        server.profile(s.userId).put("kycFrontSide", request.get("frontSide"));
                        server.profile(s.userId).put("kycBackSide", request.get("backSide"));
                        send(ex, 200, message("Your documents were sent for verification."));
                    }
                }
                return true;
            }
            case "GET /v1/customer": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) send(ex, 200, body("Got the details.", cards(query.getOrDefault("userId", s.userId))));
                return true;
            }
            case "PATCH /v1/customer": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) defaultCard(ex, s.userId, json(ex));
                return true;
            }
            case "DELETE /v1/paymentMethod":
                if (server.session(ex, auth) != null) deleteCard(ex, query.get("paymentMethod"));
                return true;
            default:
                return false;
        }
    }

    // ----- wallets and their transactions -----

    private Map<String, Object> wallet(Object walletId) {
        for (List<Map<String, Object>> list : server.wallets.values()) {
            for (Map<String, Object> w : list) {
                if (w.get("walletid").equals(walletId)) return w;
            }
        }
        return null;
    }

    private static double balance(Map<String, Object> wallet) {
        return Double.parseDouble(String.valueOf(wallet.get("balance")));
    }

    /**
     * A wallet's history; a wallet seen for the first time comes with a made-up history whose
     * credits and debits cancel out, so that its balance is what the wallet holds.
     */
    private List<Map<String, Object>> history(String walletId) {
        return transactions.computeIfAbsent(walletId, id -> {
            List<Map<String, Object>> list = Collections.synchronizedList(new ArrayList<>());
            long now = System.currentTimeMillis();
            for (int i = 0; i < 24; i++) {
                boolean credit = i % 2 == 1;
                list.add(transaction(credit ? 1 : 2, 5 + (i / 2) * 5,
                        credit ? "Recharge by card" : "Gift sent", null, null, now - (i + 1) * 3_600_000L));
            }
            return list;
        });
    }

    private static Map<String, Object> transaction(int type, double amount, String description, String from,
                                                   String to, long timestamp) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("txnId", "TXN" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        t.put("txnType", type);
        t.put("amount", String.format(java.util.Locale.US, "%.2f", amount));
        t.put("description", description);
        t.put("from", from);
        t.put("to", to);
        t.put("timestamp", timestamp);
        return t;
    }

    /** Moves amount in (credit) or out of a wallet and writes it in the wallet's history. */
    Map<String, Object> book(Map<String, Object> wallet, int type, double amount, String description,
                                     String from, String to) {
        double balance = balance(wallet) + (type == 1 ? amount : -amount);
        wallet.put("balance", Math.round(balance * 100) / 100.0);
        Map<String, Object> t = transaction(type, amount, description, from, to, System.currentTimeMillis());
        history(String.valueOf(wallet.get("walletid"))).add(0, t);
        return t;
    }

    /** Pays amount out of the user's money wallet (a shop order); false, paying nothing, if it holds less. */
    boolean pay(String userId, double amount, String description) {
        for (Map<String, Object> w : server.wallets.computeIfAbsent(userId, server::newWallets)) {
            if ("COIN".equals(w.get("currency"))) continue;
            synchronized (w) {
                if (amount > balance(w)) return false;
                book(w, 2, amount, description, null, null);
            }
            return true;
        }
        return false;
    }

    /** A page of a wallet's transactions; with no wallet named, of the caller's coin wallet. */
    private void transactions(HttpExchange ex, Map<String, String> query, String userId) throws IOException {
        String walletId = query.get("walletId");
        if (walletId == null) {
            for (Map<String, Object> w : server.wallets.computeIfAbsent(userId, server::newWallets)) {
                if ("COIN".equals(w.get("currency"))) walletId = String.valueOf(w.get("walletid"));
            }
        }
        if (walletId == null || wallet(walletId) == null) {
            send(ex, 404, message("Wallet not found."));
            return;
        }
        String type = query.get("txnType");
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (history(walletId)) {
            for (Map<String, Object> t : history(walletId)) {
                int txnType = (Integer) t.get("txnType");
                if (type == null || ("1".equals(type) ? txnType == 1 : txnType != 1)) all.add(t);
            }
        }
        int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        List<Map<String, Object>> page = all.subList(Math.min(skip, all.size()), Math.min(skip + limit, all.size()));
        Map<String, Object> body = body(page.isEmpty() ? "No transactions found." : "Got the details.", new ArrayList<>(page));
        body.put("pageState", skip + limit < all.size() ? String.valueOf(skip + limit) : null);
        send(ex, 200, body);
    }

    // ----- top-up: billing, unpaid -----

    private void recharge(HttpExchange ex, Map<String, Object> body) throws IOException {
        boolean known = false;
        for (Map<String, Object> g : gateways) known |= g.get("id").equals(body.get("paymentGatewayId"));
        double amount = amount(body.get("amount"));
        if (!known) {
            send(ex, 400, message("Choose a payment gateway."));
        } else if (amount <= 0) {
            send(ex, 400, message("Enter an amount above zero."));
        } else {
            // No payment service is reachable here: the gateway never takes the money.
            send(ex, 402, message("The payment was not completed. Your wallet was not charged."));
        }
    }

    // ----- withdrawals -----

    private void withdrawMethods(HttpExchange ex) throws IOException {
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("id", "bank");
        bank.put("name", "Bank account");
        bank.put("fee", "0.00");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("withdrawMethods", Collections.singletonList(bank));
        send(ex, 200, body("Got the details.", data));
    }

    private static boolean blank(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

    private void addPayoutAccount(HttpExchange ex, String userId, Map<String, Object> body) throws IOException {
        for (String field : new String[]{"first_name", "last_name", "id_number", "line1", "city", "postal_code", "dob"}) {
            if (blank(body.get(field))) {
                send(ex, 400, message("Missing " + field + "."));
                return;
            }
        }
        Map<String, Object> account = new LinkedHashMap<>(body);
        account.put("id", "acct_" + UUID.randomUUID().toString().substring(0, 8));
        account.put("status", "verified");
        Map<String, Object> external = new LinkedHashMap<>();
        external.put("data", Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
        account.put("external_accounts", external);
        payoutAccounts.put(userId, account);
        send(ex, 200, message("Payout account added."));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> bankAccounts(String userId) {
        Map<String, Object> account = payoutAccounts.get(userId);
        return account == null ? null : (List<Map<String, Object>>) ((Map<String, Object>) account.get("external_accounts")).get("data");
    }

    private void addBankAccount(HttpExchange ex, String userId, Map<String, Object> body) throws IOException {
        List<Map<String, Object>> accounts = bankAccounts(userId);
        String number = String.valueOf(body.get("account_number"));
        if (accounts == null) {
            send(ex, 400, message("Add a payout account first."));
        } else if (blank(body.get("account_holder_name")) || blank(body.get("routing_number")) || number.length() < 4) {
            send(ex, 400, message("Enter the holder's name, the routing number and the account number."));
        } else {
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("id", "ba_" + UUID.randomUUID().toString().substring(0, 8));
            bank.put("bank_name", "Bank " + body.get("routing_number"));
            bank.put("last4", number.substring(number.length() - 4));
            bank.put("account_holder_name", body.get("account_holder_name"));
            bank.put("account_holder_type", "individual");
            accounts.add(bank);
            send(ex, 200, message("Bank account added."));
        }
    }

    private void deleteBankAccount(HttpExchange ex, String userId, Map<String, Object> body) throws IOException {
        List<Map<String, Object>> accounts = bankAccounts(userId);
        if (accounts != null && accounts.removeIf(a -> a.get("id").equals(body.get("accountId")))) {
            send(ex, 200, message("Bank account deleted."));
        } else {
            send(ex, 404, message("No such bank account."));
        }
    }

    private static double amount(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void withdraw(HttpExchange ex, String userId, Map<String, Object> body) throws IOException {
        Map<String, Object> wallet = wallet(body.get("walletId"));
        Map<String, Object> bank = null;
        List<Map<String, Object>> accounts = bankAccounts(userId);
        if (accounts != null) {
            for (Map<String, Object> a : accounts) if (a.get("id").equals(body.get("accountId"))) bank = a;
        }
        double amount = amount(body.get("amount"));
        if (wallet == null) {
            send(ex, 404, message("Wallet not found."));
        } else if (bank == null) {
            send(ex, 400, message("Pick a bank account."));
        } else if (amount <= 0) {
            send(ex, 400, message("Enter an amount above zero."));
        } else if (amount > balance(wallet)) {
            send(ex, 400, message("Insufficient balance."));
        } else {
            String mode = bank.get("bank_name") + " XXXX " + bank.get("last4");
            Map<String, Object> t = book(wallet, 2, amount, "Withdrawal to " + mode, null, null);
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("status", "requested");
            step.put("timestamp", t.get("timestamp"));
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("withdrawId", t.get("txnId"));
            log.put("amount", t.get("amount"));
            log.put("currencySymbol", wallet.get("currencySymbol"));
            log.put("status", "requested");
            log.put("withdrawalMode", mode);
            log.put("reason", "");
            log.put("timestamp", t.get("timestamp"));
            log.put("statusLog", Collections.singletonList(step));
            withdrawals.computeIfAbsent(userId, id -> Collections.synchronizedList(new ArrayList<>())).add(0, log);
            send(ex, 200, body("Withdrawal requested.", receipt(t, mode)));
        }
    }

    private static Map<String, Object> receipt(Map<String, Object> t, String bank) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("amount", t.get("amount"));
        r.put("txnId", t.get("txnId"));
        r.put("timeStamp", String.valueOf(t.get("timestamp")));
        r.put("bank", bank);
        return r;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> query) {
        int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        synchronized (all) {
            return new ArrayList<>(all.subList(Math.min(skip, all.size()), Math.min(skip + limit, all.size())));
        }
    }

    // ----- transfers -----

    /** The user with this number or id (a made-up contact, an account, a wallet's owner): {userId, name}, or null. */
    private String[] recipient(Object mobileOrId) {
        if (mobileOrId == null) return null;
        String[] contact = contacts.get(String.valueOf(mobileOrId));
        if (contact != null) return contact;
        for (String[] c : contacts.values()) if (c[0].equals(mobileOrId)) return c;
        String id = server.routes(AccountRoutes.class).userId(mobileOrId);
        if (id == null && server.wallets.containsKey(String.valueOf(mobileOrId))) id = String.valueOf(mobileOrId);
        if (id != null) return new String[]{id, String.valueOf(server.profile(id).get("userName"))};
        return null;
    }

    private String owner(Map<String, Object> wallet) {
        for (Map.Entry<String, List<Map<String, Object>>> e : server.wallets.entrySet()) {
            if (e.getValue().contains(wallet)) return e.getKey();
        }
        return null;
    }

    private void transfer(HttpExchange ex, Map<String, Object> body, boolean send) throws IOException {
        Map<String, Object> source = wallet(body.get("walletId"));
        String[] target = recipient(send ? body.get("targetId") : body.get("mobile"));
        double amount = amount(send ? body.get("srcAmount") : body.get("amount"));
        if (source == null) {
            send(ex, 404, message("Wallet not found."));
            return;
        }
        if (target == null) {
            send(ex, 404, message("No user with this number."));
            return;
        }
        String sourceUser = owner(source);
        if (target[0].equals(sourceUser)) {
            send(ex, 400, message("You can't send money to yourself."));
            return;
        }
        if (amount <= 0) {
            send(ex, 400, message("Enter an amount above zero."));
            return;
        }
        if (amount > balance(source)) {
            send(ex, 400, message("Insufficient balance."));
            return;
        }
        Map<String, Object> targetWallet = null;
        for (Map<String, Object> w : server.wallets.computeIfAbsent(target[0], server::newWallets)) {
            if (w.get("currency").equals(source.get("currency"))) targetWallet = w;
        }
        if (targetWallet == null) {
            send(ex, 400, message("Your friend has no wallet in this currency."));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("targetId", target[0]);
        data.put("targetName", target[1]);
        data.put("targetCurrency", targetWallet.get("currency"));
        data.put("targetCurrencySymbol", targetWallet.get("currencySymbol"));
        data.put("targetAmount", String.format(java.util.Locale.US, "%.2f", amount));
        data.put("srcCurrency", source.get("currency"));
        data.put("srcAmount", String.format(java.util.Locale.US, "%.2f", amount));
        if (!send) {
            send(ex, 200, body("Ready to send.", data));
            return;
        }
        String senderName = String.valueOf(server.profile(sourceUser).get("userName"));
        Map<String, Object> sent = book(source, 2, amount, "Sent to " + target[1], senderName, target[1]);
        book(targetWallet, 1, amount, "Received from " + senderName, senderName, target[1]);
        data.put("txnId", sent.get("txnId"));
        send(ex, 200, body("Transfer done.", data));
    }

    // ----- saved cards -----

    private List<Map<String, Object>> cards(String userId) {
        return cards.computeIfAbsent(userId, id -> {
            List<Map<String, Object>> list = Collections.synchronizedList(new ArrayList<>());
            String[][] made = {{"visa", "4242", "12", "2030"}, {"mastercard", "4444", "06", "2029"}};
            for (String[] c : made) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("id", "pm_" + UUID.randomUUID().toString().substring(0, 8));
                card.put("brand", c[0]);
                card.put("last4", c[1]);
                card.put("expMonth", c[2]);
                card.put("expYear", c[3]);
                card.put("isDefault", list.isEmpty());
                list.add(card);
            }
            return list;
        });
    }

    private void defaultCard(HttpExchange ex, String sessionUser, Map<String, Object> body) throws IOException {
        List<Map<String, Object>> list = cards(body.get("userId") == null ? sessionUser : String.valueOf(body.get("userId")));
        boolean found = false;
        for (Map<String, Object> card : list) {
            boolean match = card.get("id").equals(body.get("paymentMethod"));
            card.put("isDefault", match);
            found |= match;
        }
        if (found) send(ex, 200, message("Default card changed."));
        else send(ex, 404, message("No such card."));
    }

    private void deleteCard(HttpExchange ex, String id) throws IOException {
        for (List<Map<String, Object>> list : cards.values()) {
            if (list.removeIf(c -> c.get("id").equals(id))) {
                send(ex, 200, message("Card deleted."));
                return;
            }
        }
        send(ex, 404, message("No such card."));
    }

    private static void sendHtml(HttpExchange ex, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
