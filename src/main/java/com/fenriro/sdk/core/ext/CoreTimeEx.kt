package com.fenriro.sdk.core.ext

fun milli2micro(milli: Long): Long = CoreTimeUtils.milli2micro(milli)

fun milli2nano(milli: Long): Long = CoreTimeUtils.milli2nano(milli)
