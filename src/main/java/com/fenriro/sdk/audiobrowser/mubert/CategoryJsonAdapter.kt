/*
 * Moshi adapter mapping Category to a JSON object with the four required keys category_id, name,
 * playlist and groups. fromJson collects each field into a nullable local while walking the
 * object, skipping unknown names, and then builds the Category only when all four were seen.
 * toJson writes the four fields in a fixed order and delegates the group list to Moshi's adapter
 * for List<Group>.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * selectName returns the position in this list, so category_id is 0 and groups is 3.
     * Reordering the list would shift the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_id", "name", "playlist", "groups"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "categoryId"
    )
    /**
     * This one String adapter serves both name and playlist.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    /**
     * The parameterized List<Group> type lets Moshi find the element type, so each element is
     * decoded by whatever adapter Moshi holds for Group.
     */
    private val listOfGroupAdapter: JsonAdapter<List<Group>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Group::class.java
        ),
        emptySet(), "groups"
    )

    override fun fromJson(reader: JsonReader): Category {
        var categoryId: Int? = null
        var name: String? = null
        var playlist: String? = null
        var groups: List<Group>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately, while a missing key fails only after the
                // loop. For example, {"category_id":1,"name":null} throws at name.
                0 -> categoryId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryId", "category_id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> playlist = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playlist", "playlist", reader)
                3 -> groups = listOfGroupAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groups", "groups", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required. An object with id, name and playlist but no groups throws
        // missingProperty for groups.
        return Category(
            categoryId = categoryId ?: throw Util.missingProperty(
                "categoryId",
                "category_id", reader
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            playlist = playlist ?: throw Util.missingProperty("playlist", "playlist", reader),
            groups = groups ?: throw Util.missingProperty("groups", "groups", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always category_id, name, playlist, groups, whatever order the input
        // used.
        writer.beginObject()
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("playlist")
        stringAdapter.toJson(writer, value_.playlist)
        writer.name("groups")
        listOfGroupAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }

    /**
     * The capacity 30 equals the length of "GeneratedJsonAdapter(Category)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }
}
