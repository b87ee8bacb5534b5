/*
 * Moshi adapter that maps Channel to a JSON object with the required keys channel_id and name.
 * fromJson keeps the last value seen for each key, skips unknown names, and throws on an explicit
 * null or on a key missing once the object ends. toJson writes both fields in fixed order.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
    /**
     * Positions here map to the when branches: channel_id is 0 and name is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channel_id",
        "name"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "channelId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): Channel {
        var channelId: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The Int adapter rejects a null value, so {"channel_id":null} throws
                // unexpectedNull before the name is read.
                0 -> channelId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channelId", "channel_id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so {"name":"x"} alone fails with missingProperty for
        // channelId.
        return Channel(
            channelId = channelId ?: throw Util.missingProperty(
                "channelId",
                "channel_id", reader
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Channel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel_id")
        intAdapter.toJson(writer, value_.channelId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of "GeneratedJsonAdapter(Channel)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Channel").append(')')
    }
}
