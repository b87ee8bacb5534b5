/*
 * Opens the gallery pager screen when the host asks for media URIs. requestContent only wraps the
 * caller's extras in an Intent. handleResult reads the media request parameters back from the
 * intent's extras and turns them into GalleryPagerArgs. It then puts GalleryPagerFragment into the
 * activity's fragment container. init keeps no host reference, and block is not called here.
 */
package com.fenriro.sdk.gallery.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenriro.sdk.core.domain.ProvideMediaContentContract
import com.fenriro.sdk.core.media.MediaType
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.ext.replaceFragment
import com.fenriro.sdk.gallery.R
import com.fenriro.sdk.gallery.ui.GalleryPagerArgs
import com.fenriro.sdk.gallery.ui.GalleryPagerFragment
import java.lang.ref.WeakReference

class GalleryMediaContentProvider : ContentFeatureProvider<List<Uri>, Fragment> {

    override fun init(hostComponent: WeakReference<Fragment>) {
    }

    override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<List<Uri>> {
        return ContentFeatureProvider.Result.RequestUi(Intent().apply { putExtras(extras) })
    }

    override fun handleResult(
        hostComponent: WeakReference<Fragment>,
        intent: Intent,
        block: (List<Uri>) -> Unit
    ) {
        // If the intent has no extras, or obtainParams yields null, nothing is opened.
        val params = intent.extras?.let(ProvideMediaContentContract::obtainParams) ?: return
        // singleOrNull is non-null only for exactly one type. [Image] forces images and turns
        // video off, while [Image, Video] or an empty list forces nothing and allows both.
        // maxCount caps images and videos alike.
        val galleryPagerArgs = GalleryPagerArgs(
            forceOpenType = params.types.singleOrNull(),
            supportsVideo = params.types.singleOrNull() != MediaType.Image,
            maxImageItems = params.maxCount,
            supportsImage = params.types.singleOrNull() != MediaType.Video,
            maxVideoItems = params.maxCount,
            minItems = params.minCount,
            mode = params.mode
        )
        // The fragment replaces whatever is in the container, and does so through the activity's
        // manager, not the host fragment's child manager.
        hostComponent.get()?.requireActivity()?.supportFragmentManager?.replaceFragment(
            fragment = GalleryPagerFragment.newInstance(galleryPagerArgs),
            tag = "GalleryContainer",
            containerViewId = R.id.videoCreationFragmentContainer,
            true
        )
    }
}
