/*
 * Converts TrackTask to and from a JSON object whose snake_case keys map onto its four constructor
 * properties. One string adapter serves all three text fields, and an Int adapter reads the status
 * code. fromJson collects values into nullable locals and builds the TrackTask only after the
 * object ends, so every key is required. A JSON null fails at once with unexpectedNull, while a
 * key that never appears fails with missingProperty. toJson writes all four keys in declaration
 * order and throws on a null value unless wrapped with nullSafe().
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackTaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackTask>() {
    
    /**
     * Option indices 0 to 3 follow this order and must stay aligned with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("task_id", "task_status_code",
        "task_status_text", "download_link")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "taskId")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "statusCode")
    
    override fun fromJson(reader: JsonReader): TrackTask {
        reader.beginObject()
        var taskId: String? = null
        var statusCode: Int? = null
        var statusName: String? = null
        var url: String? = null
        // If a key repeats, the later value overwrites the earlier one; keys not in options are
        // skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // taskId
                    taskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId",
                        "task_id", reader)
                }
                1 -> {
                    // statusCode
                    statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                        "task_status_code", reader)
                }
                2 -> {
                    // statusName
                    statusName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusName",
                        "task_status_text", reader)
                }
                3 -> {
                    // url
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "download_link", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with task_id, task_status_code and task_status_text but no
        // download_link arrives here with url null and throws missingProperty naming
        // "download_link".
        return TrackTask(
            taskId = taskId ?: throw Util.missingProperty("taskId", "task_id", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "task_status_code",
                reader),
            statusName = statusName ?: throw Util.missingProperty("statusName", "task_status_text",
                reader),
            url = url ?: throw Util.missingProperty("url", "download_link", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: TrackTask?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("task_id")
        stringAdapter.toJson(writer, value_.taskId)
        writer.name("task_status_code")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("task_status_text")
        stringAdapter.toJson(writer, value_.statusName)
        writer.name("download_link")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
    
    /**
     * 31 = 21 + 9 + 1, the exact length of "GeneratedJsonAdapter(TrackTask)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TrackTask").append(')') }
}
