/*
 * Gson model of one tracking step that can also be passed between Android components as a Parcel.
 * writeToParcel writes status, statusText, timeStamp and done in that order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.ixdevia.remote.model.response.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of an order's tracking: its status, text and time, and whether it is reached.
 */
public class TrackingItemDetails implements Parcelable {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("statusText")
    @Expose
    private String statusText;

    @SerializedName("timeStamp")
    @Expose
    private long timeStamp;

    @SerializedName("done")
    @Expose
    private boolean done;

    /**
     * Reads must follow writeToParcel's order exactly, because a swapped pair would read the wrong
     * bytes. done comes back from a single byte, and any non-zero value is true.
     */
    protected TrackingItemDetails(Parcel in) {
        status = in.readInt();
        statusText = in.readString();
        timeStamp = in.readLong();
        done = in.readByte() != 0;
    }

    public static final Creator<TrackingItemDetails> CREATOR = new Creator<TrackingItemDetails>() {
        @Override
        public TrackingItemDetails createFromParcel(Parcel in) {
            return new TrackingItemDetails(in);
        }

        @Override
        public TrackingItemDetails[] newArray(int size) {
            return new TrackingItemDetails[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isDone() {
        return done;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(statusText);
        dest.writeLong(timeStamp);
        // The boolean travels as one byte: 1 for true and 0 for false.
        dest.writeByte((byte) (done ? 1 : 0));
    }
}
