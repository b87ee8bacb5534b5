package com.fenriro.sdk.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.fenriro.sdk.core.ui.ext.addSystemWindowMargins
import com.fenriro.sdk.core.ui.ext.doOnApplyWindowInsets

/**
 * Base of the kit's screens: inflates [layoutId] and moves [getInsetViews] below the status bar,
 * since the host activity draws under the system windows.
 */
abstract class SdkBaseFragment : Fragment() {

    @get:LayoutRes
    abstract val layoutId: Int

    /** Views that get the top system window inset added to their top margin. */
    open fun getInsetViews(): Sequence<View> = emptySequence()

    /** Runs once the window insets are first applied, after [getInsetViews] have moved. */
    open fun onApplyInsets(): (WindowInsets) -> Unit = {}

    /** Brings the screen back to its first state when it is shown again. */
    open fun resetState() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.doOnApplyWindowInsets { insets ->
            getInsetViews().addSystemWindowMargins(insets)
            onApplyInsets().invoke(insets)
        }
    }
}
