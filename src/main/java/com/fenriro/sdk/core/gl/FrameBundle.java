/*
 * Holds one camera frame in CPU-side direct buffers, turns it into GL textures and draws them
 * through a rotation and flip matrix. pushFrameWithNumber fills the buffers through native copy
 * routines, rebuilds the camera matrix and marks the data as new. draw, on a thread with a current
 * GL context, creates the textures when needed, uploads the buffers only when that flag is set,
 * and then renders with a YUV semi-planar or an RGB drawer. The format fixed at construction
 * chooses the path everywhere: two textures (Y as R8, interleaved VU as RG8) for YUV_420_888,
 * otherwise one RGBA8 texture.
 */
package com.fenriro.sdk.core.gl;

import android.graphics.ImageFormat;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLES31;
import android.opengl.Matrix;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.draw.GLDrawTextureRGB;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureYUVBase;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureYUVSemiPlanar;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jetbrains.annotations.NotNull;

public class FrameBundle {

	private static final int PREVIEW_SIDE_VGA_LARGE = 640;
	private static final int PREVIEW_SIDE_VGA_SMALL = 480;
	/**
	 * For 640x480 frames the padding is 480 / 8 = 60 rows, so the padded height is 480 - 2 * 60 =
	 * 360 and only the middle 360 rows are uploaded.
	 */
	private static final int PREVIEW_SIDE_VGA_PADDING = PREVIEW_SIDE_VGA_SMALL / 8;
	private static final int PREVIEW_SIDE_VGA_SMALL_PADDED = PREVIEW_SIDE_VGA_SMALL - 2 * PREVIEW_SIDE_VGA_PADDING;

	public static final int NO_FLIP = 0;
	public static final int FLIP_VERTICALLY = 1;
	public static final int FLIP_HORIZONTALLY = 2;
	public static final int FLIP_BOTH = FLIP_HORIZONTALLY | FLIP_VERTICALLY;

	private static final float TEXTURE_CENTER = .5f;
	/**
	 * Texture names. Index 1 is used only for YUV, and 0 in both slots means the textures have not
	 * been created yet.
	 */
	private final int[] mTextures = new int[2];
	/**
	 * Texture transform passed to the drawers. It is rebuilt by setupCameraParams on each pushed
	 * frame and stays identity until the first push.
	 */
	private final float[] mMatrixCamera = new float[16];
	private final float[] mIdentityMatrix = new float[16];
	private final int mWidth;
	private final int mHeight;
	private final int mFormat;
	private final ByteBuffer mCameraPreviewBufferY;
	private final ByteBuffer mCameraPreviewBufferVU;
	private final ByteBuffer mCameraPreviewBufferRGBA;

	private GLDrawTextureYUVSemiPlanar mTextureYUV;
	private GLDrawTextureRGB mTextureRGB;

	/**
	 * Written by pushFrameWithNumber and read by draw and getTimeStamp; volatile makes writes from
	 * one thread visible to another.
	 */
	private volatile long mTimeStamp;
	private volatile boolean mNewBufferData;

	private final boolean isVgaResolution;

	private FrameBundle(int width, int height, int format) {

		this.mWidth = width;
		this.mHeight = height;
		this.mFormat = format;

		// Only an exact 640x480 frame gets the cropped upload; 480x640 does not match.
		isVgaResolution = width == PREVIEW_SIDE_VGA_LARGE
				&& height == PREVIEW_SIDE_VGA_SMALL;

		if (mFormat == ImageFormat.YUV_420_888) {
			mCameraPreviewBufferY = ByteBuffer.allocateDirect(width * height).order(
					ByteOrder.nativeOrder());
			// Interleaved VU plane at half resolution on each axis, 2 bytes per chroma sample: (2
			// * w / 2) * h / 2 = w * h / 2 bytes, which is 153600 for 640x480.
			mCameraPreviewBufferVU = ByteBuffer.allocateDirect(2 * width / 2 * height / 2).order(
					ByteOrder.nativeOrder());
			mCameraPreviewBufferRGBA = null;
		} else {
			mCameraPreviewBufferY = null;
			mCameraPreviewBufferVU = null;
			mCameraPreviewBufferRGBA = ByteBuffer.allocateDirect(4 * width * height).order(
					ByteOrder.nativeOrder());
		}

		Matrix.setIdentityM(mMatrixCamera, 0);
		Matrix.setIdentityM(mIdentityMatrix, 0);

	}

	/**
	 * Builds T(0.5, 0.5) * R * F * T(-0.5, -0.5), so texture coordinates are flipped and rotated
	 * about the texture center rather than the origin. flip must equal one of the four constants;
	 * any other value leaves F as identity.
	 */
	private static void calculateCameraMatrixFlip(float[] matrixCamera, int rotation, int flip) {
		float[] rotMatrix = new float[16];
		float[] trMatrix = new float[16];
		float[] trMatrixInv = new float[16];
		float[] trXMatrix = new float[16];
		float[] rotXMatrix = new float[16];
		float[] matrixFlip = new float[16];

		Matrix.setIdentityM(matrixFlip, 0);
		if (flip == FLIP_HORIZONTALLY) {
			Matrix.scaleM(matrixFlip, 0, -1.f, 1.f, 1.f);
		} else if (flip == FLIP_VERTICALLY) {
			Matrix.scaleM(matrixFlip, 0, 1.f, -1.f, 1.f);
		} else if (flip == FLIP_BOTH) {
			Matrix.scaleM(matrixFlip, 0, -1.f, -1.f, 1.f);
		}

		Matrix.setIdentityM(trMatrix, 0);
		Matrix.setIdentityM(trMatrixInv, 0);
		Matrix.setIdentityM(rotMatrix, 0);

		Matrix.translateM(trMatrix, 0, TEXTURE_CENTER, TEXTURE_CENTER, 0.0f);
		Matrix.translateM(trMatrixInv, 0, -TEXTURE_CENTER, -TEXTURE_CENTER, 0.0f);

		Matrix.setRotateM(rotMatrix, 0, rotation, 0.0f, 0.0f, 1.0f);
		Matrix.multiplyMM(trXMatrix, 0, trMatrix, 0, rotMatrix, 0);
		Matrix.multiplyMM(rotXMatrix, 0, trXMatrix, 0, matrixFlip, 0);
		Matrix.multiplyMM(matrixCamera, 0, rotXMatrix, 0, trMatrixInv, 0);
	}

	public static FrameBundle prepare(int width, int height, int format) {
		return new FrameBundle(width, height, format);
	}

	public static native void setCameraRGBABuffer(int width, int rowStride,
			int height, @NonNull ByteBuffer rgba, @NonNull ByteBuffer aGlBuffer);

	public static native void setCameraYUVBuffer(int width, int height,
												 @NonNull ByteBuffer y, @NonNull ByteBuffer v, @NonNull ByteBuffer u,
												 int pixelStrideU, int rowStrideU, int pixelStrideV, int rowStrideV,
												 @NonNull ByteBuffer glPixelBufferY, @NonNull ByteBuffer glPixelBufferVU);

	/**
	 * Textures are created only while both names are zero, which is also the state after
	 * release(). Data is uploaded only when a frame was pushed since the last upload, so repeated
	 * draws of one frame reuse the texture contents.
	 */
	private void updateTextures() {
		if (mTextures[0] == 0 && mTextures[1] == 0) {
			makeTextures(mTextures);
		}

		if (mNewBufferData) {
			updateTexturesData();
			mNewBufferData = false;
		}
	}

	private void updateTexturesData() {

		final int height;
		if (isVgaResolution) {
			height = PREVIEW_SIDE_VGA_SMALL_PADDED;
		} else {
			height = mHeight;
		}

		// For VGA the offset is 640 * 60 = 38400 bytes, the start of row 60 of the Y plane. The VU
		// plane uses 38400 / 2 = 19200 bytes (30 half-height rows of 640 bytes), and RGBA uses 4 *
		// 38400 = 153600 bytes.
		final int deviation;
		if (isVgaResolution) {
			deviation = PREVIEW_SIDE_VGA_LARGE * PREVIEW_SIDE_VGA_PADDING;
		} else {
			deviation = 0;
		}

		if (mFormat == ImageFormat.YUV_420_888) {

			// Upload the Y chunk to the texture. It's already stored compact
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[0]);
			// The upload size must match the storage allocated in makeTextures, which uses the
			// same height rule.
			GLES30.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, mWidth,
					height, GLES30.GL_RED, GLES20.GL_UNSIGNED_BYTE,
					mCameraPreviewBufferY.position(deviation));

			// Upload the U and V chunks to the second texture.
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[1]);
			GLES30.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, mWidth / 2,
					height / 2, GLES30.GL_RG, GLES20.GL_UNSIGNED_BYTE,
					mCameraPreviewBufferVU.position(deviation / 2));

		} else {
			// Upload the RGBA buffer to the texture
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[0]);
			GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, mWidth,
					height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
					mCameraPreviewBufferRGBA.position(4 * deviation));
		}
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
	}

	/**
	 * Must run on the thread that owns the GL context. Each drawer is created on first use and
	 * kept until release().
	 */
	public void draw() {
		updateTextures();

		if (mFormat == ImageFormat.YUV_420_888) {

			if (mTextureYUV == null) {
				mTextureYUV = new GLDrawTextureYUVSemiPlanar(true);
			}

			mTextureYUV.draw(false, mTextures, mIdentityMatrix, mMatrixCamera);

		} else {
			if (mTextureRGB == null) {
				mTextureRGB = new GLDrawTextureRGB(false);
			}

			mTextureRGB.draw(true, mTextures[0], mIdentityMatrix, mMatrixCamera);
		}
	}

	public long getTimeStamp() {
		return mTimeStamp;
	}

	/**
	 * Buffers and texture storage are sized at construction, so a frame with a different size or
	 * format needs a new bundle.
	 */
	public boolean isNotEqualsSizeAndFormat(int width, int height, int format) {
		return mWidth != width || mHeight != height || mFormat != format;
	}

	/**
	 * glTexStorage2D gives immutable storage, so this may run only once per texture name;
	 * updateTextures ensures that by checking for zero names. Throws RuntimeException when GL
	 * returns a zero name.
	 */
	public void makeTextures(int[] textures) {
		// Generate the textures
		if (mFormat == ImageFormat.YUV_420_888) {
			GLES20.glGenTextures(2, textures, 0);
			if (textures[0] == 0 || textures[1] == 0) {
				throw new RuntimeException("Error loading texture.");
			}
		} else {
			GLES20.glGenTextures(1, textures, 0);
			if (textures[0] == 0) {
				throw new RuntimeException("Error loading texture.");
			}
		}

		// For RGBA, textures[1] stays 0 and is skipped here.
		for (int texture : textures) {
			if (texture != 0) {
				GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);

				//Use linear interpolation
				GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
						GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
				GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
						GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
				// Clamp to edge
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
						GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
						GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
			}
		}

		final int height;
		if (isVgaResolution) {
			height = PREVIEW_SIDE_VGA_SMALL_PADDED;
		} else {
			height = mHeight;
		}

		int textureSizeWidth = mWidth;
		int textureSizeHeight = height;

		// Allocate storage for the texture using glTexStorage2D
		GLES30.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
		if (mFormat == ImageFormat.YUV_420_888) {

			// Allocate storage for Y plane
			GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, GLES30.GL_R8,
					textureSizeWidth, textureSizeHeight);

			// Allocate storage for UV plane
			GLES30.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);

			// The chroma texture halves both sides, so a 640x360 Y texture pairs with a 320x180
			// RG8 texture.
			textureSizeWidth /= 2;
			textureSizeHeight /= 2;
			GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, GLES30.GL_RG8,
					textureSizeWidth, textureSizeHeight);

		} else {
			GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, GLES30.GL_RGBA8,
					textureSizeWidth, textureSizeHeight);
		}

		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
	}

	/**
	 * The plane objects are cast to ByteBuffer, so getPlane0 to getPlane2 must return ByteBuffers.
	 * Orientation, the new-data flag and the timestamp are set only after the copy has returned.
	 */
	public void pushFrameWithNumber(@NotNull FullImageDataParams imageDataParams, long timeStamp) {
		if (imageDataParams.getPixelFormat() == ImageFormat.YUV_420_888) {
			setCameraYUVBuffer(imageDataParams.getWidth(), imageDataParams.getHeight(),
					(ByteBuffer) imageDataParams.getPlane0(),
					(ByteBuffer) imageDataParams.getPlane1(),
					(ByteBuffer) imageDataParams.getPlane2(),
					imageDataParams.getPixelStride1(), imageDataParams.getRowStride1(),
					imageDataParams.getPixelStride2(), imageDataParams.getRowStride2(),
					mCameraPreviewBufferY, mCameraPreviewBufferVU);
		} else {
			setCameraRGBABuffer(imageDataParams.getWidth(), imageDataParams.getRowStride0(),
					imageDataParams.getHeight(),
					(ByteBuffer) imageDataParams.getPlane0(),
					mCameraPreviewBufferRGBA);
		}

		setupCameraParams(imageDataParams.getCameraOrientation(), imageDataParams.isRequireMirroring());
		setNewBufferData();
		setTimeStamp(timeStamp);
	}

	/**
	 * Zeroing the names makes the next draw regenerate the textures, but they stay empty until a
	 * frame is pushed or setNewBufferData is called.
	 */
	public void release() {
		// Delete the textures; requires the GL context
		GLES31.glDeleteTextures(mTextures.length, mTextures, 0);

		if (mTextureYUV != null) {
			mTextureYUV.release();
			mTextureYUV = null;
		}

		if (mTextureRGB != null) {
			mTextureRGB.release();
			mTextureRGB = null;
		}

		mTextures[0] = 0;
		mTextures[1] = 0;
	}

	public void setNewBufferData() {
		mNewBufferData = true;
	}

	public void setTimeStamp(long timeStamp) {
		mTimeStamp = timeStamp;
	}

	/**
	 * Rotation is always 90 degrees, and cameraOrientation matters only when mirroring is
	 * required. Mirroring with DEG_270 flips both axes, mirroring with any other orientation
	 * applies no flip, and no mirroring flips horizontally.
	 */
	public void setupCameraParams(CameraOrientation cameraOrientation,
								  boolean requireMirroring) {

		final float rotation = 90;
		final boolean needMirroring = requireMirroring;

		if (needMirroring) {
			if (cameraOrientation == CameraOrientation.DEG_270) {
				calculateCameraMatrixFlip(mMatrixCamera, (int) rotation, FLIP_BOTH);
			} else {
				calculateCameraMatrixFlip(mMatrixCamera, (int) rotation, NO_FLIP);
			}
		} else {
			calculateCameraMatrixFlip(mMatrixCamera, (int) rotation, FLIP_HORIZONTALLY);
		}
	}
}
