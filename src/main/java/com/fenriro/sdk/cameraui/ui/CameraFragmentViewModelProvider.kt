package com.fenriro.sdk.cameraui.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each invocation resolves CameraViewModel through Koin; the store owner from ownerProducer
 * decides whether an existing instance is reused or a new one created.
 */
class CameraFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            ownerProducer,
            extrasProducer,
            CameraViewModel::class,
            parameters
        )
    }
}
