/*
 * Holds one editable quiz answer and turns it into QuizData, leaving out the placeholder flag.
 */
package com.fenriro.sdk.veui.ui.interaction

import com.fenriro.sdk.veui.domain.QuizData

data class QuizParams(
    val id: Long,
    var text: String,
    var isSelected: Boolean = false,
    var isPlaceholder: Boolean = false
)

fun QuizParams.toQuizData(): QuizData = QuizData(
    id,
    text,
    isSelected
)
