/*
 * Return the index of the first largest element, or null when the array is empty.
 */
package com.fenriro.sdk.ve.ext

fun IntArray.maxIndex(): Int? = indices.maxByOrNull { this[it] }

fun DoubleArray.maxIndex(): Int? = indices.maxByOrNull { this[it] }
