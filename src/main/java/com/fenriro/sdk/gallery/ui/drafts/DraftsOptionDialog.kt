/*
 * Shows a bottom sheet for one draft, with its name, its thumbnail and a remove button. The draft
 * arrives through the arguments bundle that newInstance fills, and it is read back lazily when the
 * view is built. The view model belongs to the parent fragment, so this dialog must be shown as a
 * child fragment. A remove click does not delete anything here: it sends a remove-intent event to
 * the shared view model and then dismisses the sheet.
 */
package com.fenriro.sdk.gallery.ui.drafts

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.gallery.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class DraftsOptionDialog : BottomSheetDialogFragment() {

    /**
     * Scoping to the parent fragment gives this dialog the same DraftsViewModel instance as its
     * parent, so events sent here reach the parent's observers.
     */
    private val viewModel: DraftsViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment(), requireParentFragment()) }
    )
    /**
     * This throws if the arguments are missing, hold no draft, or hold a Parcelable that is not a
     * Draft.
     */
    private val draft by lazy(LazyThreadSafetyMode.NONE) {
        val parcelable: Parcelable? = requireArguments().getParcelable(EXTRA_DRAFT)
        requireNotNull(parcelable) { "'parcelable' data must be set!" } as Draft
    }

    /**
     * The loader receives this fragment as its injection parameter.
     */
    private val imageLoader by inject<ImageLoader> { parametersOf(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_draft_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(draft)
    }

    private fun initView(draft: Draft) {
        requireView().findViewById<AppCompatTextView>(R.id.draftOptionsName).text = draft.name

        requireView().findViewById<ImageView>(R.id.draftOptionsPreview).apply {
            imageLoader.loadThumbnail(this, draft.previewUri, placeholderRes = R.drawable.bg_image_placeholder_error)
        }

        // The one-fire-per-interval listener keeps rapid taps from sending several remove events
        // before the dismiss takes effect.
        requireView().findViewById<View>(R.id.draftOptionsRemoveButton).apply {
            setOneFirePerIntervalClickListener {
                viewModel.sendDraftRemoveIntentEvent(draft)
                dismiss()
            }
        }
    }

    companion object {
        private const val EXTRA_DRAFT = "EXTRA_DRAFT"

        const val TAG = "DraftsOptionDialog"

        /**
         * The draft is stored under EXTRA_DRAFT as a Parcelable, which is the form the lazy draft
         * property expects.
         */
        fun newInstance(draft: Draft): DraftsOptionDialog {
            val fragment = DraftsOptionDialog()
            fragment.arguments = bundleOf(EXTRA_DRAFT to draft)
            return fragment
        }
    }
}
