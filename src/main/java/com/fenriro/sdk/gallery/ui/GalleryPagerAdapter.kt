/*
 * Builds one gallery fragment for each entry in mediaTypes, in list order, and passes each one the
 * shared mode and the selection limit for its type.
 */
package com.fenriro.sdk.gallery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenriro.sdk.core.domain.OpenGalleryMode
import com.fenriro.sdk.core.media.MediaType

/**
 * Adapter that provides a gallery fragment according to
 * the media type.
 */
class GalleryPagerAdapter(
    private val mode: OpenGalleryMode,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val maxVideoItems: Int,
    private val maxImageItems: Int,
    val mediaTypes: List<MediaType>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the list, so an empty list gives no pages and a repeated type gives
     * two identical pages.
     */
    override fun getItemCount(): Int = mediaTypes.size

    override fun createFragment(position: Int): Fragment {
        // Image pages get maxImageItems and Video pages get maxVideoItems; multi-choice keeps its
        // default of true.
        val args = when (mediaTypes[position]) {
            MediaType.Image -> GalleryArgs(
                mode = mode,
                maxSelectedItems = maxImageItems,
                galleryMediaType = GalleryMediaType.IMAGE
            )
            MediaType.Video -> GalleryArgs(
                mode = mode,
                maxSelectedItems = maxVideoItems,
                galleryMediaType = GalleryMediaType.VIDEO
            )
        }
        return GalleryFragment.newInstance(args)
    }
}
