/*
 * Maps RecordTrackData to and from a JSON object whose single required key, tasks, holds an array
 * of TrackTask. Unknown keys are skipped, and a null tasks value or a missing tasks key throws
 * while decoding.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecordTrackDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecordTrackData>() {
  /**
   * selectName returns 0 for tasks and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tasks")

  private val listOfTrackTaskAdapter: JsonAdapter<List<TrackTask>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackTask::class.java), emptySet(),
      "tasks")

  public override
      fun fromJson(reader: JsonReader): RecordTrackData {
    var tasks: List<TrackTask>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws immediately, while an empty array [] is accepted and gives an empty
        // list.
        0 ->
            tasks = listOfTrackTaskAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tasks", "tasks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecordTrackData(
        tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecordTrackData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tasks")
    listOfTrackTaskAdapter.toJson(writer, value_.tasks)
    writer.endObject()
  }

  /**
   * 37 is the 21-character prefix, plus 15 for RecordTrackData, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RecordTrackData").append(')') }
}
