/*
 * Shows a modal alert with a title (optionally with an icon above it), an optional description, a
 * positive button and an optional negative button. Builder collects the settings, packs the plain
 * values into a Parcelable Params stored in the fragment arguments, and sets the click callbacks
 * as properties on the new instance. onCreateDialog uses Params for the cancel flags and window
 * setup, initViews fills texts and wires buttons once the view exists, and onStart sizes the
 * window to a share of the screen width. A button click dismisses the dialog before running its
 * callback.
 */
package com.fenriro.sdk.core.ui.alert

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.fenriro.sdk.core.ui.R
import kotlinx.android.parcel.Parcelize
import kotlin.LazyThreadSafetyMode

class EditorAlertDialogFragment : DialogFragment() {

    /**
     * Reads the Params that newInstance put into the arguments and throws if they are absent. NONE
     * mode skips locking, and every reader here is a lifecycle callback on the main thread.
     */
    private val params: Params by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable(EXTRA_ALERT_PARAMS)
            ?: throw IllegalArgumentException("'parcelable' data must be set!")
    }

    /**
     * These callbacks are not stored in the arguments bundle. build() sets the positive and
     * negative ones, while doOnBack is only settable on the instance itself.
     */
    var doOnPositive: () -> Unit = {}
    var doOnNegative: () -> Unit = {}
    var doOnBack: () -> Unit = {}


    class Builder {
        private var isCancelable: Boolean = false
        private var isCanceledOnTouchOutside: Boolean = true

        private var description: String = ""

        private var positiveButtonText: String = ""
        private var negativeButtonText: String? = null

        private var positiveListener: () -> Unit = {}
        private var negativeListener: () -> Unit = {}

        /**
         * Share of the screen width, in percent, that the dialog window takes.
         */
        private var screenWidthPercent: Int = DEFAULT_SCREEN_WIDTH_PERCENT

        private var titleData: AlertDialogTitleData? = null

        fun build(): EditorAlertDialogFragment {
            // Title data is the only setting without a default, so build() fails without it.
            val data = this.titleData ?: throw IllegalStateException("Title data must be set")
            val params = Params(
                isCancelable,
                isCanceledOnTouchOutside,
                screenWidthPercent,
                data,
                description,
                positiveButtonText,
                negativeButtonText
            )
            // Listeners go onto the fragment instance rather than into Params, because lambdas are
            // not part of the Parcelable.
            return EditorAlertDialogFragment.newInstance(params).apply {
                doOnPositive = positiveListener
                doOnNegative = negativeListener
            }
        }

        fun setCancelable(cancelable: Boolean): Builder = apply {
            this.isCancelable = cancelable
        }

        fun setCanceledOnTouchOutside(cancelable: Boolean): Builder = apply {
            this.isCanceledOnTouchOutside = cancelable
        }

        fun setDescription(description: String): Builder = apply {
            this.description = description
        }

        /**
         * Passing null for the text leaves the negative button hidden (see initViews).
         */
        fun setNegativeButtonText(buttonText: String?, listener: (() -> Unit) = {}): Builder =
            apply {
                this.negativeButtonText = buttonText
                this.negativeListener = listener
            }

        fun setPositiveButtonText(buttonText: String, listener: (() -> Unit) = {}): Builder =
            apply {
                this.positiveButtonText = buttonText
                this.positiveListener = listener
            }

        fun setScreenWidthPercent(
            @IntRange(
                from = LOWEST_SCREEN_WIDTH_PERCENT,
                to = HIGHEST_SCREEN_WIDTH_PERCENT
            ) value: Int
        ): Builder = apply {
            // Clamps at runtime, because the annotation only guides lint: 30 becomes 50, 120
            // becomes 100.
            this.screenWidthPercent = value.coerceIn(
                LOWEST_SCREEN_WIDTH_PERCENT.toInt(),
                HIGHEST_SCREEN_WIDTH_PERCENT.toInt()
            )
        }

        fun setTitleData(titleData: AlertDialogTitleData): Builder = apply {
            this.titleData = titleData
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews looks up alertTitleText, alertDescriptionText, alertPositiveButton and
        // alertNegativeButton in this layout.
        return inflater.inflate(R.layout.fragment_dialog_alert, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Back always dismisses and then runs doOnBack, without checking the cancelable flag.
             */
            override fun onBackPressed() {
                dismiss()
                doOnBack()
            }
        }.apply {
            setCancelable(params.isCancelable)
            setCanceledOnTouchOutside(params.isCanceledOnTouchOutside)
            // requestFeature must run before any content view is set, so the window is prepared
            // here while the dialog is being created.
            window?.let(::setupAlertDialogWindow)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by now, so the layout size can be applied.
        setWidthPercent(params.screenWidthPercent)
    }

    private fun applyTo(textView: TextView, buttonText: String, listener: () -> Unit) {
        textView.text = buttonText

        textView.setOnClickListener {
            // Dismissal happens first, so the listener runs after the dialog is closing.
            dismiss()
            listener()
        }
    }

    private fun initViews() {
        // Local copy reads the lazy property once.
        val params = params
        val titleData = params.titleData

        requireView().findViewById<TextView>(R.id.alertTitleText).text = titleData.title
        // A resource id of 0 means no icon. Any other id is drawn above the title as its top
        // compound drawable.
        titleData.iconResId.takeIf { resId -> resId != NO_RESOURCE }
            ?.let { resId ->
                requireView().findViewById<TextView>(R.id.alertTitleText).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(requireContext(), resId),
                    null,
                    null
                )
            }

        requireView().findViewById<View>(R.id.alertDescriptionText).apply {
            // An empty description removes the view from layout (GONE).
            isVisible = params.description.isNotEmpty()
        }
        requireView().findViewById<TextView>(R.id.alertDescriptionText).text = params.description
        applyTo(
            requireView().findViewById(R.id.alertPositiveButton),
            params.positiveButtonText,
            doOnPositive
        )

        // Null text hides the negative button. Otherwise it is wired the same way as the positive
        // one.
        params.negativeButtonText?.let { buttonText ->
            applyTo(
                requireView().findViewById(R.id.alertNegativeButton),
                buttonText,
                doOnNegative
            )
        } ?: apply {
            requireView().findViewById<View>(R.id.alertNegativeButton).visibility = View.GONE
        }
    }

    private fun setupAlertDialogWindow(window: Window) {
        window.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private fun setWidthPercent(percentage: Int) {
        // Example: 85 gives 0.85. On a display 1080 px wide the window becomes 918 px wide, and
        // its height wraps the content. The width comes from the system display metrics, not from
        // the activity window.
        val percent = percentage.toFloat() / 100
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { widthPixels * percent }
        dialog?.window?.setLayout(rect.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Settings that travel in the arguments bundle, so the framework restores them when it
     * recreates the fragment.
     */
    @Parcelize
    private data class Params(
        val isCancelable: Boolean,
        val isCanceledOnTouchOutside: Boolean,

        val screenWidthPercent: Int,
        val titleData: AlertDialogTitleData,
        val description: String,

        val positiveButtonText: String,
        val negativeButtonText: String?,
    ) : Parcelable

    companion object {
        const val TAG = "EditorAlertDialogFragment"

        /**
         * Android never assigns resource id 0, so the value can mark "no icon".
         */
        private const val NO_RESOURCE = 0

        private const val DEFAULT_SCREEN_WIDTH_PERCENT = 85

        private const val HIGHEST_SCREEN_WIDTH_PERCENT = 100L

        private const val LOWEST_SCREEN_WIDTH_PERCENT = 50L

        private const val EXTRA_ALERT_PARAMS = "EXTRA_ALERT_PARAMS"

        /**
         * Builder.build() is the only caller, so each instance gets its Params under
         * EXTRA_ALERT_PARAMS.
         */
        private fun newInstance(args: Params) = EditorAlertDialogFragment().apply {
            arguments = bundleOf(EXTRA_ALERT_PARAMS to args)
        }
    }
}
