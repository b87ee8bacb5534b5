/*
 * Holds an order's tracking steps. A null list becomes an empty one in the constructor, so
 * getSteps never returns null, and a list that is given is kept as is.
 */
package com.ixdevia.model.tracking;

import com.ixdevia.remote.model.response.tracking.TrackingItemDetails;

import java.util.ArrayList;

/**
 * An order's tracking: its steps, oldest first.
 */
public class TrackingData {

    private ArrayList<TrackingItemDetails> mSteps;

    public TrackingData(ArrayList<TrackingItemDetails> steps) {
        mSteps = steps == null ? new ArrayList<>() : steps;
    }

    public ArrayList<TrackingItemDetails> getSteps() {
        return mSteps;
    }
}
