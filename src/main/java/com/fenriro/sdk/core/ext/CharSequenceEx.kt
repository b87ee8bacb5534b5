package com.fenriro.sdk.core.ext

/**
 * Заменяет [String.contains] функцию
 */
fun CharSequence.search(query: CharSequence, ignoreCase: Boolean = true) = contains(query, ignoreCase)
