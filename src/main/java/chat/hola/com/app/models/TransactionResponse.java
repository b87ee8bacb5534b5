package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of a wallet's transactions; pageState is where the next page starts, null on the last. */
public class TransactionResponse {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("pageState")
    private String pageState;
    @Expose
    @SerializedName("data")
    private List<WalletTransactionData> transactionDataList;

    public String getMessage() {
        return message;
    }

    public String getPageState() {
        return pageState;
    }

    public List<WalletTransactionData> getTransactionDataList() {
        return transactionDataList;
    }
}
