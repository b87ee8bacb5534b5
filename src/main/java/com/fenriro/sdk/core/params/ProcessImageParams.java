/*
 * Holds an on/off switch for acne processing and an optional list of user-chosen pixel areas. The
 * list is kept by reference exactly as passed.
 */
package com.fenriro.sdk.core.params;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ProcessImageParams {


    final boolean acneProcessing;
    /**
     * May be null. toString then prints null for it, through ArrayList's own string form.
     */
    final ArrayList<PixelRectParams> acneUserAreas;

    public ProcessImageParams(boolean acneProcessing, @Nullable ArrayList<PixelRectParams> acneUserAreas) {
        this.acneProcessing = acneProcessing;
        this.acneUserAreas = acneUserAreas;
    }

    /**
     * Check is processing enabled
     *
     * @return true if processing enabled, otherwise false
     */
    public boolean getAcneProcessing() {
        return acneProcessing;
    }

    @Nullable
    public ArrayList<PixelRectParams> getAcneUserAreas() {
        return acneUserAreas;
    }

    @Override
    public String toString() {
        return "ProcessImageParams{" +
                "acneProcessing=" + acneProcessing +
                ",acneUserAreas=" + acneUserAreas +
                "}";
    }
}
