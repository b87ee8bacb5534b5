/*
 * Reads and writes Data as a JSON object that holds one categories array, and hands the list
 * itself to the adapter Moshi supplies for List<Category>. fromJson stores the list when it meets
 * categories, skips any other name along with its value, and then requires that the list was seen.
 * toJson writes the same single field.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * selectName returns 0 for categories and -1 for any other name, and the when below branches
     * on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categories")

    override fun fromJson(reader: JsonReader): Data {
        var _reader_categories: List<Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // .categories
                    _reader_categories = listOfCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A categories key that never appears fails here with a missing-property error, while an
        // explicit JSON null already failed earlier as an unexpected null.
        return Data(
            categories = _reader_categories ?: throw Util.missingProperty("categories", "categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: Data?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfCategoryAdapter.toJson(writer, `value`.categories)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
