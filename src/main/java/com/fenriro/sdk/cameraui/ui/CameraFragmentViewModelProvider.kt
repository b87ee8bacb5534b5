/*
 * Builds the camera screen's CameraViewModel through Koin and wraps that lookup as a no-argument
 * function, so it can be passed wherever a ViewModel-producing lambda is expected.
 */
package com.fenriro.sdk.cameraui.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CameraFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> Bundle)?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            extrasProducer,
            { ViewModelOwner.from(ownerProducer()) },
            CameraViewModel::class,
            parameters
        )
    }
}
