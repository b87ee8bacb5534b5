/*
 * Builds a Koin ViewModelOwner from the wrapped activity, passing that same activity as both
 * arguments of ViewModelOwner.from.
 */
package com.fenriro.sdk.ve.flow

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(
    private val activity: ComponentActivity
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
