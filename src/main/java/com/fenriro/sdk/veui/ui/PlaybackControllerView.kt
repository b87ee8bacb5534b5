/*
 * Inflates a playback bar with cancel, play and done buttons, and lays them out as a horizontal
 * chain whose style comes from an XML attribute. Button clicks go to an optional Callback. The
 * host assigns callback, then drives the view through play, showEditIcons and showPlayIcon. The
 * play button's activated flag stands for the playing state and starts false. Each button uses
 * setOneFirePerIntervalClickListener, and a click does nothing while callback is null.
 */
package com.fenriro.sdk.veui.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ext.buildHorizontalChain

@SuppressLint("CustomViewStyleable")
class PlaybackControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Callback {

        fun cancel()

        fun done()

        fun switchPlayback()
    }

    /**
     * Read when a click fires, so a callback assigned after init still receives clicks; null means
     * clicks are ignored.
     */
    var callback: Callback? = null

    init {
        // Inflation must come first, because every findViewById below looks up children that this
        // layout adds to this ConstraintLayout.
        context.getLayoutInflater().inflate(R.layout.view_playback_controller, this)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.PlaybackControllerView)
        // When the attribute is absent, the default is SPREAD's id, which ChainStyle.getFromId
        // then maps back to a style.
        val chainStyle = attributes.getInt(
            R.styleable.PlaybackControllerView_playback_controller_icons_chain,
            ChainStyle.SPREAD.id
        ).let { ChainStyle.getFromId(it) }

        // Cancel and done anchor the two ends of the chain, and play sits between them in the ids
        // order.
        buildHorizontalChain(
            chainType = chainStyle,
            leftId = findViewById<AppCompatImageView>(R.id.playbackControllerCancelButton).id,
            rightId = findViewById<AppCompatImageView>(R.id.playbackControllerDoneButton).id,
            ids = intArrayOf(
                findViewById<AppCompatImageView>(R.id.playbackControllerCancelButton).id,
                findViewById<AppCompatImageView>(R.id.playbackControllerPlayButton).id,
                findViewById<AppCompatImageView>(R.id.playbackControllerDoneButton).id
            )
        )

        // The TypedArray is recycled only after the chain style is read, and it must not be
        // touched after this call.
        attributes.recycle()

        findViewById<AppCompatImageView>(R.id.playbackControllerPlayButton).apply {
            // Starts in the not-playing state until play(true) is called.
            isActivated = false
        }

        setupClickListeners()
    }

    private fun setupClickListeners() {
        findViewById<AppCompatImageView>(R.id.playbackControllerPlayButton).apply {
            setOneFirePerIntervalClickListener { callback?.switchPlayback() }
        }
        findViewById<AppCompatImageView>(R.id.playbackControllerCancelButton).apply {
            setOneFirePerIntervalClickListener { callback?.cancel() }
        }
        findViewById<AppCompatImageView>(R.id.playbackControllerDoneButton).apply {
            setOneFirePerIntervalClickListener { callback?.done() }
        }

    }

    /**
     * Only updates the play button's activated flag; it does not call switchPlayback on the
     * callback.
     */
    fun play(isPlaying: Boolean) {
        findViewById<AppCompatImageView>(R.id.playbackControllerPlayButton).apply {
            isActivated = isPlaying
        }
    }

    fun showEditIcons(isVisible: Boolean) {
        // INVISIBLE, unlike GONE, keeps the hidden buttons in the layout, so the chain keeps its
        // positions while they are hidden.
        findViewById<AppCompatImageView>(R.id.playbackControllerCancelButton).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.playbackControllerDoneButton).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun showPlayIcon(isVisible: Boolean) {
        // Uses the same INVISIBLE rule, so the edit buttons keep their places when play is hidden.
        findViewById<AppCompatImageView>(R.id.playbackControllerPlayButton).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}
