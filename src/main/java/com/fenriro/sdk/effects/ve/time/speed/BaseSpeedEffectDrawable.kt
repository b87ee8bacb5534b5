package com.fenriro.sdk.effects.ve.time.speed

import com.fenriro.sdk.core.effects.ISpeedEffectDrawable
import com.fenriro.sdk.effects.ve.VideoEditorEffectsHelper
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import java.util.UUID

/**
 * A time effect: plays the video at [speed] times normal. Like the visual effects, it may be
 * made only when the licence allows its id.
 */
abstract class BaseSpeedEffectDrawable(private val speed: Float) : ISpeedEffectDrawable {

    private val uuid: UUID = UUID.randomUUID()

    init {
        require(EditorLicenseManager.checkPostProcessingEffect(VideoEditorEffectsHelper.getIdByEffectClass(javaClass))) {
            "Not available"
        }
    }

    override fun getSpeed(): Float = speed

    override fun getUuid(): UUID = uuid

    override fun getType(): Int = 3
}
