/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.types;

import android.graphics.Bitmap;
import android.util.Size;

import com.fenriro.sdk.effect_player.CameraOrientation;

import java.nio.Buffer;

/** A camera or video frame handed to the player, with its orientation. */
public final class FullImageData {

    public static final class Orientation {
        public final CameraOrientation cameraOrientation;
        public final boolean requireMirroring;
        public final int faceOrientation;

        public Orientation(CameraOrientation cameraOrientation, boolean requireMirroring, int faceOrientation) {
            this.cameraOrientation = cameraOrientation;
            this.requireMirroring = requireMirroring;
            this.faceOrientation = faceOrientation;
        }
    }

    public final Size size;
    public final Orientation orientation;

    /** One plane of pixels. */
    public FullImageData(Buffer plane, Size size, int rowStride, Orientation orientation) {
        this.size = size;
        this.orientation = orientation;
    }

    /** Three YUV planes. */
    public FullImageData(Size size, Buffer plane0, Buffer plane1, Buffer plane2,
                         int rowStride0, int rowStride1, int rowStride2,
                         int pixelStride0, int pixelStride1, int pixelStride2, Orientation orientation) {
        this.size = size;
        this.orientation = orientation;
    }

    public FullImageData(Bitmap image, Orientation orientation) {
        this.size = new Size(image.getWidth(), image.getHeight());
        this.orientation = orientation;
    }
}
