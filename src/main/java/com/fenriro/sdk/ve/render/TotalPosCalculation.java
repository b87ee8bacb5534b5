/*
 * Stateless singleton ITotalPosCalculation: passes the track-list position and window center X to
 * GLEffectsDrawer.getSlideShowTotalPosition, then returns windowCenterX unchanged as the total
 * position.
 */
package com.fenriro.sdk.ve.render;

import com.fenriro.sdk.ve.player.ITotalPosCalculation;

public final class TotalPosCalculation implements ITotalPosCalculation {
    public static final TotalPosCalculation INSTANCE = new TotalPosCalculation();

    private TotalPosCalculation() {
    }

    @Override
    public final int getTotalPositionFromWindowPosition(int positionInTrackList, int windowCenterX) {
        GLEffectsDrawer.getSlideShowTotalPosition(positionInTrackList, windowCenterX);
        return windowCenterX;
    }
}
