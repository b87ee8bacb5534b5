package com.fenriro.sdk.veui.ext

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenriro.sdk.veui.ui.ChainStyle

fun ConstraintLayout.buildHorizontalChain(
    chainType: ChainStyle,
    leftId: Int,
    rightId: Int,
    ids: IntArray,
) {
    val chainConstant = when(chainType) {
        ChainStyle.SPREAD -> ConstraintSet.CHAIN_SPREAD
        ChainStyle.SPREAD_INSIDE -> ConstraintSet.CHAIN_SPREAD_INSIDE
        ChainStyle.PACKED -> ConstraintSet.CHAIN_PACKED
    }
    ConstraintSet().apply {
        // Cloning first keeps every existing constraint; applying a fresh ConstraintSet would drop
        // them.
        clone(this@buildHorizontalChain)
        // The chain runs from leftId's LEFT edge to rightId's RIGHT edge; null weights means no
        // chain weights are set.
        createHorizontalChain(
            leftId, ConstraintSet.LEFT,
            rightId, ConstraintSet.RIGHT,
            ids, null, chainConstant
        )
        applyTo(this@buildHorizontalChain)
    }
}
