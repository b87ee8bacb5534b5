/*
 * Supplies a fixed list of five aspect settings and marks one of them as the default selection.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.ve.data.aspect.AspectsProvider
import com.fenriro.sdk.veui.data.EditorAspectSettings

class AspectsProviderImpl internal constructor() : AspectsProvider {
    override fun provide(): AspectsProvider.AspectsData {
        val aspects = listOf(
            EditorAspectSettings.Original(),
            EditorAspectSettings._16_9,
            EditorAspectSettings._9_16,
            EditorAspectSettings._4_3,
            EditorAspectSettings._4_5
        )
        // The default is taken as aspects.first(), so reordering the list changes the default away
        // from Original.
        return AspectsProvider.AspectsData(aspects, aspects.first())
    }
}
