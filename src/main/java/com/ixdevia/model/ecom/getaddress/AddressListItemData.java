/*
 * Carries one saved address: contact numbers with their codes, address lines, locality, city,
 * state and country with their ids, coordinates, a place id, tags, the default flag and creation
 * stamps. It has no Gson annotations. Values come in through the 27-argument constructor, or stay
 * at their defaults after the empty one, and the getters only read them. GetAddressUseCase returns
 * a list of these.
 */
package com.ixdevia.model.ecom.getaddress;

/**
 * One saved delivery address of the user, as the address screens show and edit it.
 */
public class AddressListItemData {

    /**
     * The phone code and the number are kept apart, so a full number needs both.
     */
    private String mobileNumberCode;
    private String country;
    private String pincode;
    private String city;
    private String mobileNumber;
    private String flatNumber;
    /**
     * Latitude and longitude are Strings here, so readers must parse them before doing any
     * arithmetic with them.
     */
    private String latitude;
    private String alternatePhoneCode;
    private String alternatePhone;
    private String locality;
    private String placeId;
    private String createdTimeStamp;
    private String userId;
    private String createdIsoDate;
    private String name;
    private String addLine1;
    private String id;
    private String addLine2;
    private String state;
    private String userType;
    private String landmark;
    private String taggedAs;
    private String longitude;
    /**
     * A primitive, so it reads false after the empty constructor.
     */
    private boolean isDefault;
    private String tagged;
    private String cityId;
    private String countryId;

    /**
     * Leaves every String null and isDefault false, so code reading the fields must allow for
     * null.
     */
    public AddressListItemData() {
    }

    /**
     * All 27 values are positional and, apart from isDefault, all Strings: the order must match
     * the field list exactly, and a swap still compiles.
     */
    public AddressListItemData(String mobileNumberCode, String country, String pincode, String city, String mobileNumber, String flatNumber, String latitude, String alternatePhoneCode, String alternatePhone, String locality, String placeId, String createdTimeStamp, String userId, String createdIsoDate, String name, String addLine1, String id, String addLine2, String state, String userType, String landmark, String taggedAs, String longitude, boolean isDefault, String tagged, String cityId, String countryId) {
        this.mobileNumberCode = mobileNumberCode;
        this.country = country;
        this.pincode = pincode;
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
        this.id = id;
        this.addLine2 = addLine2;
        this.state = state;
        this.userType = userType;
        this.landmark = landmark;
        this.taggedAs = taggedAs;
        this.longitude = longitude;
        this.isDefault = isDefault;
        this.tagged = tagged;
        this.cityId = cityId;
        this.countryId = countryId;
    }

    public String getName() {
        return name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileNumberCode() {
        return mobileNumberCode;
    }

    public String getLocality() {
        return locality;
    }

    public String getAddLine1() {
        return addLine1;
    }

    public String getAddLine2() {
        return addLine2;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPincode() {
        return pincode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Two tag values, taggedAs and tagged, are kept as separate fields with their own getters and
     * may differ.
     */
    public String getTaggedAs() {
        return taggedAs;
    }

    public String getId() {
        return id;
    }

    public String getTagged() {
        return tagged;
    }

    /**
     * Named isDefault so the getter follows the JavaBeans form for booleans.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountryId() {
        return countryId;
    }
}
