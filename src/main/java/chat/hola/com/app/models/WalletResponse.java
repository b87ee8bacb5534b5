/*
 * Gson model of the wallet list answer: a message plus data, whose walletData list holds one
 * Wallet per currency with its id, balance and currency symbol. Callers read it as
 * getData().getWalletData(), and either step is null when its key is absent.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The user's wallets: one a currency, the coin wallet among them. */
public class WalletResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("walletData")
        @Expose
        private List<Wallet> walletData;

        public List<Wallet> getWalletData() {
            return walletData;
        }

        /**
         * Keys map one to one onto the JSON, including the all-lowercase "walletid". Nothing here
         * converts balance, so callers parse it before any arithmetic.
         */
        public static class Wallet {
            @SerializedName("walletid")
            @Expose
            private String walletid;
            /** A number as text. */
            @SerializedName("balance")
            @Expose
            private String balance;
            @SerializedName("currency")
            @Expose
            private String currency;
            @SerializedName("currencySymbol")
            @Expose
            private String currencySymbol;

            public String getWalletid() {
                return walletid;
            }

            public String getBalance() {
                return balance;
            }

            public String getCurrency() {
                return currency;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }
        }
    }
}
