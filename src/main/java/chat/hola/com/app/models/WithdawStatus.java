package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One step of a withdrawal's progress (requested, approved, paid, rejected) and its time. */
public class WithdawStatus implements Serializable {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public String getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
