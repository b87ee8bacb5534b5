/*
 * Splits a list of colour items into pages of countOnPage each, and builds each page as a
 * ConstraintLayout that holds one CheckableColorView per item in a horizontal spread chain.
 * Subclasses only style each view, through setupPickerAppearance. A click, or a call to check,
 * stores an index in checkedIndex, whose setter calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, every page is then rebuilt, and the view at the stored
 * index comes back activated.
 */
package com.fenriro.sdk.veui.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.PagerAdapter
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.CheckableColorView

abstract class AbstractColorPickerAdapter<T>(
    private val colors: List<T>,
    private val countOnPage: Int
) : PagerAdapter() {

    /**
     * Callback is called when user click on color picker.
     */
    var onColorPickerClicked: (T) -> Unit = {}

    /**
     * The clicked item is read back from the tag set in instantiateItem. indexOf finds the first
     * equal item, so when items repeat, the first copy is the one marked checked.
     */
    private val onColorClickListener = View.OnClickListener { v ->
        val color = v.tag as T
        checkedIndex = colors.indexOf(color)
        onColorPickerClicked(color)
    }

    /**
     * Set up appearance of color picker
     *
     * @param view Item view
     * @param params Color picker
     */
    abstract fun setupPickerAppearance(view: CheckableColorView, params: T)

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    /**
     * Pages round up: 7 colors at 4 per page gives ceil(1.75) = 2 pages, and the second page holds
     * 3 colors. An empty list gives 0 pages.
     */
    override fun getCount() = Math.ceil(colors.size.toDouble() / countOnPage).toInt()

    override fun instantiateItem(container: ViewGroup, position: Int): ConstraintLayout =
        ConstraintLayout(container.context).apply layout@{
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // For page 1 at 4 per page, offset is 4 and the slice runs 4..7. The end is clamped to
            // lastIndex so the last page can be shorter; with 7 colors the slice is 4..6.
            val offset = countOnPage * position
            val subColors = colors
                .slice(offset..(offset + countOnPage - 1).coerceAtMost(colors.lastIndex))
                .mapIndexed { index, color ->
                    CheckableColorView(context).apply {
                        layoutParams = ConstraintLayout.LayoutParams(
                            resources.getDimensionPixelSize(R.dimen.editor_text_color_item_size),
                            resources.getDimensionPixelSize(R.dimen.editor_text_color_item_size)
                        )
                        // Each view needs its own id so that the ConstraintSet below can address
                        // it.
                        id = View.generateViewId()
                        tag = color

                        setupPickerAppearance(this, color)

                        setOnClickListener(onColorClickListener)

                        // index counts within the page, so offset is added before comparing it
                        // with the list-wide checkedIndex.
                        isActivated = index + offset == checkedIndex
                    }
                }.onEach { view -> addView(view) }

            // 1. Create actual constraints
            ConstraintSet().apply {
                // clone copies constraints from the child views, which are already added, so their
                // ids are known to the set.
                clone(this@layout)

                val subColorsIds = subColors.map(View::getId)

                // first and last need at least one view on the page. This holds because getCount
                // only creates pages whose offset is below the list size.
                connectToLeftSide(subColorsIds.first())
                connectToRightSide(subColorsIds.last())

                // Pairs neighbours: ids a, b, c give (a, b) and (b, c). Each right view's left
                // edge is then tied to the left view's right edge.
                subColorsIds.zip(subColorsIds.drop(1)).forEach { (left, right) ->
                    connectBetween(left, right)
                }

                // 2. Make a chain
                createHorizontalChain(
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    subColorsIds.toIntArray(),
                    null,
                    ConstraintSet.CHAIN_SPREAD
                )

                applyTo(this@layout)
            }

            // 3. Add paddings to the container
            context.resources
                .getDimensionPixelSize(R.dimen.editor_text_viewpager_horizontal_padding)
                .also { paddingX -> setPadding(paddingX, 0, paddingX, 0) }
        }.also { container.addView(it) }

    /**
     * Removes the layout that instantiateItem added and returned, which matches the identity check
     * in isViewFromObject.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on each notifyDataSetChanged;
     * this is how a change of checked item gets drawn.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * -1 means nothing is checked. indexOf also returns -1 for an item that is not in the list, so
     * checking such an item clears the mark.
     */
    private var checkedIndex = -1
        set(value) {
            field = value
            // redraw colors
            notifyDataSetChanged()
        }

    fun check(colorPicker: T) {
        checkedIndex = colors.indexOf(colorPicker)
    }

    private fun ConstraintSet.connectToLeftSide(@IdRes subColor: Int) =
        connect(subColor, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)

    private fun ConstraintSet.connectToRightSide(@IdRes subColor: Int) =
        connect(subColor, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)

    /**
     * Ties the left edge of right to the right edge of left.
     */
    private fun ConstraintSet.connectBetween(@IdRes left: Int, @IdRes right: Int) =
        connect(right, ConstraintSet.LEFT, left, ConstraintSet.RIGHT)

}
