/*
 * Loads the intent's "url" in a WebView under the intent's "title". The back button calls
 * onBackPressed, which closes the screen instead of stepping back through the page's history.
 */
package chat.hola.com.app.ui.wallet;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanrato.app.R;

import dagger.android.support.DaggerAppCompatActivity;

/** A page of the wallet on the web: "url" under the title "title"; back closes it. */
public class WebActivity extends DaggerAppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ibBack).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
