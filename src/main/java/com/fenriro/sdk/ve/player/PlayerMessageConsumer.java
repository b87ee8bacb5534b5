/*
 * Callbacks that PlayerMessageHandler calls from its handleMessage to deliver player position,
 * effects, total duration, stop position, rejected-effect notices and frame bitmaps.
 */
package com.fenriro.sdk.ve.player;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.ve.effects.Effects;

public interface PlayerMessageConsumer {
	void handlePositionUpdate(int positionInMs);
	
	void handleEffectsUpdate(@NonNull Effects effects);
	
	void handleTotalDuration(int totalDurationInMs);
	
	void handlePlayerStoppedAtPosition(int positionInMs);

    void handleVisualEffectNotAdded();

    void handleTimeEffectNotAdded();

    void handleFrameBitmap(@Nullable Bitmap bitmap, int position);
}
