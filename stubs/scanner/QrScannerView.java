// Stand-in for the phone camera's QR code scanner (a device: no camera here). It shows nothing;
// what a camera would have read is handed in through deliver(text), and goes to the screen's
// result handler as a scan would.
package scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QrScannerView extends FrameLayout {
    private ResultHandler resultHandler;
    private boolean running;

    public QrScannerView(Context context) {
        super(context);
    }

    public QrScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        running = true;
    }

    public void stopCamera() {
        running = false;
    }

    /** The text of a QR code held before the camera; read only while the camera runs. */
    public void deliver(String text) {
        if (running && resultHandler != null) resultHandler.handleResult(text);
    }

    public interface ResultHandler {
        void handleResult(String text);
    }
}
