/*
 * Defines four picture-in-picture layouts for the editor. Each one turns a draw size and a source
 * image size into a placement rectangle and an optional window shape, for the camera source and
 * for the extra source. Each layout keeps mutable state: a switch flag plus one or two chosen
 * actions. Only handleAction changes that state, and it mutates and returns the same instance. The
 * composition getter wraps per-source lambdas that call private calculators, and those lambdas
 * read the state when they run. Later actions therefore affect compositions already handed out,
 * except React's choice of the full-screen source, which is fixed when composition is read.
 * availableActions is a fixed action set minus the current choices, and equality looks only at the
 * icon and string resources.
 */
package com.fenriro.sdk.cameraui.data

import android.content.Context
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.shapes.PathShape
import android.util.Size
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.core.graphics.toRect
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.domain.PipLayoutAction
import com.fenriro.sdk.cameraui.domain.PipLayoutSettings
import com.fenriro.sdk.core.ext.intValue
import com.fenriro.sdk.core.pip.params.PiPParamsComposition
import com.fenriro.sdk.core.pip.params.PiPParamsSource
import com.fenriro.sdk.core.pip.params.PiPParamsSourceDrawData
import com.fenriro.sdk.core.pip.params.PiPParamsSourceType

/**
 * Base that holds only the icon and label resources; all layout state lives in the subclasses, and
 * equals/hashCode below use just these two ids.
 */
internal sealed class EditorPipLayoutSettings(
    @DrawableRes override val iconRes: Int,
    @StringRes override val stringRes: Int
) : PipLayoutSettings {

    /**
     * These settings describe next params layout:
     * 1. Camera video occupies one half of the screen height (top by default)
     * 2. Playback video occupies the other half, switching swaps them
     */
    internal class TopBottom : EditorPipLayoutSettings(
        R.drawable.ic_pip_layout_top_bottom, R.string.pip_mode_top_bottom) {

        /**
         * Toggled by SwitchVertical. The camera and extra sources always get opposite alignBottom
         * values, so true puts the camera in the lower half and the extra source in the upper
         * half.
         */
        private var isSwitchApplied = false

        /**
         * Holds the last non-switch action passed to handleAction. Only a value equal to Centered
         * makes the extra source crop; any other value makes it fit.
         */
        private var appliedRectAction: PipLayoutAction

        /**
         * availableActions removes the applied action from this set, so SwitchVertical is always
         * offered, and so is whichever of Original or Centered is not applied.
         */
        private val allAvailableActions = setOf(
            EditorPipLayoutAction.SwitchVertical,
            EditorPipLayoutAction.Original,
            EditorPipLayoutAction.Centered,
        )

        init {
            // The extra source starts center-cropped, so Original is the first scale choice
            // offered.
            appliedRectAction = EditorPipLayoutAction.Centered
        }


        /**
         * Builds a new composition on every read. The camera is always center-cropped, and both
         * lambdas read isSwitchApplied and appliedRectAction when invoked, not when this getter
         * runs.
         */
        override val composition: PiPParamsComposition get() {
            return PiPParamsComposition(
                listOf(
                    PiPParamsSource(PiPParamsSourceType.CAMERA ){ drawSize, imageSize ->
                        calculateDrawParams(
                            drawSize = drawSize, imageSize = imageSize,
                            centerCrop = true, alignBottom = isSwitchApplied
                        )
                    },
                    PiPParamsSource(PiPParamsSourceType.EXTRA) { drawSize, imageSize ->
                        calculateDrawParams(
                            drawSize = drawSize, imageSize = imageSize,
                            centerCrop = appliedRectAction == EditorPipLayoutAction.Centered,
                            alignBottom = !isSwitchApplied)
                    }
                )
            )
        }

        override val availableActions: Set<PipLayoutAction> get() {
            return allAvailableActions - appliedRectAction
        }

        /**
         * Mutates this instance and returns it. SwitchVertical toggles the halves; every other
         * action, whether or not it is in the menu, replaces appliedRectAction.
         */
        override fun handleAction(action: PipLayoutAction): PipLayoutSettings = also {
            if (action == EditorPipLayoutAction.SwitchVertical) {
                isSwitchApplied = !isSwitchApplied
            } else {
                appliedRectAction = action
            }
        }

        private fun calculateDrawParams(
            drawSize: Size,
            imageSize: Size,
            centerCrop: Boolean,
            alignBottom: Boolean,
        ): PiPParamsSourceDrawData {

            // Each source gets a slot of full width and half the draw height; for a 1080x1920 draw
            // size the slot is 1080x960.
            val halfMainVideoHeight = drawSize.height / 2f
            val width = drawSize.width.toFloat()

            val scaledWidth: Float
            val scaledHeight: Float
            // Picks the dimension to match. Crop with a landscape or square image, or fit with a
            // portrait image, matches the slot height; the other two cases match the full width.
            // Example: a 1080x1920 draw size and a 1920x1080 image with crop gives 960/1080*1920 =
            // 1706.67 by 960, wider than the slot.
            if (
                centerCrop && imageSize.width >= imageSize.height
                || !centerCrop && imageSize.width < imageSize.height
            ) {
                scaledWidth = (halfMainVideoHeight / imageSize.height) * imageSize.width
                scaledHeight = halfMainVideoHeight
            } else {
                scaledWidth = width
                // Example fit with a 1920x1080 image: 1080 wide and 1080/1920*1080 = 607.5 high,
                // so the slot is only partly filled.
                scaledHeight = (width / imageSize.width) * imageSize.height

            }

            val playbackVideoRect = RectF(
                0f,
                0f,
                scaledWidth,
                scaledHeight
            ).apply {
                // Centers the scaled image in its slot on both axes; y also adds
                // halfMainVideoHeight times alignBottom.intValue(), which moves the image to the
                // lower slot when that value is one. In the crop example x is (1080-1706.67)/2 =
                // -313.33, so the rect runs past both side edges. In the fit example y is
                // (960-607.5)/2 = 176.25 within the slot.
                offset(
                    (width - scaledWidth) / 2f,
                    halfMainVideoHeight * alignBottom.intValue() + (halfMainVideoHeight - scaledHeight) / 2f
                )
            }.toRect()


            // Marks the slot-sized window in the scaled image's own coordinates. The overflow on
            // each axis is split in half and clamped at zero. In the crop example the window spans
            // x 313.33..1393.33 and y 0..960; when the image is smaller than the slot, the window
            // starts at 0 and reaches past the image.
            val playbackVideoShape = Path().apply {
                val offsetX = ((scaledWidth - width)).coerceAtLeast(0f) / 2
                val offsetY = ((scaledHeight - halfMainVideoHeight)).coerceAtLeast(0f) / 2

                addRect(
                    offsetX,
                    offsetY,
                    offsetX + width,
                    offsetY + halfMainVideoHeight,
                    Path.Direction.CW
                )
            }.let {
                // The standard size is the scaled image size, so the path is in the same units as
                // the placement rect.
                PathShape(it, scaledWidth, scaledHeight)
            }

            return PiPParamsSourceDrawData(
                rect = playbackVideoRect,
                shape = playbackVideoShape
            )
        }
    }

    /**
     * These settings describe next params layout:
     * 1. Camera video occupies one half of the screen width (left by default)
     * 2. Playback video occupies the other half, switching swaps them
     */
    internal class LeftRight : EditorPipLayoutSettings(
        R.drawable.ic_pip_layout_left_right,
        R.string.pip_mode_left_right
    ) {

        /**
         * Toggled by SwitchHorizontal. The two sources get opposite alignRight values, so true
         * puts the camera on the right and the extra source on the left.
         */
        private var isSwitchApplied = false

        /**
         * Only a value equal to Centered makes the extra source crop; the camera always crops.
         */
        private var appliedRectAction: PipLayoutAction

        /**
         * SwitchHorizontal always stays in availableActions; the applied scale action is removed.
         */
        private val allAvailableActions = setOf(
            EditorPipLayoutAction.SwitchHorizontal,
            EditorPipLayoutAction.Original,
            EditorPipLayoutAction.Centered,
        )

        init {
            appliedRectAction = EditorPipLayoutAction.Centered
        }

        /**
         * Same shape as TopBottom's composition, with left and right halves instead of top and
         * bottom. The state is read when the lambdas run.
         */
        override val composition: PiPParamsComposition get() {
            return PiPParamsComposition(
                listOf(
                    PiPParamsSource(PiPParamsSourceType.CAMERA ){ drawSize, imageSize ->
                        calculateDrawParams(
                            drawSize = drawSize, imageSize = imageSize,
                            centerCrop = true, alignRight = isSwitchApplied
                        )
                    },
                    PiPParamsSource(PiPParamsSourceType.EXTRA) { drawSize, imageSize ->
                        calculateDrawParams(
                            drawSize = drawSize, imageSize = imageSize,
                            centerCrop = appliedRectAction == EditorPipLayoutAction.Centered,
                            alignRight = !isSwitchApplied
                        )
                    }
                )
            )
        }

        override val availableActions: Set<PipLayoutAction> get() {
            return allAvailableActions - appliedRectAction
        }

        /**
         * Returns this after mutating it. SwitchHorizontal toggles the sides, and any other action
         * becomes appliedRectAction.
         */
        override fun handleAction(action: PipLayoutAction): PipLayoutSettings = also {
            if (action == EditorPipLayoutAction.SwitchHorizontal) {
                isSwitchApplied = !isSwitchApplied
            } else {
                appliedRectAction = action
            }
        }


        private fun calculateDrawParams(
            drawSize: Size,
            imageSize: Size,
            centerCrop: Boolean,
            alignRight: Boolean,
        ): PiPParamsSourceDrawData {

            // Vertical centering below is measured against the full draw height.
            val playbackVideoHeight = drawSize.height.toFloat()

            val halfWidth = drawSize.width / 2f
            // This equals half the draw height, because halfWidth/width is 0.5; for a 1920x1080
            // draw size halfWidth is 960 and halfHeight is 540.
            val halfHeight = (halfWidth / drawSize.width) * drawSize.height

            val scaledWidth: Float
            val scaledHeight: Float
            // Same dimension rule as TopBottom, except the height match uses halfHeight. Example:
            // a 1920x1080 draw size and a 1920x1080 image with crop gives 540/1080*1920 = 960 by
            // 540.
            if (
                centerCrop && imageSize.width >= imageSize.height
                || !centerCrop && imageSize.width < imageSize.height
            ) {
                scaledWidth = (halfHeight / imageSize.height) * imageSize.width
                scaledHeight = halfHeight
            } else {
                scaledWidth = halfWidth
                // Example crop with a 1080x1920 image: width 960 and height 960/1080*1920 =
                // 1706.67.
                scaledHeight = (halfWidth / imageSize.width) * imageSize.height

            }

            val playbackVideoRect = RectF(
                0f,
                0f,
                scaledWidth,
                scaledHeight
            ).apply {

                // x selects the half through halfWidth times alignRight.intValue() and centers
                // within that half; y centers against the full draw height. The 960x540 example on
                // the left becomes 0,270,960,810. The 1706.67-high example gets y =
                // (1080-1706.67)/2 = -313.33.
                offset(
                    halfWidth * alignRight.intValue() + (halfWidth - scaledWidth) / 2f,
                    (playbackVideoHeight - scaledHeight) / 2f,
                )
            }.toRect()

            // The window is halfWidth by halfHeight. Its x offset is half the overflow beyond
            // halfWidth, and its y offset is half the overflow beyond the full draw height, both
            // clamped at zero. For the 1706.67-high example, y is (1706.67-1080)/2 = 313.33, so
            // the window covers 313.33..853.33.
            val playbackVideoShape = Path().apply {

                val offsetX = ((scaledWidth - halfWidth)).coerceAtLeast(0f) / 2
                val offsetY = ((scaledHeight - playbackVideoHeight)).coerceAtLeast(0f) / 2

                addRect(
                    offsetX,
                    offsetY,
                    offsetX + halfWidth,
                    offsetY + halfHeight,
                    Path.Direction.CW
                )
            }.let {
                PathShape(it, scaledWidth, scaledHeight)
            }


            return PiPParamsSourceDrawData(
                rect = playbackVideoRect,
                shape = playbackVideoShape
            )
        }
    }

    /**
     * These settings describe next params layout:
     * 1. Camera video is 50% of screen width, centered horizontally, with round or square corners
     * 2. Playback video is placed below the camera video, switching moves the camera video to the bottom
     */
    internal class Floating(
        context: Context,
        private val physicalScreenSize: Size,
        @Px private val topOffsetPx: Float = context.resources.getDimension(R.dimen.pip_floating_top_offset),
        @Px private val bottomOffsetPx: Float = context.resources.getDimension(R.dimen.pip_floating_bottom_offset),
        @Px private val centerOffsetPx: Float = context.resources.getDimension(R.dimen.pip_floating_center_offset),
        @Px private val cameraVideoRadiusPx: Float = context.resources.getDimension(R.dimen.pip_floating_camera_radius)
    ) : EditorPipLayoutSettings(
        R.drawable.ic_pip_layout_floating,
        R.string.pip_mode_floating
    ) {

        /**
         * Round or Square. Round sets the camera corner radius to the band width; any other value
         * uses the scaled resource radius.
         */
        private var appliedRectAction: PipLayoutAction

        /**
         * Toggled by SwitchVertical. True moves the camera band to the bottom and places the
         * playback above it.
         */
        private var isSwitchApplied = false

        /**
         * availableActions drops the applied shape, leaving SwitchVertical and the other shape.
         */
        private val allAvailableActions = setOf(
            EditorPipLayoutAction.SwitchVertical,
            EditorPipLayoutAction.Square,
            EditorPipLayoutAction.Round
        )

        init {
            // The camera window starts round.
            appliedRectAction = EditorPipLayoutAction.Round
        }

        /**
         * The camera and extra sources keep fixed roles here; only their positions depend on
         * isSwitchApplied, which is read each time a lambda runs.
         */
        override val composition: PiPParamsComposition get() {
            return PiPParamsComposition(
                listOf(
                    PiPParamsSource(PiPParamsSourceType.CAMERA) { drawSize, imageSize ->
                        calculateCameraVideoDrawParams(
                            drawSize, imageSize
                        )
                    },
                    PiPParamsSource(PiPParamsSourceType.EXTRA) { drawSize, imageSize ->
                        calculatePlaybackVideoDrawParams(
                            drawSize, imageSize
                        )
                    }
                )
            )
        }

        override val availableActions: Set<PipLayoutAction> get() {
            return allAvailableActions - appliedRectAction
        }

        /**
         * Mutates and returns this. Any action other than SwitchVertical becomes
         * appliedRectAction, and later only Round is tested against it.
         */
        override fun handleAction(action: PipLayoutAction): PipLayoutSettings = also {
            if (action == EditorPipLayoutAction.SwitchVertical) {
                isSwitchApplied = !isSwitchApplied
            } else {
                appliedRectAction = action
            }
        }

        private fun calculateCameraVideoDrawParams(
            drawSize: Size,
            imageSize: Size
        ): PiPParamsSourceDrawData {

            // Resource sizes belong to physicalScreenSize and pass through scaleInSize with
            // drawSize as realSize. Vertical offsets use the result's y; the radius uses its x.
            val topOffset: Float = scaleInSize(
                logicalSize = physicalScreenSize,
                pointToScale = PointF(0f, topOffsetPx),
                realSize = drawSize
            ).y

            val bottomOffset: Float = scaleInSize(
                logicalSize = physicalScreenSize,
                pointToScale = PointF(0f, bottomOffsetPx),
                realSize = drawSize
            ).y


            val radius: Float = scaleInSize(
                logicalSize = physicalScreenSize,
                pointToScale = PointF(cameraVideoRadiusPx, cameraVideoRadiusPx),
                realSize = drawSize
            ).x

            // The camera sits in a square band whose side is half the draw width. For a 1080 width
            // the side is 540, and a 720x1280 image scales to 540x960.
            val cameraVideoWidth = drawSize.width * MAIN_VIDEO_WIDTH_PERCENT
            val cameraScaledHeight = (cameraVideoWidth / imageSize.width) * imageSize.height

            // When switched, the band ends bottomOffset above the bottom edge; otherwise it starts
            // at topOffset. The playback calculation reserves the same band and leaves
            // centerOffset between the two.
            val cameraVideoOffsetTop = if (isSwitchApplied) {
                drawSize.height - bottomOffset - cameraVideoWidth
            } else {
                topOffset
            }

            //center the camera video horizontally
            val offsetStart = (drawSize.width - cameraVideoWidth) / 2

            // Round passes a radius equal to the band width, which the comment below relies on for
            // the circle; Square uses the scaled resource radius.
            val cameraRadius = if (appliedRectAction == EditorPipLayoutAction.Round) {
                cameraVideoWidth
            } else {
                radius
            }

            // Starts as the whole scaled image with its top at the band's top.
            val cameraVideoRect = RectF(
                offsetStart,
                cameraVideoOffsetTop,
                offsetStart + cameraVideoWidth,
                cameraVideoOffsetTop + cameraScaledHeight
            )

            // Moves the image center from top+h/2 to top+w/2, the band's center. Example w=540,
            // h=960: the offset is 270-480 = -210, so a tall image rises 210 and overflows the
            // band equally above and below.
            val cameraRectOffset = (cameraVideoRect.width() / 2f) - (cameraVideoRect.height() / 2f)

            //move video rect to the circle, because we apply circle radius == video rect width
            cameraVideoRect.offset(0f, cameraRectOffset)

            // In image coordinates the round rect spans x 0..w and y between h/2-w/2 and h/2+w/2,
            // which is the w-tall band centered in the scaled image. With w=540 and h=960 that is
            // 210..750, passed with 750 as top and 210 as bottom.
            val cameraVideoPath = Path().apply {
                moveTo(cameraVideoWidth, cameraScaledHeight)
                addRoundRect(
                    0.0f,
                    cameraScaledHeight + cameraRectOffset,
                    cameraVideoWidth,
                    cameraRectOffset + cameraScaledHeight - cameraVideoWidth,
                    cameraRadius,
                    cameraRadius,
                    Path.Direction.CW
                )
            }

            // The standard size is the scaled image size, which matches the rect built above.
            val cameraVideoShape = PathShape(
                cameraVideoPath, cameraVideoWidth, cameraScaledHeight
            )

            return PiPParamsSourceDrawData(
                rect = cameraVideoRect.toRect(),
                shape = cameraVideoShape
            )
        }

        private fun calculatePlaybackVideoDrawParams(
            drawSize: Size,
            imageSize: Size
        ): PiPParamsSourceDrawData {

            // Uses the same scaled offsets as the camera calculation, so the two layouts line up.
            val topOffset: Float = scaleInSize(
                logicalSize = physicalScreenSize,
                pointToScale = PointF(0f, topOffsetPx),
                realSize = drawSize
            ).y

            val centerOffset: Float = scaleInSize(
                logicalSize = physicalScreenSize,
                pointToScale = PointF(0f, centerOffsetPx),
                realSize = drawSize
            ).y

            val bottomOffset: Float = scaleInSize(
                logicalSize = physicalScreenSize,
                pointToScale = PointF(0f, bottomOffsetPx),
                realSize = drawSize
            ).y


            // Same value as the camera band width; it is used here as that band's height to
            // reserve space for it.
            val playbackVideoWidth = drawSize.width * MAIN_VIDEO_WIDTH_PERCENT
            // Height left over after the camera band, the top and bottom offsets and the gap; only
            // portrait images use it. Example with a 1920 height, a 540 band and scaled offsets of
            // 100, 100 and 40: 1920-540-240 = 1140.
            val maxPlaybackHeight = drawSize.height - playbackVideoWidth -
                    topOffset - bottomOffset - centerOffset

            // Landscape or square images fill the draw width, so a 1920x1080 image on a 1080 width
            // is 607.5 high. Portrait images take the whole leftover height.
            val playbackScaledHeight: Float = if (imageSize.width >= imageSize.height) {
                (drawSize.width.toFloat() / imageSize.width) * imageSize.height
            } else {
                maxPlaybackHeight
            }

            //when switched, position the playback video from the bottom edge
            val playbackVideoOffsetBottom = if (isSwitchApplied) {
                // When switched, the playback's bottom edge sits centerOffset above the camera
                // band, which itself ends bottomOffset from the bottom edge.
                drawSize.height - bottomOffset - centerOffset -
                        playbackVideoWidth - playbackScaledHeight

            } else {
                // Otherwise the playback starts centerOffset below the band that begins at
                // topOffset. In the example that is 540+100+40 = 680, so a 607.5-high image covers
                // 680..1287.5.
                playbackVideoWidth + topOffset + centerOffset
            }

            // Landscape images span the full draw width. Portrait images keep their aspect at the
            // chosen height and are centered horizontally.
            val playbackVideoRect: RectF = if (imageSize.width >= imageSize.height) {

                RectF(
                    0f,
                    playbackVideoOffsetBottom,
                    drawSize.width.toFloat(),
                    playbackVideoOffsetBottom + playbackScaledHeight
                )
            } else {

                // Example: a 1080x1920 image at height 1140 is 1140/1920*1080 = 641.25 wide,
                // starting at (1080-641.25)/2 = 219.38.
                val playbackScaledWidth =
                    playbackScaledHeight / imageSize.height * imageSize.width

                val offsetStart = (drawSize.width - playbackScaledWidth) / 2

                RectF(
                    offsetStart,
                    playbackVideoOffsetBottom,
                    offsetStart + playbackScaledWidth,
                    playbackVideoOffsetBottom + playbackScaledHeight
                )

            }

            // The shape is null, so only the rect describes the playback source.
            return PiPParamsSourceDrawData(
                rect = playbackVideoRect.toRect(),
                shape = null
            )
        }

        companion object {
            /**
             * Fraction of the draw width given to the camera band; it is also reused as the band's
             * height when placing the playback.
             */
            private const val MAIN_VIDEO_WIDTH_PERCENT = 0.5f
        }
    }

    /**
     * These settings describe next params layout:
     * 1. The first source occupies the whole screen, centered or original scale
     * 2. The second source is placed in a window at the start/top offset, shaped as a circle or a rounded square
     */
    internal class React(
        context: Context,
        private val physicalScreenSize: Size,
        @Px private val topOffsetPx: Float = context.resources.getDimension(R.dimen.pip_react_top_offset),
        @Px private val startOffsetPx: Float = context.resources.getDimension(R.dimen.pip_react_start_offset),
        @Px private val videoRadiusPx: Float = context.resources.getDimension(R.dimen.pip_react_video_radius)
    ) : EditorPipLayoutSettings(
        R.drawable.ic_pip_layout_react,
        R.string.pip_mode_react
    ) {

        /**
         * Square or Round; chooses the windowed calculator. Any other stored value makes
         * calculateWindowedDrawParams throw IllegalArgumentException.
         */
        private var appliedRectAction: PipLayoutAction
        /**
         * Centered or Original; it applies only to the full-screen source.
         */
        private var appliedScaleAction: PipLayoutAction

        /**
         * Toggled by SwitchVertical. True makes the extra source full screen and the camera
         * windowed.
         */
        private var isSwitchApplied = false

        /**
         * availableActions removes both applied choices, so the menu shows SwitchVertical plus the
         * unused option of each pair.
         */
        private val allAvailableActions = setOf(
            EditorPipLayoutAction.SwitchVertical,
            EditorPipLayoutAction.Square,
            EditorPipLayoutAction.Round,
            EditorPipLayoutAction.Centered,
            EditorPipLayoutAction.Original,
        )

        init {
            appliedRectAction = EditorPipLayoutAction.Round
            appliedScaleAction = EditorPipLayoutAction.Centered
        }

        /**
         * Unlike the other layouts, the choice of full-screen source is fixed when this getter
         * runs, so composition must be read again after a switch. The scale and shape choices are
         * still read when the lambdas run.
         */
        override val composition: PiPParamsComposition get() {

            val (firstCompType, secondCompType) = if (isSwitchApplied) {
                PiPParamsSourceType.EXTRA to PiPParamsSourceType.CAMERA
            } else {
                PiPParamsSourceType.CAMERA to PiPParamsSourceType.EXTRA
            }

            return PiPParamsComposition(
                listOf(
                    PiPParamsSource(firstCompType) { drawSize, imageSize ->
                        calculateFullScreenSourceDrawParams(drawSize, imageSize)
                    },
                    PiPParamsSource(secondCompType) { drawSize, imageSize ->
                        calculateWindowedDrawParams(drawSize, imageSize)
                    }
                )
            )
        }

        override val availableActions: Set<PipLayoutAction> get() {
            return allAvailableActions - appliedRectAction - appliedScaleAction
        }

        /**
         * Centered and Original replace the scale choice. Every other non-switch action replaces
         * the shape choice, including actions outside the menu.
         */
        override fun handleAction(action: PipLayoutAction): PipLayoutSettings = also {
            if (action == EditorPipLayoutAction.SwitchVertical) {
                isSwitchApplied = !isSwitchApplied
            } else {
                when (action) {
                    EditorPipLayoutAction.Centered,
                    EditorPipLayoutAction.Original ->
                        appliedScaleAction = action

                    else -> appliedRectAction = action
                }

            }
        }

        private fun calculateFullScreenSourceDrawParams(
            drawSize: Size,
            imageSize: Size
        ): PiPParamsSourceDrawData {

            val videoHeight = drawSize.height.toFloat()
            val videoWidth = drawSize.width.toFloat()

            val scaledWidth: Float
            val scaledHeight: Float
            // Centered with a landscape or square image, or Original with a portrait image,
            // matches the draw height; the other cases match the draw width. Example: a 1080x1920
            // draw size and a 1920x1080 image give 3413.33x1920 with Centered and 1080x607.5 with
            // Original.
            if (
                imageSize.width >= imageSize.height
                && appliedScaleAction == EditorPipLayoutAction.Centered
                || imageSize.width < imageSize.height
                && appliedScaleAction == EditorPipLayoutAction.Original
            ) {
                scaledWidth = (videoHeight / imageSize.height) * imageSize.width
                scaledHeight = videoHeight
            } else {
                scaledWidth = videoWidth
                scaledHeight = (videoWidth / imageSize.width) * imageSize.height
            }

            val playbackVideoRect = RectF(
                0f,
                0f,
                scaledWidth,
                scaledHeight
            ).apply {
                // Centers the scaled image. In the Centered example x is (1080-3413.33)/2 =
                // -1166.67; in the Original example y is (1920-607.5)/2 = 656.25.
                offset(
                    (videoWidth - scaledWidth) / 2f,
                    (videoHeight - scaledHeight) / 2f
                )
            }.toRect()

            // A window the size of the draw area inside the scaled image, offset by half the
            // overflow on each axis and clamped at zero; in the Centered example it spans
            // 1166.67..2246.67 horizontally.
            val playbackVideoShape = Path().apply {
                val offsetX = ((scaledWidth - videoWidth)).coerceAtLeast(0f) / 2
                val offsetY = ((scaledHeight - videoHeight)).coerceAtLeast(0f) / 2

                addRect(
                    offsetX,
                    offsetY,
                    offsetX + videoWidth,
                    offsetY + videoHeight,
                    Path.Direction.CW
                )
            }.let {
                PathShape(it, scaledWidth, scaledHeight)
            }

            return PiPParamsSourceDrawData(
                rect = playbackVideoRect,
                shape = playbackVideoShape
            )
        }

        private fun calculateWindowedDrawParams(
            drawSize: Size,
            imageSize: Size
        ): PiPParamsSourceDrawData {

            // Only Square and Round have calculators; handleAction can store other actions, and
            // those reach the throwing branch.
            return when (appliedRectAction) {

                EditorPipLayoutAction.Square -> {
                    calculateWindowedSquareDrawParams(drawSize, imageSize)
                }

                EditorPipLayoutAction.Round -> {
                    calculateWindowedCircleDrawParams(drawSize, imageSize)
                }

                else -> throw IllegalArgumentException("Not supported mode")
            }
        }


        private fun calculateWindowedSquareDrawParams(
            drawSize: Size,
            imageSize: Size
        ): PiPParamsSourceDrawData {

            // The corner radius comes from the scaled radius point, using x for landscape or
            // square images and y for portrait ones.
            val radius: Float = scaleInSize(
                logicalSize = physicalScreenSize,
                pointToScale = PointF(videoRadiusPx, videoRadiusPx),
                realSize = drawSize
            ).run {
                if (imageSize.width >= imageSize.height) {
                    x
                } else {
                    y
                }
            }

            val scaledWidth: Float
            val scaledHeight: Float
            // Landscape or square windows are half the draw width wide, and portrait windows are
            // 30% of the draw height high; the other side keeps the image aspect. Example: a
            // 1080x1920 draw size and a 1920x1080 image give 540x303.75.
            if (imageSize.width >= imageSize.height) {

                scaledWidth = drawSize.width * PLAYBACK_VIDEO_MAX_WIDTH_PERCENT
                scaledHeight = (scaledWidth / imageSize.width) * imageSize.height

            } else {

                scaledHeight = drawSize.height * PLAYBACK_VIDEO_MAX_HEIGHT_PERCENT
                scaledWidth = (scaledHeight / imageSize.height) * imageSize.width
            }

            // The start and top offsets are resource values passed through scaleInSize from
            // physicalScreenSize to drawSize.
            val offset: PointF = scaleInSize(
                logicalSize = physicalScreenSize,
                pointToScale = PointF(startOffsetPx, topOffsetPx),
                realSize = drawSize
            )

            //start of the area that matches the physical screen aspect ratio
            val offsetStart =
                drawSize.width / 2f - drawSize.height.toFloat() /
                        physicalScreenSize.height * physicalScreenSize.width / 2f

            val playbackVideoRect = RectF(
                0f,
                0f,
                scaledWidth,
                scaledHeight
            ).apply {

                // offsetStart is the left edge of a region that is as tall as the draw area, has
                // the physical screen's aspect and is centered horizontally. It is 0 when drawSize
                // has that aspect; for a 1920x1080 draw size and a 1080x2340 screen it is 960 -
                // 1080/2340*1080/2 = 710.77. The window is then shifted by the scaled start and
                // top offsets from that point.
                offset(
                    offsetStart + offset.x,
                    offset.y
                )
            }.toRect()

            // The round rect covers the full scaled window, so only the corners are rounded off.
            val playbackVideoShape = Path().apply {

                addRoundRect(
                    0f,
                    0f,
                    scaledWidth,
                    scaledHeight,
                    radius,
                    radius,
                    Path.Direction.CW
                )

            }.let {
                PathShape(it, scaledWidth, scaledHeight)
            }

            return PiPParamsSourceDrawData(
                rect = playbackVideoRect,
                shape = playbackVideoShape
            )
        }

        private fun calculateWindowedCircleDrawParams(
            drawSize: Size,
            imageSize: Size
        ): PiPParamsSourceDrawData {

            //circle size is a percent of draw width for landscape images, of draw height otherwise
            val videoRadius = if (imageSize.width >= imageSize.height) {
                drawSize.width.toFloat() * PLAYBACK_VIDEO_CIRCLE_SIZE_PERCENT
            } else {
                drawSize.height.toFloat() * PLAYBACK_VIDEO_CIRCLE_SIZE_PERCENT
            }

            // videoRadius serves as the scaled image height, and videoWidth keeps the image
            // aspect. Example: a 1080x1920 draw size and a 1920x1080 image give 0.4*1080 = 432
            // high and 768 wide.
            val videoWidth = (videoRadius / imageSize.height) * imageSize.width

            var offsetX = 0f
            var offsetY = 0f

            // Trims the longer axis equally from both ends down to a square whose side is the
            // shorter axis. The landscape example trims (768-432)/2 = 168 from each side; portrait
            // images are trimmed at the top and bottom instead.
            if (videoWidth >= videoRadius) {
                offsetX = videoWidth / 2 - videoRadius / 2
            } else {
                offsetY = videoRadius / 2 - videoWidth / 2
            }

            // A round rect over that square with corner radius videoRadius, forming the circular
            // window. In the example it spans x 168..600 and y 0..432 inside a 768x432 image.
            val playbackVideoShape = Path().apply {
                addRoundRect(
                    offsetX,
                    offsetY,
                    videoWidth - offsetX,
                    videoRadius - offsetY,
                    videoRadius,
                    videoRadius,
                    Path.Direction.CW
                )
            }.let {
                PathShape(it, videoWidth, videoRadius)
            }

            // Same scaled start and top offsets as the square window.
            val offset: PointF = scaleInSize(
                logicalSize = physicalScreenSize,
                pointToScale = PointF(startOffsetPx, topOffsetPx),
                realSize = drawSize
            )

            //start of the area that matches the physical screen aspect ratio
            val offsetStart =
                drawSize.width / 2f - drawSize.height.toFloat() /
                        physicalScreenSize.height * physicalScreenSize.width / 2f

            val playbackVideoRect = RectF(
                0f,
                0f,
                videoWidth,
                videoRadius
            ).apply {
                // Subtracting offsetX and offsetY puts the square, rather than the whole image, at
                // the scaled offsets inside the physical-aspect region; in the example the image
                // rect begins 168 to the left of that point.
                offset(
                    offsetStart + offset.x - offsetX,
                    offset.y - offsetY
                )
            }.toRect()


            return PiPParamsSourceDrawData(
                rect = playbackVideoRect,
                shape = playbackVideoShape
            )
        }

        companion object {
            //use this const for react video, size = 50% * screen width
            private const val PLAYBACK_VIDEO_MAX_WIDTH_PERCENT = 0.5f

            //use this const for react video, size = 30% * screen height
            private const val PLAYBACK_VIDEO_MAX_HEIGHT_PERCENT = 0.3f

            //use this const for react video, size = 40% * screen width or height, depending on video orientation
            private const val PLAYBACK_VIDEO_CIRCLE_SIZE_PERCENT = 0.4f
        }
    }

    /**
     * Equality ignores the switch flag, the applied actions and the constructor sizes; two
     * instances with the same icon and string resources compare equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is EditorPipLayoutSettings) return false
        if (iconRes != other.iconRes) return false
        if (stringRes != other.stringRes) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so the hash does not change when the mutable layout
     * state changes.
     */
    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + stringRes
        return result
    }
}
