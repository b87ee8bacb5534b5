/*
 * Bottom sheet that shows picture-in-picture layouts and the actions available for the checked
 * layout. It shares CameraViewModel with its host and forwards both kinds of click to it. One
 * observer of pipLayoutSettingsData refreshes both lists, so the actions always follow the current
 * selection.
 */
package com.fenriro.sdk.cameraui.ui.pip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.ui.CameraViewModel
import com.fenriro.sdk.core.ui.ext.nonNull
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class PipSettingsDialog : BottomSheetDialogFragment() {

    private val cameraViewModel: CameraViewModel by sharedViewModel()
    /**
     * The adapters exist before the view does. They are attached in initView once the view is
     * created.
     */
    private val layoutAdapter = PipLayoutAdapter { settings ->
        cameraViewModel.selectPipSettings(settings)
    }
    private val actionAdapter = PipActionAdapter { action ->
        cameraViewModel.handlePipAction(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pip_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeData()
    }

    /**
     * This runs from onViewCreated, so view is non-null here. If called earlier, the !! would
     * throw.
     */
    private fun initView() {
        view!!.findViewById<RecyclerView>(R.id.pipSettingActionsRecyclerView).adapter = actionAdapter
        // Turning off the item animator makes resubmitted lists swap rows with no animation.
        view!!.findViewById<RecyclerView>(R.id.pipSettingActionsRecyclerView).itemAnimator = null

        view!!.findViewById<RecyclerView>(R.id.pipSettingLayoutRecyclerView).adapter = layoutAdapter
        view!!.findViewById<RecyclerView>(R.id.pipSettingLayoutRecyclerView).itemAnimator = null
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself stays alive.
        cameraViewModel.pipLayoutSettingsData.nonNull().observe(viewLifecycleOwner) { data ->
            val actions = data.find { it.checked }?.data?.availableActions?.toList() ?: emptyList()
            actionAdapter.submitList(actions)

            // A fresh list is passed because ListAdapter ignores a submit of the same list
            // instance it already holds.
            layoutAdapter.submitList(data.toList())
        }
    }

    companion object {
        const val TAG = "PipSettingsDialog"

        fun newInstance() : PipSettingsDialog {
            return PipSettingsDialog()
        }
    }
}
