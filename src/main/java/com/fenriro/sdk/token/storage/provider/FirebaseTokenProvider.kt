/*
 * Supplies an editor license token from a Firebase Realtime Database when a database URL is given,
 * and from the constructor's local token otherwise. With a URL, a non-empty saved token that
 * passes isSameDay against now is applied at once. A value listener then applies and saves each
 * non-empty remote value. Every applied value goes through setTokenValue, which stores it and
 * starts EditorLicenseManager initialization on the main dispatcher.
 */
package com.fenriro.sdk.token.storage.provider

import android.util.Log
import com.fenriro.sdk.token.storage.data.TokenPreference
import com.fenriro.sdk.token.storage.ext.isSameDay
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FirebaseTokenProvider(
    private val targetUrl: String?,
    private val localToken: String,
    private val tokenPreference: TokenPreference,
    private val targetSnapshot: String?
) : TokenProvider {

    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    override var token: String = ""
        private set

    init {
        if (!targetUrl.isNullOrEmpty()) {
            // set locally saved token
            tokenPreference.getToken()?.let {
                // The saved token is reused only if it is non-empty and its date passes isSameDay
                // against the current time; otherwise token stays empty until the listener
                // delivers a value.
                if (it.token.isNotEmpty() && it.date.isSameDay(Date())) {
                    setTokenValue(it.token)
                }
            }
            val firebaseDatabase = Firebase.database(targetUrl).reference
            val postListener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Log.w(TAG, error.message)
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    // The root value is read as a string map and indexed by targetSnapshot, or by
                    // TOKEN_SNAPSHOT when that is null; a missing key or empty string leads only
                    // to the warning.
                    snapshot.getValue<HashMap<String?, String?>>()
                        ?.get(targetSnapshot ?: TOKEN_SNAPSHOT)
                        .let {
                            if (it.isNullOrEmpty()) {
                                Log.w(
                                    TAG,
                                    "Remote Fenriro token is empty. Please set Fenriro token.",
                                )
                            } else {
                                setTokenValue(it)
                                // Saving the value lets a later start on the same day apply it
                                // before the listener fires.
                                tokenPreference.updateToken(it)
                            }
                        }
                }
            }
            firebaseDatabase.addValueEventListener(postListener)
        } else {
            // Without a URL, localToken is applied as given, even when empty.
            setTokenValue(localToken)
        }
    }

    private fun setTokenValue(value: String) {
        token = value
        // Dispatchers.Main.immediate runs the launch in place when already on the main thread and
        // posts it otherwise.
        scope.launch {
            EditorLicenseManager.initialize(value)
        }
    }

    companion object {
        private const val EMPTY_TOKEN = ""
        private const val TAG = "FenriroTokenProvider"
        private const val TOKEN_SNAPSHOT = "fenriroToken"
    }
}
