/*
 * Holds one recently searched place as a Room row of recent_address, keyed by addressId.
 */
package com.ixdevia.cache.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recently searched place, one row of the table `recent_address`.
 */
@Entity(tableName = "recent_address")
public class RecentAddress {

    @PrimaryKey
    @NonNull
    public String addressId;

    public String address;

    /**
     * These coordinates are primitive doubles, matching the NOT NULL REAL columns of the table.
     */
    public double longitude;

    public double latitude;

    public String city;

    public String country;

    /**
     * Room builds rows through this constructor, matching its parameters to the fields by name.
     */
    public RecentAddress(@NonNull String addressId, String address, double longitude, double latitude,
            String city, String country) {
        this.addressId = addressId;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.city = city;
        this.country = country;
    }
}
