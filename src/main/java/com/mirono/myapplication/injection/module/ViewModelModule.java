package com.mirono.myapplication.injection.module;

import dagger.Module;

/**
 * The call screen's view-model module: declares no bindings of its own; everything comes from
 * ViewModelFactory.
 */
@Module
public abstract class ViewModelModule extends ViewModelFactory {

}
