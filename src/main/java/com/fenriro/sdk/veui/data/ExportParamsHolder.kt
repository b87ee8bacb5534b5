/*
 * Holds export task parameters in one mutable, nullable field, initially null.
 */
package com.fenriro.sdk.veui.data

import com.fenriro.sdk.ve.data.ExportTaskParams

class ExportParamsHolder {
	var exportTaskParams: ExportTaskParams? = null
}
