/*
 * Adds, finds, pops and removes fragments by tag, so a tag given to addFragment is the key for
 * later lookups and back-stack pops.
 */
package com.fenriro.sdk.veui.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fenriro.sdk.veui.ui.editor.EditorFragment

internal fun FragmentManager.addFragment(
    fragment: Fragment,
    tag: String,
    @IdRes containerId: Int,
    addToBackStack: Boolean = false
) {
    val transaction: FragmentTransaction = this.beginTransaction()
        .add(containerId, fragment, tag)
    // The back-stack entry is named after the tag, so popFragmentByTag with the same tag can pop
    // back to it.
    if (addToBackStack) {
        transaction.addToBackStack(tag)
    }
    // Commit is asynchronous, so findFragmentByTag may not see the fragment until the transaction
    // runs.
    transaction.commit()
}

@Suppress("UNCHECKED_CAST")
internal fun <T : Fragment> FragmentManager.findFragmentBy(tag: String, clazz: Class<T>): T? {
    return findFragmentByTag(tag)?.let {
        // Class.cast throws ClassCastException when the tag belongs to a fragment of another type.
        clazz.cast(it)
    }
}

internal fun FragmentManager.getEditorFragment(): EditorFragment? {
        // This finds the fragment only if it was added under exactly this tag.
        return findFragmentBy("EditorFragment", EditorFragment::class.java)
    }

/**
 * Pops fragments by [tag], including the fragment with given [tag].
 */
internal fun FragmentManager.popFragmentByTag(tag: String): Boolean {
    return popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

internal fun FragmentManager.removeFragment(fragment: Fragment?): Int? {
    if (fragment == null) return null
    // Returns the commit identifier, or null when there was nothing to remove.
    return beginTransaction()
        .remove(fragment)
        .commit()
}
