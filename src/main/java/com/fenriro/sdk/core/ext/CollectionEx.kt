package com.fenriro.sdk.core.ext

/**
 * Заменяет текущую коллецию на новую
 */
fun <T> MutableCollection<T>.replaceWith(newCollection: Collection<T>) {
    // Clearing first means passing this same collection as the new one leaves it empty.
    clear()
    addAll(newCollection)
}
