/*
 * Takes the text after the last slash up to the last dot, so "a/b.png" gives "b".
 */
package com.fenriro.sdk.arcloud.ext

val String.nameWithoutExtension: String
    get() = substring(lastIndexOf("/") + 1, lastIndexOf("."))
