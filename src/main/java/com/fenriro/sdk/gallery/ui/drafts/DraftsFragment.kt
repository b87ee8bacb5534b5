/*
 * Shows the saved drafts in a grid and turns taps on them into calls to the view model. The view
 * model answers through two LiveData streams. The draft list fills the adapter and switches
 * between the grid and the empty-state view. One-shot action events either ask for removal
 * confirmation or pass the new current draft to the result handler picked in onAttach. The options
 * button instead opens a dialog on the child fragment manager.
 */
package com.fenriro.sdk.gallery.ui.drafts

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.OnDraftResultHandler
import com.fenriro.sdk.core.domain.DraftAlertType
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.gallery.R
import com.fenriro.sdk.gallery.ext.getColumnsNumber
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DraftsFragment : SdkBaseFragment() {

    companion object {

        const val TAG = "DraftsFragment"

        fun newInstance() = DraftsFragment()
    }

    /**
     * Set in onAttach and cleared in onDetach; while it is null, CurrentChanged actions are
     * dropped without notice.
     */
    var resultHandler: OnDraftResultHandler? = null

    private val imageLoader by inject<ImageLoader> { parametersOf(this) }

    private val confirmationDialogProvider by inject<ConfirmationDialogProvider>()
    private val viewModel by viewModel<DraftsViewModel>()

    /**
     * Built on first use, from initView on the main thread, hence no locking. The same adapter is
     * reused across view recreations because it lives as long as the fragment, not the view.
     */
    private val draftsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DraftAdapter(imageLoader, ::onDraftClicked, ::onDraftOptionsClicked)
    }

    /**
     * The draft is removed only from the positive callback; the negative one just logs.
     */
    private fun confirmDraftRemoval(draft: Draft) = confirmationDialogProvider.show(
        childFragmentManager,
        DraftAlertType.REMOVE,
        doOnPositive = {
            Log.d(TAG, "Remove draft: $draft")
            viewModel.removeDraft(draft)
        },
        doOnNegative = {
            Log.d(TAG, "Cancel draft removal: $draft")
        }
    )

    private fun initView() {
        // The !! lookups assume a view exists, which holds because this runs from onViewCreated.
        view?.findViewById<View>(R.id.draftsBackView)!!.setOneFirePerIntervalClickListener {
            activity?.onBackPressed()
        }

        view?.findViewById<RecyclerView>(R.id.draftsRecyclerView)!!.run {
            val context = context

            // The grid column count comes from the theme attribute galleryColumnsNumber rather
            // than a fixed number.
            val columnsNumber = context.getColumnsNumber(R.attr.galleryColumnsNumber)
            layoutManager = GridLayoutManager(context, columnsNumber)
            adapter = draftsAdapter
        }
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner, so the observer stops with the view and the !! lookups below
        // never run without one. An empty list shows the description and hides the grid; otherwise
        // the reverse, so exactly one of them is visible.
        viewModel.draftsData.nonNull().observe(viewLifecycleOwner) {
            draftsAdapter.submitList(it)
            view?.findViewById<View>(R.id.draftsEmptyDescriptionView)!!.isVisible = it.isEmpty()
            view?.findViewById<View>(R.id.draftsRecyclerView)!!.isVisible = it.isNotEmpty()
        }

        // Each Event is unwrapped with getContentIfNotHandled, and a null result skips the action
        // entirely.
        viewModel.draftActionData.nonNull().observe(viewLifecycleOwner, Observer<Event<DraftsViewModel.DraftAction>> { event ->
            event?.getContentIfNotHandled()?.let { action ->
                when (action) {
                    is DraftsViewModel.DraftAction.RemoveIntent -> confirmDraftRemoval(action.draft)
                    is DraftsViewModel.DraftAction.CurrentChanged -> resultHandler?.handleCurrentDraftChanged(
                        action.draft
                    )
                }
            }
        })
    }

    private fun onDraftClicked(draft: Draft) {
        Log.d(TAG, "Draft clicked: $draft")
        viewModel.setCurrentDraft(draft)
    }

    private fun onDraftOptionsClicked(draft: Draft) {
        Log.d(TAG, "Draft options clicked: $draft")

        // The back-stack entry is added before show, which commits this transaction, so Back
        // dismisses the dialog.
        childFragmentManager.beginTransaction().run {
            addToBackStack("DraftsOptionDialog")
            DraftsOptionDialog.newInstance(draft).show(this, "DraftsOptionDialog")
        }
    }

    // The title view may be null here when the fragment has no view
    @Suppress("UNCHECKED_CAST")
    override fun getInsetViews(): Sequence<View> = sequenceOf(
        view?.findViewById<TextView>(R.id.draftsTitleView)
    ) as Sequence<View>

    override val layoutId: Int = R.layout.fragment_drafts

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment that implements the handler wins over the host context. If neither
        // qualifies, the case is logged with wtf and the handler stays null.
        resultHandler = when {
            parentFragment is OnDraftResultHandler -> parentFragment as OnDraftResultHandler
            getContext() is OnDraftResultHandler -> getContext() as OnDraftResultHandler
            getContext() == null -> {
                Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                null
            }
            else -> {
                Log.wtf(
                    javaClass.simpleName,
                    "Can not get ${OnDraftResultHandler::class.java.simpleName} callback"
                )
                null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the adapter so the fragment-scoped adapter stops holding onto the destroyed
        // RecyclerView.
        view?.findViewById<RecyclerView>(R.id.draftsRecyclerView)!!.adapter = null
    }

    override fun onDetach() {
        super.onDetach()

        resultHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeData()
    }
}
