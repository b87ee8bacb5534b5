/*
 * Holds the shared atomic counter from which each AudioEncodeSourceParams takes its id, so the
 * first id is 1.
 */
package com.fenriro.sdk.core.encoding

import java.util.concurrent.atomic.AtomicInteger

internal val idGenerator: AtomicInteger = AtomicInteger(0)
