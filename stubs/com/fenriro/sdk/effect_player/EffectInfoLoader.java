/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

/** Reads what an effect folder needs; without the native reader, an effect needs nothing. */
public final class EffectInfoLoader {

    public static final class EffectInfo {
        public final boolean usesBgSeparation;
        public final boolean usesTouches;

        public EffectInfo(boolean usesBgSeparation, boolean usesTouches) {
            this.usesBgSeparation = usesBgSeparation;
            this.usesTouches = usesTouches;
        }
    }

    public static EffectInfo loadEffectInfo(String path) {
        return new EffectInfo(false, false);
    }
}
