package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One wallet transaction: txnType 1 is a credit, 2 and 4 are debits; the amount is a number as
 * text; timestamp in milliseconds.
 */
public class WalletTransactionData implements Serializable {
    @Expose
    @SerializedName("txnId")
    private String txnId;
    @Expose
    @SerializedName("txnType")
    private int txnType;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    /** The names of the two sides of a transfer (empty for a recharge or a withdrawal). */
    @Expose
    @SerializedName("from")
    private String from;
    @Expose
    @SerializedName("to")
    private String to;

    public String getTxnId() {
        return txnId;
    }

    public int getTxnType() {
        return txnType;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
