/*
 * Keeps three fixed registries that map numeric effect ids to an effect class and a resource
 * identifier string: visual drawables, speed effects and equalizer effects. Callers pass a set of
 * ids to get the matching entries from one registry, or to ask whether any id falls in the time or
 * visual group. A class can also be looked up the other way to recover its id. The maps are
 * read-only and built once, so calls share state but need no order.
 */
package com.fenriro.sdk.effects.ve

import com.fenriro.sdk.effects.ve.equalizer.BaritoneEqualizerEffect
import com.fenriro.sdk.effects.ve.equalizer.BaseEqualizerEffect
import com.fenriro.sdk.effects.ve.equalizer.EchoEqualizerEffect
import com.fenriro.sdk.effects.ve.equalizer.ElfEqualizerEffect
import com.fenriro.sdk.effects.ve.equalizer.GiantEqualizerEffect
import com.fenriro.sdk.effects.ve.equalizer.RobotEqualizerEffect
import com.fenriro.sdk.effects.ve.equalizer.SquirrelEqualizerEffect
import com.fenriro.sdk.effects.ve.equalizer.VibratoEqualizerEffect
import com.fenriro.sdk.effects.ve.time.speed.BaseSpeedEffectDrawable
import com.fenriro.sdk.effects.ve.time.speed.RapidEffect
import com.fenriro.sdk.effects.ve.time.speed.SlowMotionEffect
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable
import com.fenriro.sdk.effects.ve.visual.acid.AcidDrawable
import com.fenriro.sdk.effects.ve.visual.cathode.CathodeDrawable
import com.fenriro.sdk.effects.ve.visual.flash.FlashDrawable
import com.fenriro.sdk.effects.ve.visual.glitch.Glitch2Drawable
import com.fenriro.sdk.effects.ve.visual.glitch.Glitch3Drawable
import com.fenriro.sdk.effects.ve.visual.glitch.GlitchDrawable
import com.fenriro.sdk.effects.ve.visual.heatmap.HeatMapDrawable
import com.fenriro.sdk.effects.ve.visual.kaleidoscope.DSLRKaleidoscopeDrawable
import com.fenriro.sdk.effects.ve.visual.kaleidoscope.KaleidoscopeDrawable
import com.fenriro.sdk.effects.ve.visual.lumiere.LumiereDrawable
import com.fenriro.sdk.effects.ve.visual.pixel.PixelDynamicDrawable
import com.fenriro.sdk.effects.ve.visual.pixel.PixelStaticDrawable
import com.fenriro.sdk.effects.ve.visual.polaroid.PolaroidDrawable
import com.fenriro.sdk.effects.ve.visual.rave.RaveDrawable
import com.fenriro.sdk.effects.ve.visual.soul.SoulDrawable
import com.fenriro.sdk.effects.ve.visual.stars.StarsDrawable
import com.fenriro.sdk.effects.ve.visual.transition.Transition1Drawable
import com.fenriro.sdk.effects.ve.visual.transition.Transition2Drawable
import com.fenriro.sdk.effects.ve.visual.transition.Transition3Drawable
import com.fenriro.sdk.effects.ve.visual.transition.Transition4Drawable
import com.fenriro.sdk.effects.ve.visual.tvfoam.TVFoamDrawable
import com.fenriro.sdk.effects.ve.visual.vhs.DVCamDrawable
import com.fenriro.sdk.effects.ve.visual.vhs.VHS2Drawable
import com.fenriro.sdk.effects.ve.visual.vhs.VHSDrawable
import com.fenriro.sdk.effects.ve.visual.zoom.Zoom2Drawable
import com.fenriro.sdk.effects.ve.visual.zoom.ZoomDrawable

/**
 * As an object, its property initializers run in declaration order on first access, so the maps
 * below are ready before any function here can be called from outside.
 */
object VideoEditorEffectsHelper {

    /**
     * Pairs an effect class with its string identifier; being a data class, two entries are equal
     * only when both the class and the string match.
     */
    data class VideoEditorEffect<T : Any>(
        val clazz: Class<T>,
        val resourceIdentifier: String
    )

    @JvmStatic
    fun getIdByEffectClass(clazz: Class<*>): Long {
        /**
         * Map `+` builds a new merged map on every call, visual first, then time, then equalizer.
         * Keys are kept in separate hundreds ranges so no entry overwrites another; a shared id
         * would let the later map's entry replace the earlier one.
         */
        for ((key, value) in (visualEffects + timeEffects + equalizerEffects)) {
            // Exact class equality: a subclass of a registered class, or a base class such as
            // BaseVisualEffectDrawable, does not match.
            if (value.clazz == clazz) return key
        }
        /**
         * -1 is the result for any class not registered in the three maps.
         */
        return -1L
    }

    /**
     * Keeps only entries whose id is in the set; ids from other groups or unknown ids are silently
     * dropped. For example, {101, 201, 302} yields just the echo entry, and an empty set yields an
     * empty collection. The result follows the map's insertion order, not the order of the ids.
     */
    fun getEqualizerEffectsByIds(ids: Set<Long>): Collection<VideoEditorEffect<out BaseEqualizerEffect>> =
        equalizerEffects.filterKeys(ids::contains).values

    /**
     * For example, {202, 999} yields only the slow_motion entry.
     */
    fun getTimeEffectsByIds(ids: Set<Long>): Collection<VideoEditorEffect<out BaseSpeedEffectDrawable>> =
        timeEffects.filterKeys(ids::contains).values

    /**
     * For example, {125, 126, 301} yields the zoom and zoom2 entries in that order.
     */
    fun getVisualEffectsByIds(ids: Set<Long>): Collection<VideoEditorEffect<out BaseVisualEffectDrawable>> =
        visualEffects.filterKeys(ids::contains).values

    /**
     * True when at least one id is 201 or 202; an empty set gives false.
     */
    fun hasTimeEffects(ids: Set<Long>) = timeEffects.keys.any { ids.contains(it) }

    /**
     * True when at least one id lies among the visual keys 101 to 126; ids from the other groups
     * never count.
     */
    fun hasVisualEffects(ids: Set<Long>) = visualEffects.keys.any { ids.contains(it) }

    /**
     * 26 visual entries with ids 101 through 126; each class and identifier appears once, which
     * getIdByEffectClass relies on to return a single id.
     */
    private val visualEffects: Map<Long, VideoEditorEffect<out BaseVisualEffectDrawable>> = mapOf(
        101L to VideoEditorEffect(
            AcidDrawable::class.java,
            "acid_whip"
        ),
        102L to VideoEditorEffect(
            CathodeDrawable::class.java,
            "cathode"
        ),
        103L to VideoEditorEffect(
            FlashDrawable::class.java,
            "flash"
        ),
        104L to VideoEditorEffect(
            GlitchDrawable::class.java,
            "glitch"
        ),
        105L to VideoEditorEffect(
            Glitch2Drawable::class.java,
            "glitch2"
        ),
        106L to VideoEditorEffect(
            Glitch3Drawable::class.java,
            "glitch3"
        ),
        107L to VideoEditorEffect(
            HeatMapDrawable::class.java,
            "heat_map"
        ),
        108L to VideoEditorEffect(
            DSLRKaleidoscopeDrawable::class.java,
            "dslr_kaleidoscope"
        ),
        109L to VideoEditorEffect(
            KaleidoscopeDrawable::class.java,
            "kaleidoscope"
        ),
        110L to VideoEditorEffect(
            LumiereDrawable::class.java,
            "lumiere"
        ),
        111L to VideoEditorEffect(
            PixelDynamicDrawable::class.java,
            "pixel_dynamic"
        ),
        112L to VideoEditorEffect(
            PixelStaticDrawable::class.java,
            "pixel_static"
        ),
        113L to VideoEditorEffect(
            PolaroidDrawable::class.java,
            "polaroid"
        ),
        114L to VideoEditorEffect(
            RaveDrawable::class.java,
            "rave"
        ),
        115L to VideoEditorEffect(
            SoulDrawable::class.java,
            "soul"
        ),
        116L to VideoEditorEffect(
            StarsDrawable::class.java,
            "stars"
        ),
        117L to VideoEditorEffect(
            Transition1Drawable::class.java,
            "transition1"
        ),
        118L to VideoEditorEffect(
            Transition2Drawable::class.java,
            "transition2"
        ),
        119L to VideoEditorEffect(
            Transition3Drawable::class.java,
            "transition3"
        ),
        120L to VideoEditorEffect(
            Transition4Drawable::class.java,
            "transition4"
        ),
        121L to VideoEditorEffect(
            TVFoamDrawable::class.java,
            "tv_foam"
        ),
        122L to VideoEditorEffect(
            DVCamDrawable::class.java,
            "dv_cam"
        ),
        123L to VideoEditorEffect(
            VHSDrawable::class.java,
            "vhs"
        ),
        124L to VideoEditorEffect(
            VHS2Drawable::class.java,
            "vhs2"
        ),
        125L to VideoEditorEffect(
            ZoomDrawable::class.java,
            "zoom"
        ),
        126L to VideoEditorEffect(
            Zoom2Drawable::class.java,
            "zoom2"
        )
    )

    /**
     * Two speed entries, 201 and 202, checked by hasTimeEffects.
     */
    private val timeEffects: Map<Long, VideoEditorEffect<out BaseSpeedEffectDrawable>> = mapOf(
        201L to VideoEditorEffect(
            RapidEffect::class.java,
            "rapid"
        ),
        202L to VideoEditorEffect(
            SlowMotionEffect::class.java,
            "slow_motion"
        )
    )

    /**
     * Seven equalizer entries, 301 through 307; there is no has-check for this group, only the id
     * filter above.
     */
    private val equalizerEffects: Map<Long, VideoEditorEffect<out BaseEqualizerEffect>> = mapOf(
        301L to VideoEditorEffect(
            BaritoneEqualizerEffect::class.java,
            "baritone"
        ),
        302L to VideoEditorEffect(
            EchoEqualizerEffect::class.java,
            "echo"
        ),
        303L to VideoEditorEffect(
            ElfEqualizerEffect::class.java,
            "elf"
        ),
        304L to VideoEditorEffect(
            GiantEqualizerEffect::class.java,
            "giant"
        ),
        305L to VideoEditorEffect(
            RobotEqualizerEffect::class.java,
            "robot"
        ),
        306L to VideoEditorEffect(
            SquirrelEqualizerEffect::class.java,
            "squirrel"
        ),
        307L to VideoEditorEffect(
            VibratoEqualizerEffect::class.java,
            "vibrato"
        )
    )
}
