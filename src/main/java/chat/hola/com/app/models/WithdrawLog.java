/*
 * Gson model of the withdrawal history. The answer's data object holds a second data key with the
 * list, so a caller reads getData().getData() to reach the withdrawals. Each Data is one
 * withdrawal: its amount as text, currency symbol, status, mode, reason, time and a statusLog of
 * WithdawStatus steps. Data and WithdawStatus are both Serializable, so one withdrawal together
 * with its log can be put into an Intent extra.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The user's withdrawals, newest first. */
public class WithdrawLog {
    @Expose
    @SerializedName("data")
    private DataResponse data;

    public DataResponse getData() {
        return data;
    }

    public static class DataResponse {
        @Expose
        @SerializedName("data")
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        /** A withdrawal: how much, to which account, its status and the steps it went through. */
        public static class Data implements Serializable {
            @Expose
            @SerializedName("withdrawId")
            private String withdrawId;
            /**
             * Stays text as sent; pair it with currencySymbol for display, and parse it before any
             * sum.
             */
            @Expose
            @SerializedName("amount")
            private String amount;
            @Expose
            @SerializedName("currencySymbol")
            private String currencySymbol;
            @Expose
            @SerializedName("status")
            private String status;
            @Expose
            @SerializedName("withdrawalMode")
            private String withdrawalMode;
            @Expose
            @SerializedName("reason")
            private String reason;
            @Expose
            @SerializedName("timestamp")
            private long timestamp;
            /**
             * Null when the answer omits the key, so a caller checks before iterating.
             */
            @Expose
            @SerializedName("statusLog")
            private List<WithdawStatus> statusLog;

            public String getWithdrawId() {
                return withdrawId;
            }

            public String getAmount() {
                return amount;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public String getStatus() {
                return status;
            }

            public String getWithdrawalMode() {
                return withdrawalMode;
            }

            public String getReason() {
                return reason;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public List<WithdawStatus> getStatusLog() {
                return statusLog;
            }
        }
    }
}
