/*
 * Names a draft after its creation day as day-month, adding a counter suffix when drafts in the
 * list share that day.
 */
package com.fenriro.sdk.ve.flow.session

import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.ext.isSameDay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Default implementation of the draft name provider.
 */
class DefaultDraftNameProvider : DraftNameProvider {
    companion object {
        private const val DATE_FORMAT_PATTERN = "dd-MM"
    }

    private val dateFormatter = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault())

    override fun provide(allDrafts: List<Draft>, creationTimestampMs: Long): String {
        var draftName: String = dateFormatter.format(Date(creationTimestampMs))
        val sameDayDraftCount: Int = allDrafts.count { draft ->
            val creationDate = Date(draft.creationTimestampMs)
            val currentDate = Date(creationTimestampMs)
            creationDate.isSameDay(currentDate)
        }

        if (sameDayDraftCount != 0) {
            // Two earlier drafts that day give a name such as "05-03(3)". The first draft of a day
            // keeps the bare date.
            draftName += "(${sameDayDraftCount + 1})"
        }

        return draftName
    }
}
