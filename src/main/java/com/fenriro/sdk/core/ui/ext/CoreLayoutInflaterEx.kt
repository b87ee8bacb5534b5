/*
 * Gives any Context its LayoutInflater via LayoutInflater.from.
 */
package com.fenriro.sdk.core.ui.ext

import android.content.Context
import android.view.LayoutInflater

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
