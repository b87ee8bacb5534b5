/*
 * Decodes a fixed drawable resource as the watermark bitmap. A failed decode gives null, so the
 * watermark builder then returns no object.
 */
package com.fenriro.sdk.ve.effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.fenriro.sdk.ve.R

class ExpiredTokenWatermarkProvider(private val context: Context) : WatermarkProvider {
    override fun getWatermarkBitmap(): Bitmap? =
        BitmapFactory.decodeResource(context.resources,
            R.drawable.df_fsfw)
}
