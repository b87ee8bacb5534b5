/*
 * Wraps three backend calls for a user's saved cards: list them, set one as the payment method,
 * and delete one. It also maps a card brand code to an icon resource. Each call builds a request
 * with "lan" and "authorization" headers and enqueues it on one shared OkHttp client. The call
 * reports through AccountsDelegate exactly once: onSuccess with parsed data, or onFailure with a
 * message. Callbacks run on an OkHttp worker thread, not the caller's thread, so delegates that
 * touch UI must switch threads themselves.
 */
package com.mirono.stripe

import android.content.Context
import android.util.Log
import chat.hola.com.app.Networking.UnsafeOkHttpClient
import com.stripe.android.model.CardBrand
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class UserAccounts(private val context: Context) {

    /**
     * One client instance serves every request made by this object.
     */
    private val httpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(context)

    /**
     * Compares brandName to each CardBrand code ignoring case, so "Visa" and "visa" are equal.
     * Returns the icon of the first match, or 0 when no brand matches.
     */
    fun getBrandLogo(brandName: String): Int {
        for (brand in CardBrand.values()) {
            if (brand.code.toLowerCase() == brandName.toLowerCase()) {
                return brand.icon
            }
        }
        return 0
    }

    fun getCards(
        authorization: String,
        language: String,
        userId: String,
        accountsDelegate: AccountsDelegate
    ) {

        // Assigned only on the success path, just before onSuccess reads it.
        lateinit var cardsList: JSONArray

        // The `!!` throws NullPointerException synchronously if the backend string is not a valid
        // HTTP URL.
        val urlBuilder: HttpUrl.Builder =
            chat.hola.com.app.Networking.BackendUrl.get("v1/customer").toHttpUrlOrNull()!!.newBuilder()
        urlBuilder.addQueryParameter("userId", userId)

        Log.i("userId", userId)

        val requestUrl = urlBuilder.build().toString()

        Log.i("url", requestUrl)

        val request = Request.Builder()
            .addHeader("lan", language)
            .addHeader("authorization", authorization)
            .url(requestUrl)
            .build()

        // enqueue returns at once, and exactly one of the two callbacks below fires later.
        httpClient.newCall(request).enqueue(object : okhttp3.Callback {
            // The exception message can be null, so toString() provides a fallback text for the
            // delegate.
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                (e.message ?: e.toString()).let {
                    accountsDelegate.onFailure(it)
                    return
                }
            }

            override fun onResponse(call: okhttp3.Call, response: Response) {
                // A non-2xx status reports the HTTP reason phrase. The response is closed first
                // because its body is never read.
                if (!response.isSuccessful) {
                    response.message.let {
                        response.close()
                        accountsDelegate.onFailure(it)
                        return
                    }
                } else {
                    // The response body must be a JSON object whose "data" field is an array. A
                    // parse error or missing key reports onFailure and returns, so onSuccess is
                    // skipped.
                    cardsList = try {
                        JSONObject(response.body?.string()).getJSONArray("data")
                    } catch (je: JSONException) {
                        accountsDelegate.onFailure(je.toString())
                        return
                    }

                    accountsDelegate.onSuccess(cardsList)
                }
            }
        })
    }

    /**
     * JSONObject.put declares JSONException, which would reach the caller synchronously before any
     * request is sent.
     */
    @Throws(JSONException::class)
    fun updateCard(
        authorization: String,
        language: String,
        userId: String,
        cardId: String,
        accountsDelegate: AccountsDelegate
    ) {

        val mediaType: MediaType =
            "application/json; charset=utf-8".toMediaType()
        val jsonObject = JSONObject()

        // The PATCH body is {"userId": userId, "paymentMethod": cardId}.
        jsonObject.put("userId", userId)
        jsonObject.put("paymentMethod", cardId)

        val requestBody: RequestBody =
            jsonObject.toString().toRequestBody(mediaType)
        val request: Request = Request.Builder()
            .url(chat.hola.com.app.Networking.BackendUrl.get("v1/customer"))
            .addHeader("lan", language)
            .addHeader("authorization", authorization)
            .patch(requestBody)
            .build()

        httpClient.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                (e.message ?: e.toString()).let {
                    accountsDelegate.onFailure(it)
                    return
                }
            }

            override fun onResponse(call: okhttp3.Call, response: Response) {
                // This uses the same failure handling as getCards: the reason phrase is passed on
                // and the unread response is closed.
                if (!response.isSuccessful) {
                    response.message.let {
                        response.close()
                        accountsDelegate.onFailure(it)
                        return
                    }
                } else {
                    // The try expression runs before onSuccess. If the body is not JSON or lacks
                    // "message", onFailure is called and the return skips onSuccess.
                    accountsDelegate.onSuccess(
                        try {
                            JSONObject(
                                response.body?.string()
                            )["message"]
                        } catch (je: JSONException) {
                            accountsDelegate.onFailure(je.toString())
                            return
                        }
                    )
                }
            }
        }
        )
    }

    fun deleteCard(
        authorization: String,
        language: String,
        cardId: String,
        accountsDelegate: AccountsDelegate
    ) {

        // Unlike updateCard, the card id travels as the "paymentMethod" query parameter, which the
        // builder percent-encodes.
        val urlBuilder: HttpUrl.Builder =
            chat.hola.com.app.Networking.BackendUrl.get("v1/paymentMethod").toHttpUrlOrNull()!!.newBuilder()
        urlBuilder.addQueryParameter("paymentMethod", cardId)

        val requestUrl = urlBuilder.build().toString()

        val request = Request.Builder()
            .addHeader("lan", language)
            .addHeader("authorization", authorization)
            .delete()
            .url(requestUrl)
            .build()

        httpClient.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                (e.message ?: e.toString()).let {
                    accountsDelegate.onFailure(it)
                    return
                }
            }

            // A failed status or network error reaches onFailure, just as in the other two calls.
            override fun onResponse(call: okhttp3.Call, response: Response) {
                if (!response.isSuccessful) {
                    response.message.let {
                        response.close()
                        accountsDelegate.onFailure(it)
                        return
                    }
                } else {
                    // On success the delegate gets the value of the body's "message" key. A JSON
                    // error goes to onFailure instead.
                    accountsDelegate.onSuccess(
                        try {
                            JSONObject(response.body?.string())["message"]
                        } catch (je: JSONException) {
                            accountsDelegate.onFailure(je.toString())
                            return
                        }
                    )
                }
            }
        })
    }
}
