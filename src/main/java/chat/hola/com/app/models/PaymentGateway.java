package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A payment gateway that tops the wallet up: its id, name and logo. */
public class PaymentGateway implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /** The backend's list of gateways. */
    public static class Response {
        @Expose
        @SerializedName("data")
        private List<PaymentGateway> data;

        public List<PaymentGateway> getData() {
            return data;
        }
    }
}
