/*
 * Holds a tree of Node values and finds the first node whose data equals a value, searching
 * depth-first from the root in child order. Adding a child sets its parent link and replaces
 * children with a new list rather than changing the old one.
 */
package com.fenriro.sdk.core.collection

class GenericTree<T>(
    val root: Node<T>
) {

    fun find(dataToFind: T): Node<T>? {
        return findInternal(root, dataToFind)
    }

    private fun findInternal(currentNode: Node<T>, searchData: T): Node<T>? {
        if (currentNode.data == searchData) {
            return currentNode
        }

        var foundNode: Node<T>? = null
        if (currentNode.children.isNotEmpty()) {
            for (i in currentNode.children.indices) {
                // Once a deeper call finds a match, the remaining siblings are not searched.
                if (foundNode != null) {
                    break
                }

                foundNode = findInternal(currentNode.children[i], searchData)
            }
        }

        return foundNode
    }

    data class Node<T>(
        val data: T
    ) {
        private var parent: Node<T>? = null

        var children: List<Node<T>> = emptyList()
            private set

        fun addChild(child: Node<T>) {
            child.parent = this
            children = children + child
        }
    }
}
