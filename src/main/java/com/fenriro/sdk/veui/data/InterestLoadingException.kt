package com.fenriro.sdk.veui.data

/**
 * The interests could not be loaded.
 */
class InterestLoadingException : Exception()
