/*
 * Backs an editable list of quiz answers in a RecyclerView, where each row has an answer text
 * field, a selection marker and a delete button. Rows change their QuizParams in place: the text
 * watcher stores the typed text and sets the placeholder flag, and selection changes set flags and
 * then redraw every row. Adding, deleting and finishing go through submitList instead, so DiffUtil
 * matches items by id. Three callbacks report when typing starts, when the selection changes and
 * when a submitted list is committed. finishEdit drops placeholder answers and makes the visible
 * rows read-only.
 */
package com.fenriro.sdk.veui.ui.interaction

import android.graphics.PorterDuff
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ext.finishEdit
import com.fenriro.sdk.veui.ui.LimitTextWatcher

/**
 * maxSize caps how many filled answers the list may hold before deleting is refused.
 */
internal class QuizAdapter(
    private val maxSize: Int,
    private val onInputStarted: () -> Unit,
    private val onSelectItem: () -> Unit,
    private val onListChanged: () -> Unit,
) : ListAdapter<QuizParams, AbstractViewHolder<QuizParams>>(DIFF_CALLBACK) {

    /**
     * Answers that hold typed text; placeholders are rows still waiting for input.
     */
    val validAnswers get() = currentList.filter { it.isPlaceholder.not() }

    /**
     * Deleting needs more than two rows and fewer filled answers than maxSize; for example, with
     * maxSize 4 and three filled rows this is true, but with only two rows it is false.
     */
    private val allowedToDelete
        get() = currentList.size > 2 && validAnswers.size < maxSize

    fun hasNoSelectedAnswers() = currentList.none { it.isSelected }

    fun hasNoEmptyAnswers() = currentList.none { it.isPlaceholder }

    fun hasEmptyAnswer() = currentList.any { it.isPlaceholder }

    fun hasSmallCount() = validAnswers.size < 2

    fun addEmptyAnswer(emptyAnswer: QuizParams) {
        submitList(currentList + emptyAnswer)
    }

    fun changeSelection(position: Int) {
        // Any position that matches no index, such as -1, leaves every item unselected.
        currentList.forEachIndexed { idx, item ->
            item.isSelected = idx == position
        }
        // Items are changed in place, so DiffUtil would see no change between old and new
        // contents; a full redraw is needed to show the new selection.
        notifyDataSetChanged()
        onSelectItem()
    }

    fun deleteAnswer(position: Int) {
        if (allowedToDelete) {
            // minus removes the first element equal to the item by value, and the list is then
            // diffed against the old one.
            submitList(currentList - getItem(position))
        }
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<QuizParams>, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<QuizParams> {
        val view = parent.context
            .getLayoutInflater()
            .inflate(R.layout.item_quiz, parent, false)
        return QuizViewHolder(view)
    }

    override fun onCurrentListChanged(previousList: MutableList<QuizParams>, currentList: MutableList<QuizParams>) {
        // Runs each time a submitted list is committed, including after add, delete and
        // finishEdit.
        onListChanged()
    }

    fun finishEdit(recyclerView: RecyclerView) {
        submitList(validAnswers)
        // Rows that are not laid out return no holder and are skipped by the safe cast.
        for (pos in 0 until itemCount) {
            val holder = recyclerView.findViewHolderForAdapterPosition(pos)
            (holder as? QuizViewHolder)?.finishEdit()
        }
    }


    inner class QuizViewHolder(itemView: View) : AbstractViewHolder<QuizParams>(itemView) {

        /**
         * Each holder owns a single watcher, which it moves onto its own text field whenever it is
         * bound.
         */
        private val limitTextWatcher = object : LimitTextWatcher(
            itemView.findViewById<AppCompatEditText>(R.id.answerEditView),
            itemView.context.resources.getInteger(R.integer.interaction_quiz_answer_lines_limit)
        ) {
            override fun afterTextChanged(s: Editable?) {
                // Writes into the shared item object, so currentList sees the text without any new
                // list being submitted.
                val item = getItem(adapterPosition)
                item.text = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // An emptied field turns the row back into a placeholder, and typing any text
                // makes it a filled answer.
                if (s.isNullOrEmpty()) {
                    deactivateHolder()
                } else {
                    activateHolder()
                    autoSelectIfNeeded()
                    onInputStarted.invoke()
                }
            }
        }

        private fun activateHolder() {
            getItem(adapterPosition).isPlaceholder = false
            setupDeleteBtnAppearance(false)
        }

        private fun deactivateHolder() {
            getItem(adapterPosition).isPlaceholder = true
            setupDeleteBtnAppearance(true)
        }

        private fun autoSelectIfNeeded() {
            // With exactly two filled answers and none selected yet, the edited answer becomes selected
            if (validAnswers.size == 2 && hasNoEmptyAnswers() && hasNoSelectedAnswers()) {
                getItem(adapterPosition).isSelected = true
                // Updates the marker directly, because changing the flag does not rebind the row.
                containerView?.findViewById<AppCompatImageView>(R.id.answerSelectionView)?.isActivated = true
            }
        }

        fun finishEdit() {
            containerView?.findViewById<View>(R.id.deleteImageView)?.visibility = View.GONE
            containerView?.findViewById<View>(R.id.answerSelectionView)?.visibility = View.GONE
            containerView?.findViewById<AppCompatEditText>(R.id.answerEditView)?.apply {
                // The watcher is removed first, so the finishing step cannot write back into the
                // item or its flags.
                removeTextChangedListener(limitTextWatcher)
                finishEdit()
            }
        }

        private fun setupDeleteBtnAppearance(isPlaceHolder: Boolean) {
            val colorRes = if (isPlaceHolder) {
                R.color.editor_gradient_color
            } else {
                R.color.black
            }
            containerView?.findViewById<ImageView>(R.id.deleteImageView)?.run {
                // SRC_IN replaces the icon's colour but keeps its shape, which is grey-out for
                // placeholders and black for filled answers.
                setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
            }
        }

        private fun setAnswerText(isPlaceHolder: Boolean, text: String) {
            if (isPlaceHolder) {
                // A placeholder shows its text only as a hint, falling back to the default
                // empty-answer string when that text is empty.
                containerView?.findViewById<AppCompatEditText>(R.id.answerEditView)?.hint = text.takeIf { it.isNotEmpty() }
                    ?: containerView?.findViewById<AppCompatEditText>(R.id.answerEditView)?.context?.run {
                        getString(R.string.interaction_quiz_empty_answer)
                    }
            } else {
                containerView?.findViewById<AppCompatEditText>(R.id.answerEditView)?.setText(text)
            }
        }

        override fun onBind(data: QuizParams) {
            // Removing before adding keeps the watcher registered only once after the view has
            // been rebound many times.
            containerView?.findViewById<AppCompatEditText>(R.id.answerEditView)?.removeTextChangedListener(limitTextWatcher)
            containerView?.findViewById<AppCompatEditText>(R.id.answerEditView)?.addTextChangedListener(limitTextWatcher)

            containerView?.findViewById<View>(R.id.answerSelectionView)
                ?.setOneFirePerIntervalClickListener {
                    // Placeholder rows cannot be selected.
                    if (data.isPlaceholder.not()) {
                        changeSelection(adapterPosition)
                    }
                }
            containerView?.findViewById<AppCompatImageView>(R.id.answerSelectionView)?.isActivated = data.isSelected

            // The watcher is already attached at this point, so setting a filled answer's text
            // also runs its callbacks.
            setAnswerText(data.isPlaceholder, data.text)
            setupDeleteBtnAppearance(data.isPlaceholder)
            containerView?.findViewById<View>(R.id.deleteImageView)
                ?.setOneFirePerIntervalClickListener {
                    if (data.isPlaceholder.not()) {
                        // When deleting is not allowed, the answer is cleared and becomes a
                        // placeholder instead of being removed.
                        if (allowedToDelete) {
                            deleteAnswer(adapterPosition)
                        } else {
                            containerView?.findViewById<AppCompatEditText>(R.id.answerEditView)?.setText("")
                            deactivateHolder()
                        }
                        if (data.isSelected) {
                            // Moves the selection to the first filled, unselected answer; if there
                            // is none, the -1 result leaves nothing selected.
                            changeSelection(currentList.indexOfFirst {
                                it.isPlaceholder.not() && it.isSelected.not()
                            })
                        }
                    }
                }
        }
    }
}

/**
 * Answers are the same item when their ids match; the contents compare by value.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuizParams>() {

    override fun areItemsTheSame(oldItem: QuizParams, newItem: QuizParams): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: QuizParams, newItem: QuizParams): Boolean =
        oldItem == newItem
}
