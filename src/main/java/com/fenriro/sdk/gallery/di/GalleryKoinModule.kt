/*
 * Wires the gallery feature into Koin. One gallery media loader is created as a singleton and is
 * also exposed as the editor's media loader. Three view models take that loader and other
 * dependencies from the graph, with named qualifiers picking the validators and the drafts
 * provider. Two named factories supply content feature providers, and override = true lets them
 * replace existing definitions with the same type and name.
 */
package com.fenriro.sdk.gallery.di

import android.app.Application
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.EditorMediaContentLoader
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.gallery.domain.DraftsContentProvider
import com.fenriro.sdk.gallery.domain.GalleryMediaContentLoader
import com.fenriro.sdk.gallery.domain.GalleryMediaContentProvider
import com.fenriro.sdk.gallery.domain.GalleryMediaLoader
import com.fenriro.sdk.gallery.ui.GalleryPagerViewModel
import com.fenriro.sdk.gallery.ui.GalleryViewModel
import com.fenriro.sdk.gallery.ui.drafts.DraftsViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each instance builds its own module value, so callers should load one instance's module into
 * Koin.
 */
class GalleryKoinModule {

    val module = module {

        // #region Gallery

        single<GalleryMediaLoader> {
            // Uses the application context so the singleton never holds a shorter-lived context.
            GalleryMediaContentLoader(
                context = get<Application>().applicationContext,
                minVideoSourceDuration = get(named("minVideoSourceDuration"))
            )
        }

        single<EditorMediaContentLoader>(override = true) {
            // Returns the same singleton under a second type, but resolving it throws
            // ClassCastException if the loader does not also implement EditorMediaContentLoader.
            get<GalleryMediaLoader>() as EditorMediaContentLoader
        }

        // #region VideoSourcePager

        viewModel {
            GalleryPagerViewModel(
                galleryMediaLoader = get(),
                draftsContentProvider = get(named("draftsContentProvider")),
                draftConfig = get(),
                draftManager = get(),
            )
        }

        // #endregion

        // #region DraftsList

        viewModel {
            DraftsViewModel(
                draftManager = get()
            )
        }

        // #endregion

        // #region VideoSourceGallery

        viewModel {
            GalleryViewModel(
                galleryMediaLoader = get(),
                simpleMediaDataProvider = get(),
                galleryDispatcher = Dispatchers.Default,
                imageValidator = get(named("imageDataValidator")),
                videoValidator = get(named("videoDataValidator"))
            )
        }

        // #endregion

        // #endregion

        // #region ContentFeatureProviders

        factory<ContentFeatureProvider<List<Uri>, Fragment>>(
            named("mediaDataProvider"),
            override = true
        ) {
            // As a factory, each lookup builds a new provider instance.
            GalleryMediaContentProvider()
        }

        factory<ContentFeatureProvider<Draft, FragmentActivity>>(
            named("draftsContentProvider"),
            override = true
        ) {
            DraftsContentProvider()
        }

        // #endregion

    }

}
