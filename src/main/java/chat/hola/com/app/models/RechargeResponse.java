/*
 * Holds a recharge reply as Gson reads it: a message and one Recharge record with amount,
 * transaction id, mode, bank and time. Both classes are Serializable, so a parsed reply can be
 * passed through Java serialization as one object.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeResponse implements Serializable {

    @Expose
    @SerializedName("data")
    Recharge data;
    @Expose
    @SerializedName("message")
    String message;

    public RechargeResponse() {
    }

    public Recharge getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Recharge data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Recharge is a non-static inner class, so serializing it also writes its enclosing
     * RechargeResponse, which works because that class is Serializable too.
     */
    public class Recharge implements Serializable {
        /**
         * Kept as a string exactly as sent; any arithmetic on the amount needs parsing first.
         */
        @Expose
        @SerializedName("amount")
        String amount;

        @Expose
        @SerializedName("txnId")
        String txnId;

        @Expose
        @SerializedName("rechargeMode")
        String rechargeMode;

        @Expose
        @SerializedName("bank")
        String bank;

        /**
         * Filled from "timeStamp" or "txnTimestamp", whichever comes later in the JSON when both
         * are present. It is kept as a string, so its format is whatever the reply contains.
         */
        @SerializedName(value = "timeStamp", alternate = {"txnTimestamp"})
        @Expose
        String timeStamp;

        public Recharge() {
        }

        public String getAmount() {
            return amount;
        }

        public String getBank() {
            return bank;
        }

        public String getRechargeMode() {
            return rechargeMode;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getTxnId() {
            return txnId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setRechargeMode(String rechargeMode) {
            this.rechargeMode = rechargeMode;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTxnId(String txnId) {
            this.txnId = txnId;
        }
    }
}
