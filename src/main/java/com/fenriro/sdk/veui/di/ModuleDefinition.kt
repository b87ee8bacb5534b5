/*
 * Provides a function object that receives a Koin Module to configure.
 */
package com.fenriro.sdk.veui.di

import org.koin.core.module.Module

internal object ModuleDefinition : (Module) -> Unit {

    override fun invoke(module: Module) {
    }
}
