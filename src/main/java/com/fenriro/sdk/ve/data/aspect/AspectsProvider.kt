/*
 * Supplies the available aspect settings plus a default, which is the first entry unless one is
 * passed.
 */
package com.fenriro.sdk.ve.data.aspect

interface AspectsProvider {

    data class AspectsData(
        val allAspects: List<AspectSettings>,
        val default: AspectSettings = allAspects.first()
    )

    fun provide(): AspectsData
}
