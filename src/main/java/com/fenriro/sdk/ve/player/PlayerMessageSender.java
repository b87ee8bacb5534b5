/*
 * Report channel from the player side: position, effects, duration, stop position, rejected
 * effects and frame bitmaps. PlayerMessageHandler implements it by queuing Messages.
 */
package com.fenriro.sdk.ve.player;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.ve.effects.Effects;

public interface PlayerMessageSender {
	void sendPositionUpdate(int positionInMs);
	
	void sendEffects(@NonNull Effects effects);
	
	void sendTotalDuration(int totalDurationInMs);
	
	void sendPlayerStoppedAtPosition(int positionInMs);

    void sendVisualEffectNotAdded();

    void sendTimeEffectNotAdded();

    void sendFrameBitmap(@Nullable Bitmap bitmap, int position);
}
