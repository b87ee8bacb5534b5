/*
 * Callbacks to open an object effect editor fragment by tag and to add an effect by type, with a
 * nullable effect.
 */
package com.fenriro.sdk.veui.ui

import androidx.fragment.app.Fragment
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import kotlin.reflect.KClass

interface OnObjectEffectEditorActionHandler {
    fun handleOpenObjectEffectEditor(fragment: Fragment, tag: String)
    fun handleAddObjectEffect(type: KClass<out ObjectEffect>, effect: ObjectEffect?)
}
