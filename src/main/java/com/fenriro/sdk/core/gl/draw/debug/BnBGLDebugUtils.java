/*
 * Saves the pixels of the currently bound framebuffer as a PNG file in the app's external files
 * directory. It reads them with glReadPixels into an int array, copies that into an ARGB_8888
 * bitmap, and compresses the bitmap. The Size overload only unpacks width and height.
 */
package com.fenriro.sdk.core.gl.draw.debug;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Size;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.IntBuffer;

public class BnBGLDebugUtils {

    public static void frameBuffer2File(@NonNull Context context, int width, int height, @NonNull String fileName) {
        int []		intBuffer = new int[width * height];
        IntBuffer	p					= IntBuffer.wrap(intBuffer);

        // Must run on a thread with a current GL context. Rows are read starting from GL's
        // bottom-left origin, so the bitmap's first row holds the framebuffer's bottom line.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, p);
        Bitmap		b					= Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.copyPixelsFromBuffer(p);

        File file = new File(context.getExternalFilesDir(null), fileName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any file or compression failure is only printed, and the method returns normally
            // with nothing to report the failure.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void frameBuffer2File(@NonNull Context context, @NonNull Size size, @NonNull String fileName) {
        frameBuffer2File(context, size.getWidth(), size.getHeight(), fileName);
    }
}
