package com.fenriro.sdk.core.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 *
 * Feature provider interface.
 *
 * - [T] - the content we are waiting for.
 * - [V] - the component which we can use for [Activity] / [Fragment] / etc. in order to
 * fetching [Intent] from the external module and estimating result in the [handleResult] method.
 * */
interface ContentFeatureProvider<T, V> {

    /**
     * Init method
     * */
    fun init(hostComponent: WeakReference<V>) {}

    /**
     * Sends a request to get some content [T], requires some extra input for this request.
     *
     * @param context this context we want to send a request to another module (e.g. activity)
     * @param extras a bundle with the data which is required for your implementation in order to
     * create request.
     *
     * @return the result of the request or null. It can be the [Result.Content] or the [RequestUi] if you
     * specify the [Intent] in it for start communication with another module.
     * */
    fun requestContent(context: Context, extras: Bundle): Result<T>?

    /**
     * Handling the result of the request. If your request has been initialized using the [RequestUi]
     * then here you will receive a parameter [intent], which is the [Intent] we have created
     * in order to request the content [T] in [requestContent] method.
     *
     * @param block the callback which we should call with a found content or the [null] in case
     * when we cannot get the content.
     * */
    fun handleResult(hostComponent: WeakReference<V>, intent: Intent, block: (T) -> Unit)

    /**
     * Outcome of requestContent.
     */
    sealed class Result<T> {
        // The host must launch this intent; the content then arrives through handleResult.
        data class RequestUi<T>(val intent: Intent) : Result<T>()
        // The content is delivered at once and may be null.
        data class Content<T>(val content: T?) : Result<T>()
    }
}
