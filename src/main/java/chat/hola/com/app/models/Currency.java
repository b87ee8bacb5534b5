/*
 * Serializable holder for a currency code and its display symbol, which Gson reads from JSON under
 * either of two key names per field.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Currency implements Serializable {
    /**
     * Gson accepts "currency" or "currencyCode"; when both appear, the one that comes later in the
     * JSON wins.
     */
    @SerializedName(value = "currency", alternate = {"currencyCode"})
    @Expose
    String currency;
    @SerializedName(value = "symbol", alternate = {"currencySymbol"})
    @Expose
    String symbol;

    public Currency() {
    }

    public String getCurrency() {
        return currency;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
