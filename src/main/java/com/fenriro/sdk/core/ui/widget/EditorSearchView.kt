/*
 * Wraps a text field and a cancel button into a search box. The icon, hint, background, tint,
 * cursor, cancel text and query length come from XML attributes read once in init. A text watcher
 * shows the cancel button only while there is text, and the button clears the field through
 * setText, which the watcher then sees. Focus listeners, editor actions and delayed text callbacks
 * go to the inner field rather than to this container. Activation switches whether the field
 * accepts typed input, and the context menu offers a paste item that trims clipboard text to the
 * same limit as the input filter.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.sdk.core.ext.setDelayedTextListener
import com.fenriro.sdk.core.ui.R
import com.fenriro.sdk.core.ui.ext.withTextAppearance
import kotlinx.android.synthetic.main.view_editor_search.view.*

class EditorSearchView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle) {

    // Read from attributes in init and reused to trim pasted text, so both limits agree; it is 50
    // when the attribute is absent.
    private var maxQueryLength = MAX_SEARCH_LIMIT

    init {
        inflate(context, R.layout.view_editor_search, this)
        context.obtainStyledAttributes(attr, R.styleable.EditorSearchView).apply {
            val searchIconResId =
                getResourceId(R.styleable.EditorSearchView_editor_search_icon, 0)
            // A missing icon attribute gives 0, which sets no start drawable.
            editorSearchTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                searchIconResId,
                0,
                0,
                0
            )

            val searchHint = getString(R.styleable.EditorSearchView_editor_search_hint).orEmpty()
            editorSearchTextView.hint = searchHint

            val backgroundResId =
                getResourceId(R.styleable.EditorSearchView_editor_search_background, 0)
            editorSearchTextView.setBackgroundResource(backgroundResId)

            val backgroundTintColor =
                getColor(R.styleable.EditorSearchView_editor_search_background_tint, 0)
            // Only tints when the attribute is given, so the background keeps its own colors
            // otherwise.
            if (hasValue(R.styleable.EditorSearchView_editor_search_background_tint)) {
                editorSearchTextView.backgroundTintList =
                    ColorStateList.valueOf(backgroundTintColor)
            }

            val colorStateList =
                getColorStateList(R.styleable.EditorSearchView_editor_search_hint_color)
            editorSearchTextView.setHintTextColor(colorStateList)

            val cancelButtonText =
                getString(R.styleable.EditorSearchView_editor_search_cancel_text).orEmpty()
            editorSearchCancelButton.text = cancelButtonText
            val cancelButtonTextAppearance = getResourceId(
                R.styleable.EditorSearchView_editor_search_cancel_text_appearance,
                R.style.TextWhite17
            )
            editorSearchCancelButton.withTextAppearance(cancelButtonTextAppearance)
            val cursorDrawable = getResourceId(R.styleable.EditorSearchView_editor_search_cursor, 0)
            // The cursor is replaced only when an id is given, and the default stays otherwise.
            if (cursorDrawable != 0) {
                setCursorDrawable(cursorDrawable)
            }
            maxQueryLength = getInteger(
                R.styleable.EditorSearchView_editor_search_max_query_length,
                MAX_SEARCH_LIMIT
            )
            // Replaces any filters set in the layout with this single length filter.
            editorSearchTextView.filters = arrayOf(
                InputFilter.LengthFilter(maxQueryLength)
            )
            recycle()
        }
        editorSearchTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null or empty text hides the button; any character shows it.
                editorSearchCancelButton.visibility = when {
                    s.isNullOrEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Clearing through setText fires the watcher above, which hides the button.
        editorSearchCancelButton.setOnClickListener { setText("") }
    }

    private fun setCursorDrawable(@DrawableRes drawableRes: Int) {
        when {
            // API 29 and up have a public setter; older versions write TextView's private
            // mCursorDrawableRes field by reflection.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                editorSearchTextView.setTextCursorDrawable(drawableRes)
            }

            else -> {
                // Any reflection failure is swallowed, and the default cursor stays.
                runCatching {
                    val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    field.isAccessible = true
                    field.set(editorSearchTextView, drawableRes)
                }
            }
        }
    }

    // Paired with the setter below, so getting and setting both refer to the inner field's
    // listener.
    override fun getOnFocusChangeListener(): OnFocusChangeListener? {
        return editorSearchTextView.onFocusChangeListener
    }

    fun getText(): String {
        return editorSearchTextView.text?.toString().orEmpty()
    }

    fun setText(text: String) {
        editorSearchTextView.setText(text)
        // Moves the cursor to the end of the new text.
        editorSearchTextView.setSelection(editorSearchTextView.length())
    }

    override fun onCreateContextMenu(menu: ContextMenu?) {
        //if clipboard is not empty try to scrap its content
        val clipboardManager = context.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        // Only the first clip item is read; coerceToText turns non-text items such as URIs into
        // text.
        val clipboardText = clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(context)
        if (clipboardText?.isNotEmpty() == true) {
            menu?.add(
                0, R.id.menuItemPaste, 0, context.getString(R.string.menu_item_paste)
            )?.setOnMenuItemClickListener {
                // Text longer than the limit is cut: with a limit of 50, an 80-character clip
                // pastes its first 50 characters.
                val originalText = clipboardText.toString()
                setText(
                    if (originalText.length > maxQueryLength) {
                        originalText.substring(0 until maxQueryLength)
                    } else {
                        originalText
                    }
                )
                // Returning true marks the click as handled.
                true
            }
        }
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // When deactivated, the container cannot take focus, and TYPE_NULL stops the keyboard from
        // entering text.
        isFocusable = activated
        isFocusableInTouchMode = activated
        editorSearchTextView.inputType = if (activated) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_NULL
        }
    }

    fun setHint(hint: String) {
        editorSearchTextView.hint = hint
    }

    fun setOnDoneActionListener(listener: () -> Boolean) {
        // Done returns whatever the listener reports; every other action returns true and counts
        // as handled without calling the listener.
        editorSearchTextView.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> listener()
                else -> true
            }
        }
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        editorSearchTextView.onFocusChangeListener = listener
    }

    fun setTextListener(delayMillis: Long, listener: (String) -> Unit) {
        // The delay is handled by setDelayedTextListener, which passes the text on to the listener
        // as a String.
        editorSearchTextView.setDelayedTextListener(delayMillis) { listener(it) }
    }

    companion object {
        private const val MAX_SEARCH_LIMIT = 50
    }
}
