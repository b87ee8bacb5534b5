package com.mirono.myapplication.injection.module;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Base of the shop screens' view-model modules, and the ViewModelProvider.Factory that their
 * screens are injected with: it makes each view model from its provider in the screen's graph.
 */
@Module
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators;

    protected ViewModelFactory() {
        this(Collections.<Class<? extends ViewModel>, Provider<? extends ViewModel>>emptyMap());
    }

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown view model class " + modelClass);
        }
        return (T) creator.get();
    }
}
