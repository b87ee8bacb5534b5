/*
 * Lets a type produce a copy of itself, typed as T.
 */
package com.fenriro.sdk.core

interface Copyable<T> {
    fun createCopy(): T
}
