package chat.hola.com.app.wallet.transaction.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One transaction of a wallet as the KYC screens list it. */
public class TransactionData implements Serializable {
    @Expose
    @SerializedName("txnId")
    private String txnId;

    public String getTxnId() {
        return txnId;
    }
}
