/*
 * Converts TrackStatusRequestParams to and from a JSON object with "method" and "params" keys,
 * handing each value to an adapter taken from the supplied Moshi. Reading records in a bit mask
 * whether "method" was seen. It then builds the result with the plain constructor, or with the
 * reflective defaults constructor when "method" is absent so the declared default applies.
 * "params" is required on both paths, and writing always emits both keys in this order.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackStatusRequestParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackStatusRequestParams>() {
    
    /**
     * selectName returns 0 for "method" and 1 for "params", so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method", "params")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "method")
    
    private val baseParamsAdapter: JsonAdapter<BaseParams> =
        moshi.adapter(BaseParams::class.java, emptySet(), "params")
    
    /**
     * Looked up the first time the defaults path runs and reused afterwards; volatile so a value
     * cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TrackStatusRequestParams>? = null
    
    override fun fromJson(reader: JsonReader): TrackStatusRequestParams {
        reader.beginObject()
        var method: String? = null
        var params: BaseParams? = null
        // All bits start set; reading "method" clears bit 0, so a remaining set bit means the
        // default for method is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // method
                    method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
                        "method", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // params
                    params = baseParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "params", "params", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -2 as a signed Int: input with both keys gives -2 here, while
        // {"params":{...}} leaves -1 and takes the reflective branch.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return TrackStatusRequestParams(
                method as String,
                params ?: throw Util.missingProperty("params", "params", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: 
                TrackStatusRequestParams::class.java.getDeclaredConstructor(String::class.java,
                    BaseParams::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // so the null method becomes "TrackStatus"; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                method,
                params ?: throw Util.missingProperty("params", "params", reader),
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: TrackStatusRequestParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("params")
        baseParamsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
    
    /**
     * 46 is the exact length of "GeneratedJsonAdapter(TrackStatusRequestParams)": 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TrackStatusRequestParams").append(')') }
}
