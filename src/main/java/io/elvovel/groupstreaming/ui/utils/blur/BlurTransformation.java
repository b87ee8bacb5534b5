/*
 * Blurs a Glide-loaded bitmap in three steps: it shrinks it to a quarter of each side, averages
 * every pixel over its 9 by 9 neighbourhood, and stretches the result to the requested output
 * size. The transformation has no parameters, so every instance is equal and all share one cache
 * key.
 */
package io.elvovel.groupstreaming.ui.utils.blur;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image (a box blur of a scaled-down copy), as the streams'
 * covers are shown behind a stream.
 */
public class BlurTransformation extends BitmapTransformation {

  private static final String ID = "io.elvovel.groupstreaming.ui.utils.blur.BlurTransformation";
  private static final int RADIUS = 4;
  private static final int SAMPLING = 4;

  public BlurTransformation(Context context) {
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
      int outHeight) {
    // Integer division with a floor of 1: a 10 by 3 source gives a 2 by 1 copy.
    int width = Math.max(1, toTransform.getWidth() / SAMPLING);
    int height = Math.max(1, toTransform.getHeight() / SAMPLING);
    Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
    int[] pixels = new int[width * height];
    small.getPixels(pixels, 0, width, 0, 0, width, height);
    int[] out = new int[pixels.length];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int a = 0, r = 0, g = 0, b = 0, n = 0;
        for (int dy = -RADIUS; dy <= RADIUS; dy++) {
          for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            // Clamping to the edges repeats border pixels, so n always ends at 81 and the average
            // never divides by zero.
            int px = Math.min(width - 1, Math.max(0, x + dx));
            int py = Math.min(height - 1, Math.max(0, y + dy));
            int c = pixels[py * width + px];
            // Unsigned shift, so an alpha of 255 is not read as negative.
            a += c >>> 24;
            r += (c >> 16) & 0xff;
            g += (c >> 8) & 0xff;
            b += c & 0xff;
            n++;
          }
        }
        // Sums stay small (at most 81 × 255 per channel), so int cannot overflow; each channel is
        // the plain mean of the window.
        out[y * width + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
      }
    }
    Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    blurred.setPixels(out, 0, width, 0, 0, width, height);
    return Bitmap.createScaledBitmap(blurred, outWidth, outHeight, true);
  }

  /**
   * Any BlurTransformation equals any other, matching the constant hashCode and disk cache key
   * below, so Glide can reuse cached blurred results across instances.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof BlurTransformation;
  }

  @Override
  public int hashCode() {
    return ID.hashCode();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
  }
}
