/*
 * Builds an OkHttpClient whose TLS layer trusts whatever the device's default trust store trusts.
 * It does this by wrapping the platform X509TrustManager in one that forwards each call, and it
 * sets 60-second connect, read and write timeouts. The context argument is not read.
 */
package chat.hola.com.app.Networking;

import android.content.Context;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client of every Retrofit service: it checks certificates and host names with the platform defaults.
 */
public class UnsafeOkHttpClient {

    public static OkHttpClient getUnsafeOkHttpClient(Context context) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default CA certificates.
            tmf.init((KeyStore) null);
            // Only the first trust manager is used, and it is cast to X509TrustManager; any other
            // kind throws ClassCastException, which the catch turns into a RuntimeException.
            final X509TrustManager platform = (X509TrustManager) tmf.getTrustManagers()[0];
            // Each method forwards to platform, so a chain the system store rejects still throws
            // CertificateException and the handshake fails.
            X509TrustManager trustAll = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platform.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platform.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return platform.getAcceptedIssuers();
                }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered.
            sslContext.init(null, new TrustManager[]{trustAll}, new SecureRandom());
            // OkHttp takes the trust manager alongside the socket factory; passing the same one
            // that sslContext holds keeps the two consistent.
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustAll)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            // Setup failures, such as no TLS provider or no default algorithm, reach the caller as
            // an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
