/*
 * Gson model of the withdraw-methods answer. A caller reads the list as
 * getData().getWithdrawMethods(), and each step is null when its JSON key is missing.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawMethodResponse {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("withdrawMethods")
        private List<WithdrawMethod> withdrawMethods;

        public List<WithdrawMethod> getWithdrawMethods() {
            return withdrawMethods;
        }
    }
}
