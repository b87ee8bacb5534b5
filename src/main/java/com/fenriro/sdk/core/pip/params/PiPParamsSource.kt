package com.fenriro.sdk.core.pip.params

import android.util.Size

/**
 * @param type - described in [PiPParamsSourceType] type of pip screen is used for define require params for particular type of the source. User can think that this is the tag for any specific pip screen
 * @param drawData - invokes [PiPParamsSourceDrawData] as result (draw rect for source & draw shape)
 *                   - [Size] is current output surface sizes
 *                   - [Size] is current video source frame sizes
 */
class PiPParamsSource(
    val type: PiPParamsSourceType,
    val drawData: (Size, Size) -> PiPParamsSourceDrawData
)
