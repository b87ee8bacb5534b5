/*
 * Lists the four interaction kinds. Each kind carries a theme attribute, which
 * getBgResIdForInteractionType resolves to a resource.
 */
package com.fenriro.sdk.veui.domain

import androidx.annotation.AttrRes
import com.fenriro.sdk.veui.R

enum class InteractionOnVideoType(@AttrRes val attrResId: Int) {
    QUESTION(attrResId = R.attr.interactions_list_question),
    QUIZ(attrResId = R.attr.interactions_list_quiz),
    INTEREST(attrResId = R.attr.interactions_list_interest),
    POLL(attrResId = R.attr.interactions_list_poll),
    ;
}
