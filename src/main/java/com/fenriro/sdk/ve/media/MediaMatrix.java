/*
 * Builds column-major 4x4 matrices for drawing video. They cover a vertex scale that fits the
 * video's aspect to a target, a texture transform that rotates in 90 degree steps and skips buffer
 * padding, a crop from a normalized rectangle, and rotations about the texture center. Each method
 * writes into the array it is given.
 */
package com.fenriro.sdk.ve.media;

import android.graphics.RectF;
import android.opengl.Matrix;
import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.ve.player.VideoDrawParams;
import com.fenriro.sdk.ve.player.VideoScaleType;

import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;

public final class MediaMatrix {
    /**
     * Together with the negative one below, moves the texture center (0.5, 0.5) to the origin and
     * back for centered rotations.
     */
    private static final float[] TRANSLATE_POSITIVE_MATRIX = BnBGLUtils.getNewIdentityMatrix();

    static {
        Matrix.translateM(TRANSLATE_POSITIVE_MATRIX, 0, 0.5f, 0.5f, 0.0f);
    }

    private static final float[] TRANSLATE_NEGATIVE_MATRIX = BnBGLUtils.getNewIdentityMatrix();

    static {
        Matrix.translateM(TRANSLATE_NEGATIVE_MATRIX, 0, -0.5f, -0.5f, 0.0f);
    }

    private MediaMatrix() {
    }

    public static void calculateAffineRotateTextureMatrix(
        int rotation,
        int width,
        int height,
        int containerWidth,
        int containerHeight,
        @NonNull float[] t_texture
    ) {
        // Visible share of the padded buffer, e.g. 1920 of 2048 gives 0.9375, so coordinate 1
        // lands before the padding.
        float widthRatio = (float) width / containerWidth;
        float heightRatio = (float) height / containerHeight;

        // Columns are the corners (0,0), (0,1), (1,1) in homogeneous form, and the target columns
        // are their images; the defaults give identity for unlisted rotations. Since target = M *
        // source, M = target * inverse(source).
        double[][] fromVectors = {{0.0, 0.0, 1.0}, {0.0, 1.0, 1.0}, {1.0, 1.0, 1.0}};
        double[][] toVectors_n = {{0, 0, 1}, {0, 1, 1}};
        if (rotation == 0) {
            toVectors_n = new double[][]{
                {0.0, 0.0, widthRatio},
                {0.0, heightRatio, heightRatio}
            };
        } else if (rotation == 90) {
            // E.g. 90 solves to u' = wR*v, v' = hR - hR*u.
            toVectors_n = new double[][]{
                {0.0, widthRatio, widthRatio},
                {heightRatio, heightRatio, 0.0}
            };
        } else if (rotation == 180) {
            toVectors_n = new double[][]{
                {widthRatio, widthRatio, 0.0},
                {heightRatio, 0.0, 0.0}
            };
        } else if (rotation == 270) {
            toVectors_n = new double[][]{
                {widthRatio, 0.0, 0.0},
                {0.0, 0.0, heightRatio}
            };

        }

        RealMatrix A2 = MatrixUtils.createRealMatrix(fromVectors);
        RealMatrix B2 = MatrixUtils.createRealMatrix(toVectors_n);

        RealMatrix invA2 = new LUDecomposition(A2).getSolver().getInverse();
        RealMatrix result2 = B2.multiply(invA2);

        // The 2x3 result is laid out row-major with translation in the fourth column; transposeM
        // converts it to GL order and overwrites all of t_texture.
        float[] textureTransform = new float[]{
            (float) result2.getEntry(0, 0), (float) result2.getEntry(0, 1), (float) 0.0, (float) result2.getEntry(0, 2),
            (float) result2.getEntry(1, 0), (float) result2.getEntry(1, 1), 0.0f, (float) result2.getEntry(1, 2),
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
        };

        Matrix.transposeM(t_texture, 0, textureTransform, 0);
    }

    public static void calculateAspectVertexMatrix(@NonNull VideoDrawParams drawParams, int rotation, @NonNull Size videoSize, double aspectRatioSize, @NonNull float[] t_matrix) {
        RectF rect = drawParams.getNormalizedCropRect();
        double videoWidth = videoSize.getWidth() * rect.width();
        double videoHeight = videoSize.getHeight() * rect.height();

        double scaleW = 1;
        double scaleH = 1;

        double width = videoWidth;
        double height = videoHeight;

        boolean isRotated = rotation == 90 || rotation == 270;
        if (isRotated) {
            height = videoWidth;
            width = videoHeight;
        }

        // FIT with landscape video, FIT with square video in a portrait target, and CENTER with
        // portrait video set the y factor; every other case sets x. E.g. FIT with 1920x1080 video
        // and aspect 0.5625 gives 0.5625 * 0.5625 ≈ 0.316 on y, filling the width at 16:9; CENTER
        // gives 1.778 / 0.5625 ≈ 3.16 on x, filling the height.
        if ((width > height && drawParams.getScaleType() == VideoScaleType.FIT)
            || (aspectRatioSize < 1.0 && width == height && drawParams.getScaleType() == VideoScaleType.FIT)
            || (width < height && drawParams.getScaleType() == VideoScaleType.CENTER)) {
            scaleW = (height / width) * aspectRatioSize;
        } else {
            scaleH = width / height / aspectRatioSize;
        }

        Matrix.setIdentityM(t_matrix, 0);
        // scaleH is the x factor and scaleW the y factor.
        Matrix.scaleM(t_matrix, 0, (float) scaleH, (float) scaleW, 1.0f);
    }

    /**
     * Overwrites t_matrix with a rotation by -angleCorrect about the center, e.g. 90 sends (0,0)
     * to (0,1).
     */
    public static void calculateCenterRotateTextureMatrix(float[] t_matrix, int angleCorrect) {
        float[] t_temp1 = new float[16];
        float[] t_temp2 = new float[16];

        Matrix.setIdentityM(t_temp1, 0);
        Matrix.setRotateM(t_temp1, 0, (float) -angleCorrect, 0f, 0f, 1f);

        Matrix.multiplyMM(t_temp2, 0, TRANSLATE_POSITIVE_MATRIX, 0, t_temp1, 0);
        Matrix.multiplyMM(t_matrix, 0, t_temp2, 0, TRANSLATE_NEGATIVE_MATRIX, 0);
    }

    /**
     * Pre-multiplies the same centered rotation onto t_matrix's current value.
     */
    public static void calculateCenterRotateTextureMatrixBasedOnCurrent(float[] t_matrix, int angleCorrect) {
        float[] t_temp1 = BnBGLUtils.getNewIdentityMatrix();
        float[] t_temp2 = BnBGLUtils.getNewIdentityMatrix();
        float[] t_temp3 = BnBGLUtils.getNewIdentityMatrix();

        Matrix.setRotateM(t_temp1, 0, (float) -angleCorrect, 0f, 0f, 1f);
        Matrix.multiplyMM(t_temp2, 0, TRANSLATE_POSITIVE_MATRIX, 0, t_temp1, 0);
        Matrix.multiplyMM(t_temp3, 0, t_temp2, 0, TRANSLATE_NEGATIVE_MATRIX, 0);

        // Written to a temporary and copied back because multiplyMM output must not overlap its
        // inputs.
        Matrix.multiplyMM(t_temp1, 0, t_temp3, 0, t_matrix, 0);
        System.arraycopy(t_temp1, 0, t_matrix, 0, 16);
    }

    public static void calculateCropTextureMatrix(@NonNull VideoDrawParams drawParams, @NonNull float[] t_matrix) {
        RectF rect = drawParams.getNormalizedCropRect();

        // Post-multiplied, so u' = left + u*width and v' = 1 - bottom + v*height; e.g. rect (0.25,
        // 0.1, 0.75, 0.6) gives u' = 0.25 + 0.5u and v' = 0.4 + 0.5v.
        Matrix.translateM(t_matrix, 0, rect.left, 1f - rect.bottom, 0f);
        Matrix.scaleM(t_matrix, 0, rect.width(), rect.height(), 1.0f);
    }
}
