/*
 * Creates a View for a given Context on request.
 */
package com.fenriro.sdk.core.data

import android.content.Context
import android.view.View

interface ViewProvider {
    fun provideView(context: Context): View
}
