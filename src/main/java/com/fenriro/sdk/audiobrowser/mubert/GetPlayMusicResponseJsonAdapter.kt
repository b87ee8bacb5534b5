/*
 * Reads and writes GetPlayMusicResponse as a JSON object with keys data and error, and hands each
 * value to the Moshi adapter for its type. A missing key or an explicit null leaves that field
 * null, and unknown keys are skipped.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetPlayMusicResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPlayMusicResponse>() {
  /**
   * Each name's position here is the case number that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "data")

  private val nullableErrorAdapter: JsonAdapter<com.fenriro.sdk.audiobrowser.mubert.Error?> =
      moshi.adapter(com.fenriro.sdk.audiobrowser.mubert.Error::class.java, emptySet(), "error")

  public override
      fun fromJson(reader: JsonReader): GetPlayMusicResponse {
    var data: Data? = null
    var error_: com.fenriro.sdk.audiobrowser.mubert.Error? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, its later value overwrites the earlier one, so the last value wins.
      when (reader.selectName(options)) {
        0 -> data = nullableDataAdapter.fromJson(reader)
        1 -> error_ = nullableErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPlayMusicResponse(
        data = data,
        error = error_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPlayMusicResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * A capacity of 42 is the exact label length: 21 for the prefix, 20 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetPlayMusicResponse").append(')') }
}
