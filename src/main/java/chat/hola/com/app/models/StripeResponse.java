/*
 * Gson model of the payout account answer: a message plus data, where data holds the verification
 * status and an external_accounts object. That object's own data list holds the bank accounts. A
 * caller reaches the accounts through getData().getExternalAccounts().getData(), and each step is
 * null when its key is missing from the answer. Each Account is Serializable, so it can be put
 * into an Intent extra.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The user's payout (connect) account: its verification status and its bank accounts. */
public class StripeResponse {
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

    public static class Data {
        /** "verified", "pending" or "unverified". */
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("external_accounts")
        private ExternalAccounts externalAccounts;

        public String getStatus() {
            return status;
        }

        public ExternalAccounts getExternalAccounts() {
            return externalAccounts;
        }

        /**
         * Mirrors the nested external_accounts object, which wraps the account list in its own
         * data key instead of being a plain array.
         */
        public static class ExternalAccounts {
            @Expose
            @SerializedName("data")
            private List<Account> data;

            public List<Account> getData() {
                return data;
            }

            /** A bank account that withdrawals are paid into. */
            public static class Account implements Serializable {
                @Expose
                @SerializedName("id")
                private String id;
                @Expose
                @SerializedName("bank_name")
                private String bankName;
                @Expose
                @SerializedName("last4")
                private String last4;
                @Expose
                @SerializedName("account_holder_name")
                private String accountHolderName;
                @Expose
                @SerializedName("account_holder_type")
                private String accountHolderType;
                /**
                 * Has no serialization annotations. It holds the screen's pick, is set through
                 * setSelected, and is false on a freshly built object.
                 */
                private boolean selected;

                public String getId() {
                    return id;
                }

                public String getBankName() {
                    return bankName;
                }

                public String getLast4() {
                    return last4;
                }

                public String getAccountHolderName() {
                    return accountHolderName;
                }

                public String getAccountHolderType() {
                    return accountHolderType;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
