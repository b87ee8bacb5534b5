/*
 * Gson fills this from one backend answer of the sound catalogue; only the list of sounds is read
 * back out.
 */
package chat.hola.com.app.lanrato;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of sounds: data.
 */
public class DubResponse {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when the answer carries no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Dub> dubs;

    public List<Dub> getDubs() {
        return dubs;
    }
}
