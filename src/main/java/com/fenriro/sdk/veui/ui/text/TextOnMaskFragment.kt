/*
 * A text editor variant that sends its text to an injected TextOnMaskHandler and turns off
 * appearance params. Processing resolves the current foreground color resource and passes it with
 * the input text, while finishing does nothing. The lifecycle overrides only log.
 */
package com.fenriro.sdk.veui.ui.text

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.fenriro.sdk.core.data.TextOnMaskHandler
import org.koin.android.ext.android.inject

/**
 * Text on mask editor fragment.
 */
class TextOnMaskFragment : AbstractTextFragment() {

    /**
     * Koin resolves the handler on first access, which happens at the first onProcessText call.
     */
    private val textOnMaskHandler: TextOnMaskHandler by inject()

    override fun supportsAppearanceParams(): Boolean = false

    override fun onFinishEditing() = Unit

    override fun onProcessText() {
        val text = inputText
        // the text's foreground color is used for the text on mask
        val fgColor = context?.let { ContextCompat.getColor(it, currentForegroundTextColorRes) } ?: 0
        // fgColor is 0 when the fragment is detached and context is null.
        textOnMaskHandler.applyText(
            text = text,
            color = fgColor
        )
    }

    override fun onPause() {
        super.onPause()
        Log.d("VEFragmentsFlow", TAG + " - onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.d("VEFragmentsFlow", TAG + " - onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("VEFragmentsFlow", TAG + " - onViewCreated")
    }

    companion object {
        const val TAG = "TextOnMaskFragment"

        @JvmStatic
        fun newInstance(): TextOnMaskFragment {
            return TextOnMaskFragment()
        }
    }
}
