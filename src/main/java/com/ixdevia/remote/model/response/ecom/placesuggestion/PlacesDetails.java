/*
 * Gson model of one place suggestion: an id, a full address and two coordinates under the keys lat
 * and lang, each read back by a getter. A missing numeric key leaves 0.0, and a missing string key
 * leaves null.
 */
package com.ixdevia.remote.model.response.ecom.placesuggestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one place suggestion of the shop API.
 */
public class PlacesDetails {

    @SerializedName("placeId")
    @Expose
    private String placeId;

    @SerializedName("fullAddress")
    @Expose
    private String fullAddress;

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lang")
    @Expose
    private double lang;

    public String getPlaceId() {
        return placeId;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLang() {
        return lang;
    }
}
