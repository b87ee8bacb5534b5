/*
 * Models a gallery album as either a Parent or a Child, each carrying a title, item count and
 * thumbnail source; TEST is a fixed Parent sample.
 */
package com.fenriro.sdk.gallery.data

import android.net.Uri

sealed class Album {

    abstract val title: String

    abstract val itemsCount: Int

    abstract val thumbnailSourceUri: Uri

    data class Parent(
        override val thumbnailSourceUri: Uri,
        override val title: String,
        override val itemsCount: Int,
    ) : Album()

    data class Child(
        override val thumbnailSourceUri: Uri,
        override val title: String,
        override val itemsCount: Int,
    ) : Album()

    companion object {

        val TEST = Parent(
            Uri.EMPTY, "Test", 10
        )
    }
}
