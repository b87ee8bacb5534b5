/*
 * Converts a current index plus a list of drafts to and from one JSON object. toJson writes each
 * draft as a flat object that refers to its parent by the parent's creation timestamp. fromJson
 * rebuilds the drafts in two passes: the first keys parentless drafts by creation timestamp, and
 * the second relinks each parent chain recursively from that map. Creation timestamps therefore
 * serve as draft ids, so drafts that share a timestamp end up as the last one read. Any parsing
 * failure gives an empty list with index -1.
 */
package com.fenriro.sdk.ve.flow.session

import android.net.Uri
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.ui.ext.getLongOrNull
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

internal class SerializableDrafts(
    val currentIndex: Int,
    val available: List<Draft>,
) {

    companion object {

        private const val FIELD_CURRENT_INDEX = "current"
        private const val ARRAY_AVAILABLE_DRAFTS = "available"

        private const val FIELD_DRAFT_NAME = "name"
        private const val FIELD_DRAFT_PREVIEW_URI = "preview"
        private const val FIELD_DRAFT_CREATION_MS = "created_at"
        private const val FIELD_DRAFT_DIR = "dir"
        private const val FIELD_DRAFT_PARENT_CREATION_MS = "parent"

        private fun Draft.createDraftObject(): JSONObject = JSONObject(
            mapOf(
                FIELD_DRAFT_NAME to name,
                FIELD_DRAFT_PREVIEW_URI to previewUri.toString(),
                FIELD_DRAFT_CREATION_MS to creationTimestampMs,
                FIELD_DRAFT_DIR to dir.absolutePath,
                FIELD_DRAFT_PARENT_CREATION_MS to parent?.creationTimestampMs,
            )
        )

        /**
         * Always returns a draft with no parent. getString and getLong throw when a field is
         * missing, and fromJson's runCatching turns that into the empty default.
         */
        private fun JSONObject.getDraft(): Draft {
            return Draft(
                name = getString(FIELD_DRAFT_NAME),
                previewUri = Uri.parse(getString(FIELD_DRAFT_PREVIEW_URI)),
                creationTimestampMs = getLong(FIELD_DRAFT_CREATION_MS),
                dir = File(getString(FIELD_DRAFT_DIR)),
                parent = null
            )
        }

        fun toJson(drafts: SerializableDrafts): JSONObject = JSONObject(
            mapOf(
                FIELD_CURRENT_INDEX to drafts.currentIndex,
                // Parents are stored by their creation timestamp only
                ARRAY_AVAILABLE_DRAFTS to JSONArray().apply {
                    drafts.available.forEach { put(it.createDraftObject()) }
                },
            ),
        )

        fun fromJson(json: JSONObject): SerializableDrafts = runCatching {
            val drafts = mutableMapOf<Long, Draft>()
            // Holds the parent timestamp for each draft id apart from the drafts, so the second
            // pass can link parents in any array order.
            val parentIds = mutableMapOf<Long, Long?>()
            val draftsJson = json.getJSONArray(ARRAY_AVAILABLE_DRAFTS)

            // Firstly init all drafts with no parent, just to prepare id's
            for (i in 0 until draftsJson.length()) {
                val draftJson = draftsJson.getJSONObject(i)
                val draft = draftJson.getDraft()
                drafts[draft.creationTimestampMs] = draft
                parentIds[draft.creationTimestampMs] = draftJson.getLongOrNull(FIELD_DRAFT_PARENT_CREATION_MS)
            }

            // A parent is linked with its own parents first, so the whole ancestry is kept even
            // when a child comes before its parent in the array. A chain that loops back stops
            // before the draft it already holds.
            fun withParents(id: Long?, chain: Set<Long>): Draft? =
                drafts[id]?.takeIf { id !in chain }?.let { draft ->
                    draft.copy(parent = withParents(parentIds[id], chain + draft.creationTimestampMs))
                }

            // Assign parents by each draft
            for (i in 0 until draftsJson.length()) {
                val draftJson = draftsJson.getJSONObject(i)
                val draftCreateTs = draftJson.getLong(FIELD_DRAFT_CREATION_MS)
                val parentCreationTs = draftJson.getLongOrNull(FIELD_DRAFT_PARENT_CREATION_MS)

                // getValue cannot miss here, since the first pass stored every timestamp. Starting
                // from an empty chain, a draft A whose parent B names A again gets A → B → A and
                // then stops.
                drafts[draftCreateTs] = drafts.getValue(draftCreateTs).copy(
                    parent = withParents(parentCreationTs, emptySet())
                )
            }

            // currentIndex is taken as stored and is not checked against the size of available.
            SerializableDrafts(
                currentIndex = json.getInt(FIELD_CURRENT_INDEX),
                available = drafts.values.toList(),
            )
        }.getOrDefault(
            SerializableDrafts(
                currentIndex = -1,
                available = emptyList(),
            )
        )
    }
}
