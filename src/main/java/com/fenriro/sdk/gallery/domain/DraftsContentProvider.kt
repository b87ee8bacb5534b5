/*
 * Supplies drafts to the host as a content feature. requestContent wraps the caller's extras in a
 * plain Intent that asks for UI, and handleResult then opens DraftsFragment in the host activity's
 * fragment container. init keeps no reference, so the host must be passed again to handleResult.
 */
package com.fenriro.sdk.gallery.domain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.gallery.R
import com.fenriro.sdk.gallery.ui.drafts.DraftsFragment
import java.lang.ref.WeakReference

class DraftsContentProvider : ContentFeatureProvider<Draft, FragmentActivity> {
    override fun init(hostComponent: WeakReference<FragmentActivity>) {}

    override fun requestContent(context: Context, extras: Bundle) =
        ContentFeatureProvider.Result.RequestUi<Draft>(Intent().apply { putExtras(extras) })

    override fun handleResult(
        hostComponent: WeakReference<FragmentActivity>,
        intent: Intent,
        block: (Draft) -> Unit
    ) {
        // If the activity has already been collected, nothing happens. The intent and block are
        // not read here.
        hostComponent.get()?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_left,
                R.anim.anim_slide_in_left,
                R.anim.anim_slide_out_right
            )
            replace(
                R.id.videoCreationFragmentContainer,
                DraftsFragment.newInstance(),
                "DraftsFragment"
            )
            // The back stack entry lets Back pop the drafts screen, which plays the last two of
            // the four animations above.
            addToBackStack("DraftsFragment")
            commit()
        }
    }
}
