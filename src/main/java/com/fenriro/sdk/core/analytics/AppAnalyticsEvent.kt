package com.fenriro.sdk.core.analytics

/**
 * Marks an event that AppAnalytics hands to its reporters.
 */
interface AppAnalyticsEvent
