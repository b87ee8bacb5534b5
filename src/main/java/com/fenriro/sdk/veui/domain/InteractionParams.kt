/*
 * Holds the parameters of each interaction kind as a sealed, parcelable hierarchy. Each subclass
 * passes its own fixed InteractionOnVideoType to the base constructor, so type always matches the
 * subclass.
 */
package com.fenriro.sdk.veui.domain

import android.os.Parcelable
import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoAppearanceParams
import kotlinx.android.parcel.Parcelize

/**
 * Only Question and Quiz set appearanceParams, by forwarding their own appearance. Interest and
 * Poll leave it null.
 */
sealed class InteractionParams(
    val type: InteractionOnVideoType,
    val appearanceParams: InteractionOnVideoAppearanceParams? = null
) : Parcelable {

    @Parcelize
    data class Question(
        val question: String = "",
        val appearance: InteractionOnVideoAppearanceParams? = null
    ) : InteractionParams(
        type = InteractionOnVideoType.QUESTION,
        appearanceParams = appearance
    )

    @Parcelize
    data class Quiz(
        val question: String = "",
        val answers: List<QuizData> = emptyList(),
        val appearance: InteractionOnVideoAppearanceParams? = null
    ) : InteractionParams(
        type = InteractionOnVideoType.QUIZ,
        appearanceParams = appearance
    )

    /**
     * InterestData has no default value, so every Interest must be given one.
     */
    @Parcelize
    data class Interest(
        val interestData: InterestData
    ) : InteractionParams(
        type = InteractionOnVideoType.INTEREST
    )

    @Parcelize
    data class Poll(
        val question: String = "",
        val positiveAnswer: String = "",
        val negativeAnswer: String = ""
    ) : InteractionParams(
        type = InteractionOnVideoType.POLL
    )
}
