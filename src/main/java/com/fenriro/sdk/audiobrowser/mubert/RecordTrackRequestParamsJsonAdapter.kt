/*
 * Converts RecordTrackRequestParams to and from JSON and hands the nested params object to the
 * RecordTrackParams adapter from Moshi. Because method has a Kotlin default, fromJson records in a
 * bit mask whether it was present. If it was, the plain constructor is called; otherwise a
 * reflected constructor that takes the mask applies the default. params is required on both paths.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordTrackRequestParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecordTrackRequestParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("method", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "method"
    )

    private val recordTrackParamsAdapter: JsonAdapter<RecordTrackParams> = moshi.adapter(
        RecordTrackParams::class.java, emptySet(), "params"
    )

    @Volatile
    private var constructorRef: Constructor<RecordTrackRequestParams>? = null

    override fun fromJson(reader: JsonReader): RecordTrackRequestParams {
        reader.beginObject()
        var method: String? = null
        var params: RecordTrackParams? = null
        // Each set bit marks a constructor parameter whose default is still to be applied; -1 has
        // all bits set, and bit 0 belongs to method.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader)
                    if (method == null) {
                        throw Util.unexpectedNull(
                            "method", "method", reader
                        )
                    }
                    // The bit is cleared only after the null check, so a cleared bit guarantees
                    // method holds a non-null string.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    params = recordTrackParamsAdapter.fromJson(reader)
                    if (params == null) {
                        throw Util.unexpectedNull(
                            "params", "params", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once method is read, mask0 goes from -1 (0xffffffff) to -2 (0xfffffffe) and the plain
        // constructor is chosen; if method never appeared, the mask stays -1 and the default path
        // runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            RecordTrackRequestParams(
                method = method as String,
                params = params ?: throw Util.missingProperty("params", "params", reader)
            )
        } else {
            val localConstructor: Constructor<RecordTrackRequestParams> = this.constructorRef ?:
            RecordTrackRequestParams::class.java.getDeclaredConstructor(
                String::class.java, RecordTrackParams::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing mask tells the constructor which arguments to replace with defaults, so
            // the null passed for method becomes REQUEST_RECORD_TRACK; the final null fills the
            // marker parameter.
            localConstructor.newInstance(
                method,
                params ?: throw Util.missingProperty("params", "params", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecordTrackRequestParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("params")
        recordTrackParamsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RecordTrackRequestParams" + ')'
    }
}
