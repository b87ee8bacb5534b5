/*
 * Edits a single interest string in an EditText and exposes it as InteractionParams.Interest. A
 * text watcher is attached when the view joins a window and removed when it leaves. On each change
 * the watcher resizes the text, shows or clears the hint, forwards the query and reports
 * readiness. Detaching also drops both listeners, so a host must set them again after the view is
 * reattached. The params getter builds a new Interest from the current text on each read.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText

import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.InteractionParams
import com.fenriro.sdk.veui.domain.InteractionParams.Interest
import com.fenriro.sdk.veui.domain.InteractionRole
import com.fenriro.sdk.veui.domain.InterestData
import com.fenriro.sdk.veui.ext.finishEdit
import com.fenriro.sdk.veui.ext.startEdit
import com.fenriro.sdk.veui.ui.LimitTextWatcher
import com.fenriro.sdk.veui.ui.interaction.InterestQueryListener
import com.fenriro.sdk.veui.ui.interaction.OnInteractionReadyListener

class InterestView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttrs), InteractionOnVideoCallback {

    override var userRole: InteractionRole = InteractionRole.AUTHOR

    /**
     * This is captured once, on first attach, because updateHint blanks the hint while text is
     * present and a later capture could store that blank.
     */
    private lateinit var initialHint: CharSequence

    private var interactionReadyListener: OnInteractionReadyListener? = null

    private var interestQueryListener: InterestQueryListener? = null

    private fun sendViewReadyCallback(isViewReady: Boolean) {
        interactionReadyListener?.onInteractionReady(isViewReady)
    }

    /**
     * One instance is reused, so removeTextChangedListener on detach removes the same watcher
     * added on attach; it is created lazily so that findViewById runs after inflation.
     */
    private val textWatcher by lazy(LazyThreadSafetyMode.NONE) {
        object : LimitTextWatcher(findViewById(R.id.interestEditView)) {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                findViewById<AppCompatEditText>(R.id.interestEditView).applySize(s ?: "")
                updateHint()
                interestQueryListener?.sendQuery(s?.toString())
                // Readiness is true for any non-empty text, so "a" reports true and "" reports
                // false.
                sendViewReadyCallback(!s.isNullOrEmpty())
            }
        }
    }

    private fun setupWithParams(params: Interest) {
        findViewById<AppCompatEditText>(R.id.interestEditView).apply {
            // If the watcher is attached, setText fires it, which also sends a query and a
            // readiness update.
            setText(params.interestData.interest)
            applySize(params.interestData.interest)
            invalidate()
        }
    }

    /** Shows the initial hint only while the input is empty. */
    private fun updateHint() {
        findViewById<EditText>(R.id.interestEditView).hint =
            findViewById<AppCompatEditText>(R.id.interestEditView).text.let {
                if (it.isNullOrEmpty()) initialHint else ""
            }
    }

    override fun finishEdit() {
        findViewById<AppCompatEditText>(R.id.interestEditView).finishEdit()
    }

    override var params: InteractionParams
        get() = Interest(
            InterestData(
                interest = findViewById<AppCompatEditText>(R.id.interestEditView).text.toString()
            )
        )
        set(value) {
            (value as? Interest)?.let(this::setupWithParams)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!::initialHint.isInitialized) {
            initialHint = findViewById<AppCompatEditText>(R.id.interestEditView).hint
        }
        updateHint()
        // The watcher is added on each attach and removed on each detach, so it is never
        // registered twice.
        findViewById<AppCompatEditText>(R.id.interestEditView).addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewById<AppCompatEditText>(R.id.interestEditView).removeTextChangedListener(textWatcher)
        // Both listeners are cleared here so that a detached view no longer sends events to its
        // host.
        interestQueryListener = null
        interactionReadyListener = null
    }

    override fun setOnInteractionReadyListener(listener: OnInteractionReadyListener) {
        this.interactionReadyListener = listener
    }

    internal fun setQueryListener(listener: InterestQueryListener) {
        this.interestQueryListener = listener
    }

    override fun startEdit() {
        findViewById<AppCompatEditText>(R.id.interestEditView).startEdit()
    }

    override fun validate(doOnSuccess: () -> Unit, doOnFailure: (String) -> Unit) {
        // Only empty text fails; whitespace such as " " passes, because the check is not for blank
        // text.
        if (findViewById<AppCompatEditText>(R.id.interestEditView).text.isNullOrEmpty()) {
            doOnFailure(context.getString(R.string.interaction_interest_err))
        } else {
            doOnSuccess()
        }
    }
}
