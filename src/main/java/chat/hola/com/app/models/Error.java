/*
 * Gson model of a backend reply made of a message and, for a transfer check, a data object with
 * the transfer's source and target details. Every field carries @Expose, so a Gson set to skip
 * unexposed fields still reads them, and each maps to the JSON key in its SerializedName.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer of a call that returns only a message (an error's too), with the data of
 * a transfer's check: the amount as the receiver gets it.
 */
public class Error {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Source and target amounts and currencies are kept as text, exactly as the backend sends
     * them.
     */
    public static class Data {
        @Expose
        @SerializedName("txnId")
        private String txnId;
        @Expose
        @SerializedName("targetId")
        private String targetId;
        @Expose
        @SerializedName("targetName")
        private String targetName;
        @Expose
        @SerializedName("targetCurrency")
        private String targetCurrency;
        @Expose
        @SerializedName("targetCurrencySymbol")
        private String targetCurrencySymbol;
        @Expose
        @SerializedName("targetAmount")
        private String targetAmount;
        @Expose
        @SerializedName("srcCurrency")
        private String srcCurrency;
        @Expose
        @SerializedName("srcAmount")
        private String srcAmount;

        public String getTxnId() {
            return txnId;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTargetName() {
            return targetName;
        }

        public String getTargetCurrency() {
            return targetCurrency;
        }

        public String getTargetCurrencySymbol() {
            return targetCurrencySymbol;
        }

        public String getTargetAmount() {
            return targetAmount;
        }

        public String getSrcCurrency() {
            return srcCurrency;
        }

        public String getSrcAmount() {
            return srcAmount;
        }
    }
}
