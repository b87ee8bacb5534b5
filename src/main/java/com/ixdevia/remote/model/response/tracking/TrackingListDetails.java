/*
 * Holds a tracking response made of a status-data object and a message, read by Gson from the JSON
 * keys "data" and "message", and passed between Android components as a Parcel. writeToParcel and
 * the Parcel constructor are a pair that must handle the two fields in the same order, and CREATOR
 * is what Android uses to rebuild the object.
 */
package com.ixdevia.remote.model.response.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.remote.core.ValidItem;

public class TrackingListDetails implements Parcelable, ValidItem {

    /**
     * Gson maps the JSON key "data" to this field, while its accessors are named getData and
     * setData.
     */
    @SerializedName("data")
    @Expose
    private TrackingListOrderStatusData trackingItemData;

    @SerializedName("message")
    @Expose
    private String message;

    public TrackingListDetails(TrackingListOrderStatusData trackingItemData, String message) {
        this.trackingItemData = trackingItemData;
        this.message = message;
    }

    protected TrackingListDetails(Parcel in) {
        // The read order must match writeToParcel, data first and then message; the class loader
        // lets Android find the nested Parcelable type.
        trackingItemData = in.readParcelable(TrackingListOrderStatusData.class.getClassLoader());
        message = in.readString();
    }

    public static final Creator<TrackingListDetails> CREATOR = new Creator<TrackingListDetails>() {
        @Override
        public TrackingListDetails createFromParcel(Parcel in) {
            return new TrackingListDetails(in);
        }

        @Override
        public TrackingListDetails[] newArray(int size) {
            return new TrackingListDetails[size];
        }
    };

    public TrackingListOrderStatusData getData() {
        return trackingItemData;
    }

    public void setData(TrackingListOrderStatusData data) {
        this.trackingItemData = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean isValid() {
        // Always reports valid, since no field is checked, so a null data or message still passes.
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(trackingItemData, flags);
        dest.writeString(message);
    }
}
