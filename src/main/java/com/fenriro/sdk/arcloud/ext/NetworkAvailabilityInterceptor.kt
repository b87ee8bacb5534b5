/*
 * OkHttp interceptor that checks connectivity before each request and throws
 * NetworkUnavailableException when the device reports no usable network; otherwise the request
 * proceeds unchanged. Because that exception is an IOException, callers see it as an ordinary I/O
 * failure of the call.
 */
package com.fenriro.sdk.arcloud.ext

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class NetworkAvailabilityInterceptor(private val connectivityManager: ConnectivityManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val hasInternet: Boolean
        // On API 23+ the active network's transports are checked; a missing network or
        // capabilities object throws at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork ?: throw NetworkUnavailableException) ?: throw NetworkUnavailableException
            hasInternet = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } else {
            // Older devices use the NetworkInfo connected flag, and no active network counts as
            // offline.
            hasInternet = connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
        if (!hasInternet) {
            throw NetworkUnavailableException
        }
        return chain.proceed(chain.request())
    }
}
