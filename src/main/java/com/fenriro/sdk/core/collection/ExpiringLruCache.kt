package com.fenriro.sdk.core.collection

import android.os.SystemClock
import android.util.LruCache

/**
 * simple [LruCache] wrapper that allows to set [expirationTimeMs] to every [value][V] which is presented in cache.
 * to get [value][V] from this cache use [get]:
 *  - returns null if the value hasn't been cached before or its expired compared to [expirationTimeMs].
 */
class ExpiringLruCache<K, V>(
    private val maxSize: Int,
    private val expirationTimeMs: Long
) {

    /**
     * Expiry times live beside the LRU entries and are dropped by entryRemoved, so the map never
     * holds more than maxSize keys.
     */
    private val expirationTimeMap = HashMap<K, Long>(maxSize)
    private val lruCache = LruCacheInternal()

    @Synchronized
    operator fun get(key: K): V? {
        val cachedValue = lruCache.get(key)

        return when {
            // A key with no recorded time reads as 0 and counts as expired; reaching the expiry
            // instant exactly also expires it.
            cachedValue != null && getCurrentTimeMs() >= getExpirationTimeFor(key) -> {
                remove(key)
                null
            }

            else -> cachedValue
        }
    }

    @Synchronized
    operator fun set(key: K, value: V): V? {
        val cached = lruCache.put(key, value)
        // Must follow put: replacing a key fires entryRemoved, which drops the old expiry time.
        expirationTimeMap[key] = getCurrentTimeMs() + expirationTimeMs

        return cached
    }

    private fun remove(key: K) = lruCache.remove(key)

    private fun removeExpirationTime(key: K) {
        expirationTimeMap.remove(key)
    }

    private fun getExpirationTimeFor(key: K): Long = expirationTimeMap[key] ?: 0

    /**
     * Monotonic clock, so wall-clock changes do not shift expiry.
     */
    private fun getCurrentTimeMs(): Long = SystemClock.elapsedRealtime()

    private inner class LruCacheInternal : LruCache<K, V>(maxSize) {
        // Runs on eviction, explicit removal and replacement alike.
        override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
            removeExpirationTime(key)
        }
    }
}
