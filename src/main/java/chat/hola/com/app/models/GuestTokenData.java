/*
 * Holds a guest session's access token, refresh token and access expiry, as Gson reads them from a
 * JSON object.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestTokenData {

    /**
     * Boxed Long, so a missing "accessExpireAt" stays null instead of turning into 0; callers must
     * check for null before unboxing.
     */
    @SerializedName("accessExpireAt")
    @Expose
    private Long accessExpireAt;
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;

    public GuestTokenData() {
    }

    public Long getAccessExpireAt() {
        return accessExpireAt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessExpireAt(Long accessExpireAt) {
        this.accessExpireAt = accessExpireAt;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
