package com.fenriro.sdk.core.collection

import java.util.LinkedList

/**
 * A list that keeps at most [rate] items: adding to a full queue drops the oldest items first.
 */
class LimitedQueue<E>(private val rate: Int) : LinkedList<E>() {

    override fun add(element: E): Boolean {
        val added = super.add(element)
        while (size > rate) {
            removeFirst()
        }
        return added
    }
}
