/*
 * Checks that RenderThread still hands a processed photo to its recording listener after being
 * told to load a LUT from a path that does not exist. Its collaborators are dynamic proxies: the
 * effect player answers processImage with a fixed buffer, and the listener keeps whatever
 * onPhotoProcessed receives. After loading the missing LUT and processing a 2×2 RGBA photo, the
 * main looper is drained so posted work runs. The delivered buffer must then be the very instance
 * the effect player returned.
 */
package com.fenriro.android.sdk.camera;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Size;

import com.fenriro.sdk.core.HardwareClass;
import com.fenriro.sdk.core.IEffectPlayer;
import com.fenriro.sdk.core.encoding.RecordingListener;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.core.params.PixelFormatType;
import com.fenriro.sdk.core.params.ProcessImageParams;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RenderThreadTest {

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, String method, Object result) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? result : null);
    }

    @Test
    public void photoIsDeliveredWhenTheLutFileIsMissing() {
        // 2 × 2 pixels × 4 bytes (RGBA) = 16 bytes.
        final ByteBuffer frame = ByteBuffer.allocateDirect(2 * 2 * 4);
        // A holder the listener proxy fills from its callback and the assertion reads afterwards.
        final AtomicReference<ByteBuffer> delivered = new AtomicReference<>();
        final RecordingListener recording = (RecordingListener) Proxy.newProxyInstance(
                RecordingListener.class.getClassLoader(), new Class<?>[]{RecordingListener.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("onPhotoProcessed")) {
                        delivered.set((ByteBuffer) args[0]);
                    }
                    return null;
                });
        final RenderThread thread = new RenderThread(
                RuntimeEnvironment.getApplication(),
                null,
                stub(IEffectPlayer.class, "processImage", frame),
                stub(CameraListener.class, "", null),
                recording,
                new Size(2, 2),
                HardwareClass.PERF_C3_MEDIUM,
                null,
                CameraFpsMode.FIXED,
                null);

        // Nothing creates missing.png in the cache directory, so this path does not exist.
        thread.loadLut(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png").getPath());
        thread.processPhoto(
                new FullImageDataParams(ByteBuffer.allocateDirect(2 * 2 * 4), 2, 2, 2 * 4, CameraOrientation.DEG_0, false, 0),
                PixelFormatType.RGBA,
                new ProcessImageParams(false, null));
        // Runs the tasks posted to the main looper, so delivery has happened before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // Checks identity, not equal contents: the listener must get the effect player's own
        // buffer.
        assertSame(frame, delivered.get());
    }
}
