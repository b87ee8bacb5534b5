/*
 * Stand-in for the GPU video renderer's MP4 composer (no GPU here): start() hands the input clip
 * on unfiltered to the output path (a plain copy), reporting progress and then completion, or
 * failure when the copy can't be made, or cancellation when cancel() stopped it. The size and
 * filter are kept as given.
 */
package chat.hola.com.app.LanratoCamera.gpuv.composer;

import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GPUMp4Composer {
    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private int width, height;
    private GlFilter filter;
    private Listener listener;
    private volatile boolean canceled;

    public GPUMp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public GPUMp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public GPUMp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public GPUMp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GPUMp4Composer start() {
        File src = new File(srcPath);
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
            long total = Math.max(1, src.length()), done = 0;
            byte[] buffer = new byte[64 * 1024];
            for (int n; !canceled && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (listener != null) listener.onProgress((double) done / total);
            }
        } catch (IOException e) {
            if (listener != null) listener.onFailed(e);
            return this;
        }
        if (listener != null) {
            if (canceled) listener.onCanceled();
            else listener.onCompleted();
        }
        return this;
    }

    /** Stops the copy at its next chunk; the listener then hears onCanceled instead of onCompleted. */
    public void cancel() {
        canceled = true;
    }
}
