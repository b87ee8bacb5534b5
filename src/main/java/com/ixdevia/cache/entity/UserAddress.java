/*
 * Holds one saved address as a Room entity row, with every value kept as text, including the
 * coordinates and the default flag. GetAddressRepositoryImpl builds these rows from the shop API's
 * address list and replaces the whole table with them. AddressHandlerRepositoryImpl then asks the
 * address DAO for the default row.
 */
package com.ixdevia.cache.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved address of the user, one row of the table `address`; every column is text, IsDefault
 * holds "1" for the default address.
 */
@Entity(tableName = "address")
public class UserAddress {

    /**
     * Primary key, stored in the column addressId. Rows are built from the API address ids, so an
     * id that repeats in one list collides on this key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "addressId")
    public String id;

    public String mobileNumberCode;

    public String country;

    public String pinCode;

    public String city;

    public String mobileNumber;

    public String flatNumber;

    public String latitude;

    public String alternatePhoneCode;

    public String alternatePhone;

    public String locality;

    public String placeId;

    public String createdTimeStamp;

    public String userId;

    public String createdIsoDate;

    /**
     * Stored in the column username, not name, so any query on this value must use that column
     * name.
     */
    @ColumnInfo(name = "username")
    public String name;

    public String addLine1;

    public String addLine2;

    public String state;

    public String userType;

    public String landmark;

    public String taggedAs;

    public String tagged;

    /**
     * GetAddressRepositoryImpl writes "0" for every address that is not the default.
     */
    @ColumnInfo(name = "IsDefault")
    public String defaultAd;

    public String longitude;

    public String cityId;

    public String countryId;

    /**
     * Room matches constructor parameters to fields by name, so renaming a parameter apart from
     * its field can break how Room reads rows. GetAddressRepositoryImpl passes arguments by
     * position and leaves alternatePhoneCode, alternatePhone, createdTimeStamp, userId,
     * createdIsoDate and userType null.
     */
    public UserAddress(@NonNull String id, String mobileNumberCode, String country, String pinCode, String city, String mobileNumber, String flatNumber, String latitude, String alternatePhoneCode, String alternatePhone, String locality, String placeId, String createdTimeStamp, String userId, String createdIsoDate, String name, String addLine1, String addLine2, String state, String userType, String landmark, String taggedAs, String tagged, String defaultAd, String longitude, String cityId, String countryId) {
        this.id = id;
        this.mobileNumberCode = mobileNumberCode;
        this.country = country;
        this.pinCode = pinCode;
        this.city = city;
        this.mobileNumber = mobileNumber;
        this.flatNumber = flatNumber;
        this.latitude = latitude;
        this.alternatePhoneCode = alternatePhoneCode;
        this.alternatePhone = alternatePhone;
        this.locality = locality;
        this.placeId = placeId;
        this.createdTimeStamp = createdTimeStamp;
        this.userId = userId;
        this.createdIsoDate = createdIsoDate;
        this.name = name;
        this.addLine1 = addLine1;
        this.addLine2 = addLine2;
        this.state = state;
        this.userType = userType;
        this.landmark = landmark;
        this.taggedAs = taggedAs;
        this.tagged = tagged;
        this.defaultAd = defaultAd;
        this.longitude = longitude;
        this.cityId = cityId;
        this.countryId = countryId;
    }
}
