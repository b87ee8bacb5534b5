/*
 * Converts Group to and from a JSON object keyed name, group_id and channels. fromJson collects
 * each field into a nullable local and builds the Group only after the whole object is read, so
 * all three keys must be present and non-null. The channels array is decoded element by element
 * through Moshi's adapter for Channel. toJson writes the three keys in fixed order.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Group>() {
  /**
   * Order matters: selectName returns 0, 1 or 2 by position in this list, and those values match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "group_id", "channels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "groupId")

  private val listOfChannelAdapter: JsonAdapter<List<Channel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(),
      "channels")

  public override
      fun fromJson(reader: JsonReader): Group {
    var name: String? = null
    var groupId: Int? = null
    var channels: List<Channel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once through unexpectedNull, which names both the Kotlin
        // property and the JSON key.
        0 ->
            name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        1 ->
            groupId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("groupId", "group_id", reader)
        2 ->
            channels = listOfChannelAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("channels", "channels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws through missingProperty; for example,
    // {"name":"a","group_id":3} fails here on channels.
    return Group(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Group?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("group_id")
    intAdapter.toJson(writer, value_.groupId)
    writer.name("channels")
    listOfChannelAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }

  /**
   * 27 is the 21-character prefix, plus 5 for Group, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Group").append(')') }
}
