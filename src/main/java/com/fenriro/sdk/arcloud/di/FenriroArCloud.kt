package com.fenriro.sdk.arcloud.di

/**
 * Names of the AR effects cloud's Koin properties.
 */
object FenriroArCloud {
    /**
     * Koin property with the cloud's API key; when set, requests carry it as a Bearer token.
     */
    const val ARG_API_KEY = "arEffectsCloudApiKey"
}
