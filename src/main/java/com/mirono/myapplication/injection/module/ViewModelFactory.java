package com.mirono.myapplication.injection.module;

import dagger.Module;

/**
 * The base of the shop screens' view-model modules (AddAddressViewModelModule, HelpViewModelModule,
 * ...), which extend it and declare nothing of their own.
 */
@Module
public abstract class ViewModelFactory {
}
