/*
 * Fragment lookups on an activity's support fragment manager, either by tag with a class cast or
 * by using a back-stack entry's name as the tag.
 */
package com.fenriro.sdk.ve.flow

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenriro.sdk.cameraui.ui.CameraFragment
import com.fenriro.sdk.veui.ui.editor.EditorFragment
import com.fenriro.sdk.veui.ui.trimmer.VideoTrimmerFragment

inline fun <reified T : Fragment> AppCompatActivity.fragmentByTag(tag: String): T? =
    findFragmentBy(tag, T::class.java)

/**
 * If no fragment has the tag, the result is null; a fragment of another class under that tag makes
 * Class.cast throw.
 */
fun <T : Fragment> AppCompatActivity.findFragmentBy(tag: String, clazz: Class<T>): T? {
    return supportFragmentManager.findFragmentByTag(tag)?.let(clazz::cast)
}

/**
 * A null activity or an empty back stack gives null; otherwise the top entry's name is used as the
 * tag, so with 3 entries it reads index 2.
 */
internal fun AppCompatActivity?.getCurrentFragment(): Fragment? = this?.supportFragmentManager?.let { manager ->
    if (manager.backStackEntryCount > 0) {
        manager.findFragmentByTag(
            manager.getBackStackEntryAt(manager.backStackEntryCount - 1).name
        )
    } else null
}

/**
 * This needs two or more entries; with 3 entries it reads index 1, just below the top.
 */
internal fun AppCompatActivity?.getPreviousFragment(): Fragment? = this?.supportFragmentManager?.let { manager ->
    if (manager.backStackEntryCount > 1) {
        manager.findFragmentByTag(
            manager.getBackStackEntryAt(manager.backStackEntryCount - 2).name
        )
    } else null
}

fun VideoCreationActivity?.getCameraFragment(): CameraFragment? =
    this?.fragmentByTag<CameraFragment>("CameraFragment")

fun VideoCreationActivity?.getEditorFragment(): EditorFragment? =
    this?.fragmentByTag<EditorFragment>("EditorFragment")

fun VideoCreationActivity?.getTrimmerFragment(): VideoTrimmerFragment? =
    this?.fragmentByTag<VideoTrimmerFragment>("VideoTrimmerFragment")
