/*
 * Builds the pop-up manager for Koin as a drafts pop-up manager, taking nothing from the scope or
 * the parameters.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.ui.DraftsPopUpManager
import com.fenriro.sdk.core.ui.PopUpManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DraftsPopupManagerDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): PopUpManager {
        return DraftsPopUpManager()
    }
}
