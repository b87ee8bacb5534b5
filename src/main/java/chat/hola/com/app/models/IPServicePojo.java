package chat.hola.com.app.models;

import com.google.gson.annotations.SerializedName;

/** The answer of the IP lookup that the home screen makes at start: the device's public IP and place. */
public class IPServicePojo {
    @SerializedName("ip")
    private String ip;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;

    public String getIp() {
        return ip;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
