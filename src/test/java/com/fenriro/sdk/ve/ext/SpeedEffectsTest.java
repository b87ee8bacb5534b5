/*
 * Runs as plain JUnit without Robolectric. It first checks that RapidEffect cannot be constructed
 * here. It then wraps a hand-built drawable with speed 2 in a SpeedTimedEffect and expects
 * position 10000 to adjust to 8000.
 */
package com.fenriro.sdk.ve.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.ISpeedEffectDrawable;
import com.fenriro.sdk.effects.ve.time.speed.RapidEffect;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.effects.SpeedTimedEffect;

import org.junit.Test;

import java.util.Collections;
import java.util.UUID;

public class SpeedEffectsTest {

    @Test
    public void twiceAsFastSectionShortensThePlayedTimeline() {
        // The editor's own speed effects stay behind the licence check: none is set here.
        assertThrows(RuntimeException.class, RapidEffect::new);

        ISpeedEffectDrawable twiceAsFast = new ISpeedEffectDrawable() {
            // The UUID is generated once per instance, so getUuid returns the same value on every
            // call.
            private final UUID uuid = UUID.randomUUID();

            @Override
            public float getSpeed() {
                return 2F;
            }

            @NonNull
            @Override
            public UUID getUuid() {
                return uuid;
            }

            @Override
            public int getType() {
                return 3;
            }
        };
        SpeedTimedEffect effect = new SpeedTimedEffect(
                twiceAsFast, new TimeBundle(0, 2000), 2000, new TimeBundle(0, 6000), 6000);

        // 4000 ms played at 2x take 2000 ms, the other 6000 ms play as they are.
        assertEquals(8000L, TimedEffectsExtKt.getAdjustedPositionWithSpeedEffects(
                Collections.singletonList(effect), 10000L));
    }
}
