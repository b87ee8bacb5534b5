/*
 * Tracks whether any network can actually reach the internet and publishes the answer as a
 * StateFlow<Boolean>. After startListenConnectionChanges registers a callback for internet-capable
 * networks, each network that becomes available is probed on the IO dispatcher with a socket
 * connection made through that network's own socket factory. Only networks that pass the probe are
 * added to validNetworks, and losing a network removes it. Every change recomputes hasConnection
 * as "set not empty". The set is guarded by synchronizing on it because callbacks and probes run
 * on different threads.
 */
package com.fenriro.sdk.audiobrowser.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.SocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Start to listen internet connection
 * After change connection we to connect to 8.8.8.8:53 to make sure that network is available
 *
 */
class InternetConnectionManager(private val context: Context) : ConnectionManager {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    /**
     * Starts as true, so consumers see a connection before any probe finishes, or if no
     * ConnectivityManager is available and nothing is registered.
     */
    private val _hasConnection = MutableStateFlow(true)
    override val hasConnection: StateFlow<Boolean> get() = _hasConnection
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    internal val validNetworks = mutableSetOf<Network>()

    /**
     * Called only while holding the validNetworks lock, so the size read matches the latest add or
     * remove; for example, with two valid networks and one lost, the size is 1 and the flow stays
     * true.
     */
    internal fun checkValidNetworks() {
        Log.d(TAG, "checkValidNetworks(); connections = ${validNetworks.size}")
        _hasConnection.value = validNetworks.size > 0
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val networkCapabilities =
                    connectivityManager?.getNetworkCapabilities(network)
                val hasInternetCapability = networkCapabilities?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
                // Networks with unknown (null) capabilities or without the internet capability are
                // ignored and never enter the set.
                if (hasInternetCapability == true) {
                    // Check if the network is truly available by trying to connect to a known host
                    CoroutineScope(Dispatchers.IO).launch {
                        val hasInternet = DoesNetworkHaveInternet.execute(network.socketFactory)
                        if (hasInternet) {
                            synchronized(validNetworks) {
                                validNetworks.add(network)
                                checkValidNetworks()
                            }
                        }
                    }
                }
            }

            override fun onLost(network: Network) {
                synchronized(validNetworks) {
                    // Removing a network that never passed the probe changes nothing, but
                    // hasConnection is still recomputed.
                    validNetworks.remove(network)
                    checkValidNetworks()
                }
            }
        }
    }

    override fun startListenConnectionChanges() {
        Log.d(TAG, "startListenConnectionChanges()")
        networkCallback = createNetworkCallback()
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        networkCallback?.let { callback ->
            connectivityManager?.registerNetworkCallback(networkRequest, callback)
        }
    }

    override fun stopListenConnectionChanges() {
        Log.d(TAG, "stopListenConnectionChanges()")
        networkCallback?.let {
            connectivityManager?.unregisterNetworkCallback(it)
        }
        // The set and the flow keep their last values after stopping.
        networkCallback = null
    }

    object DoesNetworkHaveInternet {
        // Make sure to execute this on a background thread.
        fun execute(socketFactory: SocketFactory): Boolean {
            return try {
                val socket: Socket = socketFactory.createSocket() ?: throw IOException("Socket is null")
                // `use` closes the socket whether connect succeeds or fails, and the timeout is
                // 1500 ms. Any IOException, including a timeout, makes the method return false.
                socket.use { it.connect(InetSocketAddress("8.8.8.8", 53), 1500) }
                true
            } catch (e: IOException) {
                Log.e(TAG, "No internet connection", e)
                false
            }
        }
    }

    companion object {
        private const val TAG = "ConnectionManager"
    }
}
