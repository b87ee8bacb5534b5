package com.ixdevia.model.ecom.location;

/**
 * A place offered in the location search: a suggestion or a recently searched place.
 */
public class PlacesData {

    private String placeId;
    private String address;
    private double latitude;
    private double longitude;

    public PlacesData(String placeId, String address, double latitude, double longitude) {
        this.placeId = placeId;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
