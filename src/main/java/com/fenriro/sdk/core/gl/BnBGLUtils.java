/*
 * Static OpenGL ES helpers for binding and clearing framebuffers, creating and filling textures,
 * compiling and linking shader programs, uploading vertex data into buffer objects, pointing
 * attributes and samplers at them, and deleting GL objects by id. Every method issues GL calls and
 * so needs a current GL context on the calling thread. Several helpers leave the object they
 * configured bound, while makeTexture, makeYUVTextures and setupFloatBuffer unbind before
 * returning, which matters to callers that rely on current bindings. Failures surface as a
 * RuntimeException, as a log entry, or as a 0 id, depending on the method.
 */
package com.fenriro.sdk.core.gl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLES31;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class BnBGLUtils {
    private static final String TAG = "EglCore";
    /**
     * Plain texture unit numbers 0 to 9, which setupSampler accepts and maps to the GLES
     * GL_TEXTUREn enums.
     */
    private static final int GL_TEXTURE0 = 0;
    private static final int GL_TEXTURE1 = 1;
    private static final int GL_TEXTURE2 = 2;
    private static final int GL_TEXTURE3 = 3;
    private static final int GL_TEXTURE4 = 4;
    private static final int GL_TEXTURE5 = 5;
    private static final int GL_TEXTURE6 = 6;
    private static final int GL_TEXTURE7 = 7;
    private static final int GL_TEXTURE8 = 8;
    private static final int GL_TEXTURE9 = 9;

    public static final int COORDS_PER_VERTEX = 3;
    public static final int MATRIX_ELEMENTS_COUNT = 16;
    public static final int COORDS_UV_PER_TEXTURE = 2;

    /**
     * Byte strides for tightly packed float attributes: 3 floats × 4 bytes = 12 for positions, and
     * 2 × 4 = 8 for UVs.
     */
    public static final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    public static final int TEXTURE_STRIDE = COORDS_UV_PER_TEXTURE * 4;
    public static final int MATRIX_SIZE = MATRIX_ELEMENTS_COUNT;
    public static final int FLOAT_SIZE = 4;
    public static final int COUNT_ONE = 1;
    public static final int OFFSET_ZERO = 0;

    private static final BitmapFactory.Options DEFAULT_BITMAP_OPTIONS;
    /**
     * A single shared instance, filled once in the static block; getIdentityMatrix hands out this
     * array itself.
     */
    private static final float IDENTITY_MATRIX[] = new float[MATRIX_ELEMENTS_COUNT];

    static {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
        DEFAULT_BITMAP_OPTIONS = new BitmapFactory.Options();
        // ARGB_8888 keeps 8 bits per channel for the upload done by GLUtils.texImage2D.
        DEFAULT_BITMAP_OPTIONS.inPreferredConfig = Bitmap.Config.ARGB_8888;
        //* Don't scale down if same resource appears in multiple drawable directories
        DEFAULT_BITMAP_OPTIONS.inScaled = false;
        // Color channels are decoded without being multiplied by alpha, into an immutable bitmap.
        DEFAULT_BITMAP_OPTIONS.inPremultiplied = false;
        DEFAULT_BITMAP_OPTIONS.inMutable = false;
    }

    private BnBGLUtils(){
    }

    /**
     * Directs later draws into the given render buffer's framebuffer: the viewport covers the
     * whole size, only the color buffer is cleared, and depth testing is switched off.
     */
    public static void bindFrameBuffer(@NonNull Size pSize, @NonNull RenderBuffer pFrameBuffer) {
        int width = pSize.getWidth();
        int height = pSize.getHeight();

        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, pFrameBuffer.getFrameBufferId());
        GLES30.glViewport(0, 0, width, height);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
    }

    public static void bindScreenFrameBuffer(@NonNull Size size){
        int width = size.getWidth();
        int height = size.getHeight();
        // Framebuffer id 0 selects the default framebuffer of the current surface.
        GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        GLES30.glViewport(0, 0, width, height);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
    }

    public static void bindScreenFrameBuffer(@NonNull GlViewPortSize glViewPortSize){
        GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        // The viewport is set by the passed object rather than from a width and height.
        glViewPortSize.setGLViewport();
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
    }

    public static void checkGlError(String op) {
        // Reads one pending error flag; any other flags stay queued for later calls.
        int error = GLES30.glGetError();
        if (error != GLES30.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static void checkGlErrorNoException(String op) {
        int error = GLES30.glGetError();
        if (error != GLES30.GL_NO_ERROR) {
            // Same check as checkGlError, but it only logs, so rendering continues.
            Log.e(TAG, op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static int createExternalTextureObject() {
        int[] textureIds = new int[1];
        GLES30.glGenTextures(1, textureIds, 0);
        BnBGLUtils.checkGlError("glGenTextures");
        int textureId = textureIds[0];
        // Binds to the external OES target instead of GL_TEXTURE_2D; the texture stays bound there
        // after return, and no image is attached here.
        GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        BnBGLUtils.checkGlError("glBindTexture " + textureId);
        GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER,
                GL10.GL_LINEAR);
        GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER,
                GL10.GL_LINEAR);
        GLES30.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S,
                GL10.GL_CLAMP_TO_EDGE);
        GLES30.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T,
                GL10.GL_CLAMP_TO_EDGE);
        // Checks once after all four parameter calls, so the message does not tell which one
        // failed.
        BnBGLUtils.checkGlError("glTexParameter");
        return textureId;
    }

    @NonNull
    private static FloatBuffer createFloatBuffer(@NonNull float[] coords) {
        // A direct buffer in native byte order, as the GLES bindings require for client data; 4
        // bytes per float, so 12 floats take 48 bytes.
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * FLOAT_SIZE);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        ((Buffer) fb).rewind();
        return fb;
    }

    public static int createTextureFromBitmap(@NonNull Bitmap pBitmap){
        // Recycles the bitmap after upload, so the caller must not use it afterwards.
        return createTextureInternal(pBitmap, true, true);
    }

    public static int createTextureFromBitmapNoRecycle(@NonNull Bitmap pBitmap) {
        // The bitmap stays with the caller, who remains responsible for recycling it.
        return createTextureInternal(pBitmap, true, false);
    }

    public static int createTextureFromRawRes(@RawRes int pResourceId, Context pContext) {
        Resources resources = pContext.getResources();
        Bitmap bitmap = null;
        // try-with-resources closes the stream; an IOException can only come from that close and
        // is just logged, while a failed decode shows up as a null bitmap below.
        try (InputStream inputStream = resources.openRawResource(pResourceId)) {
            bitmap = BitmapFactory.decodeStream(inputStream, null, DEFAULT_BITMAP_OPTIONS);
        } catch (IOException e) {
            Log.e(TAG, "Can not close raw res stream", e);
        }

        if (bitmap == null) {
            // Null means the resource could not be decoded as an image.
            throw new RuntimeException("Can not load bitmap from raw res");
        }

        return createTextureInternal(bitmap, true, true);
    }

    /**
     * Generates one name, sets linear filtering and edge clamping, and uploads level 0 from the
     * bitmap; the texture stays bound to GL_TEXTURE_2D. The bitmap is recycled only when a name
     * was generated, so on the throwing path it stays with the caller. Every caller passes
     * pThrowException true, so a 0 name always ends in the exception.
     */
    private static int createTextureInternal(@NonNull Bitmap pBitmap, boolean pThrowException, boolean recycle) {
        int[] textureObject = new int[1];
        GLES30.glGenTextures(1, textureObject, 0);

        if (textureObject[0] != 0) {
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureObject[0]);
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, pBitmap, 0);
            if (recycle) {
                pBitmap.recycle();
            }
        }

        if (pThrowException && textureObject[0] == 0) {
            throw new RuntimeException("Error loading texture.");
        }

        return textureObject[0];
    }

    /**
     * Creates a 2D texture with linear filtering and edge clamping but no image storage, so the
     * caller must upload data; the texture stays bound. Unlike makeTexture, failure is detected by
     * checkGlError throwing rather than by testing for name 0.
     */
    public static int createTextureObject() {
        int[] textureIds = new int[1];
        GLES30.glGenTextures(1, textureIds, 0);
        BnBGLUtils.checkGlError("glGenTextures");

        int textureId = textureIds[0];
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId);
        BnBGLUtils.checkGlError("glBindTexture " + textureId);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        return textureId;
    }

    public static void deletePrograms(@NonNull Integer... pPrograms) {
        for (int i = 0; i < pPrograms.length; i++) {
            // Negative ids are skipped, but 0 reaches glDeleteProgram, which GL ignores. A null
            // element throws a NullPointerException on unboxing.
            if (pPrograms[i] >= 0) {
                GLES30.glDeleteProgram(pPrograms[i]);
            }
        }
    }

    public static void deleteBuffers(@NonNull Integer... pBuffers) {
        int buftodel[] = new int[1];
        for (int i = 0; i < pBuffers.length; i++) {
            if (pBuffers[i] >= 0) {
                buftodel[0] = pBuffers[i];
                // GL_ONE and GL_ZERO serve here as the count 1 and the offset 0; one id is deleted
                // per call through the reused one-slot array.
                GLES30.glDeleteBuffers(GLES30.GL_ONE, buftodel, GLES30.GL_ZERO);
            }
        }
    }

    public static void deleteVertexArrays(@NonNull Integer... pVertexArrays) {
        int vatodel[] = new int[1];
        for (int i = 0; i < pVertexArrays.length; i++) {
            if (pVertexArrays[i] >= 0) {
                vatodel[0] = pVertexArrays[i];
                GLES30.glDeleteVertexArrays(GLES30.GL_ONE, vatodel, GLES30.GL_ZERO);
            }
        }
    }

    public static void deleteTextures(@NonNull Integer... pTextures) {
        int tmp[] = new int[1];
        for (int i = 0; i < pTextures.length; i++) {
            // Unlike the other delete helpers, this one also skips 0, which names no texture
            // object.
            if (pTextures[i] > 0) {
                tmp[0] = pTextures[i];
                GLES30.glDeleteTextures(GLES30.GL_ONE, tmp, GLES30.GL_ZERO);
            }
        }
    }

    public static void disableVertexAttrib(@NonNull Integer... pAttribPos) {
        for (int i = 0; i < pAttribPos.length; i++) {
            // Negative positions, such as the -1 that glGetAttribLocation returns for a missing
            // attribute, are skipped.
            if (pAttribPos[i] >= 0) {
                GLES30.glDisableVertexAttribArray(pAttribPos[i]);
            }
        }
    }

    /**
     * Same as bindFrameBuffer but takes plain ints and leaves the depth-test state untouched.
     */
    public static void frameViewportClear(int pFrameBuffer, int pWidth, int pHeight) {
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, pFrameBuffer);
        GLES30.glViewport(0, 0, pWidth, pHeight);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
    }

    public static int getGlError(String op) {
        int error;
        if ((error = GLES30.glGetError()) != GLES30.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(error));
        }
        // Reaching this point means no error was pending, so the value returned is always
        // GL_NO_ERROR.
        return error;
    }

    @NonNull
    public static float[] getIdentityMatrix() {
        // Returns the shared array, so any write by a caller changes the identity for every later
        // user; use getNewIdentityMatrix when the matrix will be modified.
        return IDENTITY_MATRIX;
    }

    @NonNull
    public static float[] getNewIdentityMatrix(){
        float[] newMatrix = new float[MATRIX_ELEMENTS_COUNT];
        // Copies the 16 values so the caller owns an identity matrix it may change.
        System.arraycopy(IDENTITY_MATRIX, 0, newMatrix, 0, MATRIX_ELEMENTS_COUNT);
        return newMatrix;
    }

    public static void loadBufferData(int pBufferIndex, @NonNull float[] pData) {

        FloatBuffer buf = createFloatBuffer(pData);

        // Leaves the buffer bound to GL_ARRAY_BUFFER and replaces its whole storage with the
        // array, sized at length × 4 bytes.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, pBufferIndex);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, pData.length * FLOAT_SIZE,
                buf, GLES30.GL_STATIC_DRAW);
    }

    /**
     * Returns a linked program id, or 0 when either shader fails to compile, no program object can
     * be created, or linking fails; loadShader or this method logs the compile or link error.
     */
    public static int loadProgram(@NonNull String pVertexSource, @NonNull String pFragmentSource) {
        int vertexShader;
        int pixelShader;
        int programObject;
        int[] linked = new int[1];

        // Load the vertex/fragment shaders
        vertexShader = loadShader(GLES30.GL_VERTEX_SHADER, pVertexSource);
        if (vertexShader == 0) {
            return 0;
        }

        pixelShader = loadShader(GLES30.GL_FRAGMENT_SHADER, pFragmentSource);

        if (pixelShader == 0) {
            // The vertex shader already exists, so it is deleted before returning 0.
            GLES30.glDeleteShader(vertexShader);

            return 0;
        }

        // Create the program object
        programObject = GLES30.glCreateProgram();

        if (programObject == 0) {
            return 0;
        }

        GLES30.glAttachShader(programObject, vertexShader);
        GLES30.glAttachShader(programObject, pixelShader);

        // Link the program
        GLES30.glLinkProgram(programObject);

        // Check the link status
        GLES30.glGetProgramiv(programObject, GLES30.GL_LINK_STATUS, linked, 0);

        if (linked[0] == 0) {
            Log.e(TAG, "Error linking program: " + GLES30.glGetProgramInfoLog(programObject));
            // The program and both shaders are deleted, so nothing from the failed attempt is
            // kept.
            GLES30.glDeleteProgram(programObject);
            GLES30.glDeleteShader(vertexShader);
            GLES30.glDeleteShader(pixelShader);
            return 0;
        }

        // Attached shaders are only flagged for deletion and live on with the program, so deleting
        // them here frees them once the program itself is deleted.
        GLES30.glDeleteShader(vertexShader);
        GLES30.glDeleteShader(pixelShader);
        // Can still throw after a successful link if an earlier GL call left an error pending.
        checkGlError("Load Program");

        return programObject;
    }

    private static int loadShader(int pShaderType, String pSource) {
        int shader = GLES30.glCreateShader(pShaderType);
        // Failing to create the shader throws here, while a compile failure only logs and yields
        // 0.
        checkGlError("glCreateShader type=" + pShaderType);
        GLES30.glShaderSource(shader, pSource);
        GLES30.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(TAG, "Could not compile shader " + pShaderType + ":" + GLES30.glGetShaderInfoLog(shader));
            GLES30.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    public static void loadTextureBitmap(int pTextureObject, @NonNull Bitmap pBitmap, boolean pCleanBitmap){
        // Replaces level 0 of an existing texture; the texture stays bound, and the bitmap is
        // recycled only when pCleanBitmap is true.
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, pTextureObject);
        GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, pBitmap, 0);

        if (pCleanBitmap) {
            pBitmap.recycle();
        }
    }

    public static int makeTexture() {
        return makeTexture(GL10.GL_CLAMP_TO_EDGE);
    }

    /**
     * Throws on a 0 name, sets linear filtering and the given wrap mode on both axes, then unbinds
     * GL_TEXTURE_2D before returning.
     */
    public static int makeTexture(int wrapMode) {
        int[] textureObject = new int[1];
        GLES30.glGenTextures(1, textureObject, 0);

        if (textureObject[0] == 0) {
            throw new RuntimeException("Error loading texture.");
        }

        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureObject[0]);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, wrapMode);
        GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, wrapMode);

        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);

        return textureObject[0];
    }

    public static void makeYUVTextures(int[] pTextureObject) {
        // Fills the caller's array in place with one name per slot; an empty array generates
        // nothing.
        GLES30.glGenTextures(pTextureObject.length, pTextureObject, 0);

        for (int textureObject : pTextureObject){
            if (textureObject == 0) {
                // Throws at the first 0 name; names handled earlier in the loop stay allocated.
                throw new RuntimeException("Error loading texture.");
            }

            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureObject);
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES31.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES31.GL_CLAMP_TO_EDGE);
        }

        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
    }

    public static void setupBlend() {
        try {
            // Standard alpha blending for both color and alpha: result = src × srcAlpha + dst × (1
            // − srcAlpha). This only sets the factors and equation; it does not enable GL_BLEND.
            GLES30.glBlendFuncSeparate(
                    GLES30.GL_SRC_ALPHA,
                    GLES30.GL_ONE_MINUS_SRC_ALPHA,
                    GLES30.GL_SRC_ALPHA,
                    GLES30.GL_ONE_MINUS_SRC_ALPHA);
            GLES20.glBlendEquationSeparate(GLES30.GL_FUNC_ADD, GLES30.GL_FUNC_ADD);
        } catch (Exception e){
            // Reached only when one of the separate calls throws a Java exception; a GL error flag
            // alone does not lead here.
            GLES20.glBlendFunc(
                    GLES30.GL_SRC_ALPHA,
                    GLES30.GL_ONE_MINUS_SRC_ALPHA);
        }
    }

    /**
     * Does the same upload as loadBufferData, but into a newly generated buffer object that is
     * unbound before returning; the id suits setupVertexAttrib and setupTextureAttrib.
     */
    public static int setupFloatBuffer(@NonNull float[] pVerticesCoords) {
        int[] vboIndex = new int[1];
        FloatBuffer vBuffer = createFloatBuffer(pVerticesCoords);

        GLES30.glGenBuffers(1, vboIndex, 0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vboIndex[0]);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                pVerticesCoords.length * FLOAT_SIZE,
                vBuffer, GLES30.GL_STATIC_DRAW);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        return vboIndex[0];
    }

    public static void setupSampler(int pTextureUnit, int pUniformIndex, int pTexture, boolean pExternal) {
        int i, unit;
        // Unit numbers 0 to 9 map to GL_TEXTURE0 to GL_TEXTURE9; any other value, for example 12,
        // falls back to unit 0.
        switch (pTextureUnit) {
            case GL_TEXTURE1:
                unit = GLES31.GL_TEXTURE1;
                i = GL_TEXTURE1;
                break;
            case GL_TEXTURE2:
                unit = GLES31.GL_TEXTURE2;
                i = GL_TEXTURE2;
                break;
            case GL_TEXTURE3:
                unit = GLES31.GL_TEXTURE3;
                i = GL_TEXTURE3;
                break;
            case GL_TEXTURE4:
                unit = GLES31.GL_TEXTURE4;
                i = GL_TEXTURE4;
                break;
            case GL_TEXTURE5:
                unit = GLES31.GL_TEXTURE5;
                i = GL_TEXTURE5;
                break;
            case GL_TEXTURE6:
                unit = GLES31.GL_TEXTURE6;
                i = GL_TEXTURE6;
                break;
            case GL_TEXTURE7:
                unit = GLES31.GL_TEXTURE7;
                i = GL_TEXTURE7;
                break;
            case GL_TEXTURE8:
                unit = GLES31.GL_TEXTURE8;
                i = GL_TEXTURE8;
                break;
            case GL_TEXTURE9:
                unit = GLES31.GL_TEXTURE9;
                i = GL_TEXTURE9;
                break;
            case GL_TEXTURE0:
            default:
                unit = GLES31.GL_TEXTURE0;
                i = GL_TEXTURE0;
                break;

        }
        // The target must match the sampler type declared in the shader: the external OES target
        // when pExternal is true, otherwise GL_TEXTURE_2D.
        int type = pExternal ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES30.GL_TEXTURE_2D;
        GLES30.glActiveTexture(unit);
        GLES30.glBindTexture(type, pTexture);
        // The sampler uniform takes the unit number, not the GL enum, so unit 3 activates
        // GL_TEXTURE3 and sets the uniform to 3; the value applies to the program currently in
        // use.
        GLES30.glUniform1i(pUniformIndex, i);
    }

    public static void setupTextureAttrib(int pVerticesBufferIndex, int pAttribPos) {
        // A negative buffer or attribute id skips the setup silently.
        if (pVerticesBufferIndex >= 0 && pAttribPos >= 0) {
            GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, pVerticesBufferIndex);
            // Two floats per vertex, tightly packed from offset 0; the buffer stays bound to
            // GL_ARRAY_BUFFER.
            GLES30.glVertexAttribPointer(pAttribPos, COORDS_UV_PER_TEXTURE,
                    GLES30.GL_FLOAT, false,
                    TEXTURE_STRIDE, OFFSET_ZERO);
            GLES30.glEnableVertexAttribArray(pAttribPos);
        }
    }

    public static void setupVertexAttrib(int pVerticesBufferIndex, int pAttribPos) {

        if (pVerticesBufferIndex >= 0 && pAttribPos >= 0) {
            //send vertex coords
            GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, pVerticesBufferIndex);
            // Three floats per vertex, with a 12-byte stride from offset 0.
            GLES30.glVertexAttribPointer(pAttribPos, BnBGLUtils.COORDS_PER_VERTEX,
                    GLES30.GL_FLOAT, false,
                    VERTEX_STRIDE, OFFSET_ZERO);
            GLES30.glEnableVertexAttribArray(pAttribPos);
        }
    }

    public static int[] setupVertexTextureBuffers(@NonNull float[] pVerticesCoords, @NonNull float[] pTextureCoords){
        int[] buffers = new int[2];
        // buffers[0] holds positions and buffers[1] holds UVs, matching setupVertexAttrib and
        // setupTextureAttrib; buffers[1] is left bound to GL_ARRAY_BUFFER.
        GLES30.glGenBuffers(2, buffers, 0);

        loadBufferData(buffers[0], pVerticesCoords);
        loadBufferData(buffers[1], pTextureCoords);

        return buffers;
    }
}
