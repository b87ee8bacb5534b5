/*
 * Gson model of one coin pack as the backend sends it: id, coin count, price text and currency
 * symbol. The nested Response wraps the list under "data". The price stays a string and is shown
 * exactly as sent.
 */
package chat.hola.com.app.coin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A pack of coins on sale: how many coins, for what price. */
public class CoinPackage implements Serializable {
    /**
     * The id that CoinPackPresenter.buy sends as "packageId".
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("coins")
    private int coins;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("currencySymbol")
    private String currencySymbol;

    public String getId() {
        return id;
    }

    public int getCoins() {
        return coins;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /** The backend's list of packs. */
    public static class Response {
        @Expose
        @SerializedName("data")
        private List<CoinPackage> data;

        public List<CoinPackage> getData() {
            return data;
        }
    }
}
