/*
 * Supplies a VideoTrimmerViewModel through Koin's fragment getViewModel on every invoke,
 * forwarding the optional qualifier, saved-state bundle supplier, owner supplier and parameter
 * supplier unchanged.
 */
package com.fenriro.sdk.veui.ui.trimmer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class TrimmerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {
    /**
     * The declared return type is ViewModel, so callers must cast, and the owner supplier decides
     * whose store holds the instance.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            VideoTrimmerViewModel::class,
            parameters
        )
    }
}
