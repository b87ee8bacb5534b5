/*
 * Holds a colour's title as a plain data value.
 */
package com.fenriro.sdk.veui.domain

data class SerializableColorParams(
    val title: String
)
