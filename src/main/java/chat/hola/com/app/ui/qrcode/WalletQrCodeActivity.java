/*
 * Shows the signed-in user's wallet as a QR code, built from the session's user id and currency,
 * with the session's user name above it. Once a backend user lookup answers, it also fills in the
 * phone number. qrCode turns any text into a black-and-white bitmap, scanner opens the scanner
 * screen to read someone else's code, and okClose closes the screen. The unbinder taken in
 * onCreate is released in onDestroy.
 */
package chat.hola.com.app.ui.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.lanrato.app.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * My wallet's QR code: the code others scan to pay me, with my user name, name and phone number;
 * the scanner button reads someone else's code.
 */
public class WalletQrCodeActivity extends DaggerAppCompatActivity {
    ImageView ivQrCode;
    TextView tvUserName;
    TextView tvName;
    TextView tvMobileNumber;
    TextView tvMessage;

    /**
     * Injected during super.onCreate, so it is null until that call returns.
     */
    @Inject
    SessionManager sessionManager;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_qr_code);
        unbinder = ButterKnife.bind(this);
        tvUserName.setText("@" + sessionManager.getUserName());
        tvName.setText(sessionManager.getUserName());
        tvMessage.setText(R.string.wallet_wallet_qr_message);
        // The text the scanner reads for a wallet (QRCodeActivity): "wallet:USER_ID:CURRENCY".
        ivQrCode.setImageBitmap(qrCode("wallet:" + sessionManager.getUserId() + ":" + sessionManager.getCurrency()));
        // My phone number, as the user lookup gives it.
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET,
                BackendUrl.get("v1/user?userId=" + Uri.encode(sessionManager.getUserId())), null,
                response -> {
                    // The user record sits under "data", and a missing "data" leaves the number
                    // unset. The isDestroyed check keeps a late answer from touching the views of
                    // a screen that has already closed.
                    JSONObject me = response.optJSONObject("data");
                    if (me != null && !isDestroyed())
                        tvMobileNumber.setText(me.optString("countryCode") + " " + me.optString("number"));
                }, error -> {
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The current API token is read when Volley performs the request, not when the
                // request is built.
                headers.put("authorization", AppController.getInstance().getApiToken());
                return headers;
            }
        }, "walletQrCode");
    }

    /** The QR code of a text, black on white. */
    static Bitmap qrCode(String text) {
        try {
            // Encodes into a 400x400 matrix, and the loops below read the width and height back
            // from the matrix.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            // Pixels are laid out row by row, so module (x, y) lands at index y * width + x. In a
            // 400-wide matrix, (3, 2) is index 803.
            for (int y = 0; y < matrix.getHeight(); y++)
                for (int x = 0; x < matrix.getWidth(); x++)
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // An encoding failure returns null instead of throwing, so the image view gets no
            // bitmap.
            return null;
        }
    }

    public void scanner() {
        startActivity(new Intent(this, QRCodeActivity.class));
    }

    public void okClose() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Bindings are released before the base class tears down.
        unbinder.unbind();
        super.onDestroy();
    }
}
