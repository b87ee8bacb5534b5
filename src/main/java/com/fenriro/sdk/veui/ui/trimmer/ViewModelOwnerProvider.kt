/*
 * Builds a ViewModelOwner that uses the fragment as both the store owner and the saved-state
 * registry owner.
 */
package com.fenriro.sdk.veui.ui.trimmer

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
