package com.fenriro.sdk.veui.ext

import com.fenriro.sdk.ve.domain.TimeLineEntryPosition
import java.util.Stack

fun ArrayList<TimeLineEntryPosition>.deepCopy(): ArrayList<TimeLineEntryPosition> {
    val newList = ArrayList<TimeLineEntryPosition>()
    // Each entry goes through copy(), not just the outer list.
    this.map { newList.add(it.copy()) }
    return newList
}

fun List<ArrayList<TimeLineEntryPosition>>.deepCopy(): List<ArrayList<TimeLineEntryPosition>> {
    val newList = ArrayList<ArrayList<TimeLineEntryPosition>>()
    this.map { newList.add(it.deepCopy()) }
    return newList
}

fun Stack<ArrayList<TimeLineEntryPosition>>.deepCopy(): Stack<ArrayList<TimeLineEntryPosition>> {
    // toList() runs bottom to top and toStack() pushes in that order, so the old top stays on top.
    return this.toList().deepCopy().toStack()
}

fun <T> List<ArrayList<T>>.toStack(): Stack<ArrayList<T>> = this.let {
    val stack = Stack<ArrayList<T>>()
    stack.addAll(it)
    stack
}

/*
* This extension is used to check if the Stack is empty. If so - it returns the default value, otherwise - returns the top of the stack.
* */
fun <T> Stack<T>.peekOrDefault(default: () -> T): T {
    return if (isEmpty()) {
        default()
    } else {
        peek()
    }
}

inline fun <T> Array<T>.plusIf(condition: Boolean, elements: Array<T>): Array<T> {
    // Returns this same array when condition is false, and a new array otherwise.
    return if(condition) this + elements else this
}

fun <T : Any?> MutableSet<T>.replace(value: T) {
    // Remove-then-add makes the given instance the stored one even if an equal element was
    // present.
    remove(value)
    add(value)
}
