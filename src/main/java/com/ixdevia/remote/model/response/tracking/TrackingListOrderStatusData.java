/*
 * Wraps the "orderStatus" JSON array as a list of TrackingItemDetails and makes it Parcelable, so
 * it can travel inside TrackingListDetails. The list is written with writeTypedList and rebuilt
 * with createTypedArrayList using TrackingItemDetails.CREATOR, so each element is flattened and
 * restored through its own Parcelable code.
 */
package com.ixdevia.remote.model.response.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.remote.core.ValidItem;

import java.util.ArrayList;

public class TrackingListOrderStatusData implements Parcelable, ValidItem {

    @SerializedName("orderStatus")
    @Expose
    private ArrayList<TrackingItemDetails> trackingItemDetails = null;

    public TrackingListOrderStatusData(ArrayList<TrackingItemDetails> trackingItemDetails) {
        this.trackingItemDetails = trackingItemDetails;
    }

    protected TrackingListOrderStatusData(Parcel in) {
        // Must mirror writeToParcel; a list written as null comes back as null, not as an empty
        // list.
        trackingItemDetails = in.createTypedArrayList(TrackingItemDetails.CREATOR);
    }

    public static final Creator<TrackingListOrderStatusData> CREATOR = new Creator<TrackingListOrderStatusData>() {
        @Override
        public TrackingListOrderStatusData createFromParcel(Parcel in) {
            return new TrackingListOrderStatusData(in);
        }

        @Override
        public TrackingListOrderStatusData[] newArray(int size) {
            return new TrackingListOrderStatusData[size];
        }
    };

    public ArrayList<TrackingItemDetails> getOrderStatus() {
        // Returns the stored list itself, so a caller's changes alter this object; it may be null.
        return trackingItemDetails;
    }

    public void setOrderStatus(ArrayList<TrackingItemDetails> orderStatus) {
        this.trackingItemDetails = orderStatus;
    }

    @Override
    public boolean isValid() {
        // Always true; the list is not checked.
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(trackingItemDetails);
    }
}
