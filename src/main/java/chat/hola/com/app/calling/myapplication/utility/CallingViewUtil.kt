/*
 * Lays out a video call screen for one, two or three entries. For each it picks a layout manager
 * for the remote-view RecyclerView and moves the local SurfaceViewRenderer by cloning the root
 * ConstraintLayout into a ConstraintSet, connecting edges and applying it back. Each case first
 * hands the context and local renderer to Utility.getDeviceConfiguration, wrapped in a numbered
 * callback object. Any other listSize leaves the layout untouched but still refreshes the adapter,
 * so videosAdapter must be non-null on every call.
 */
package chat.hola.com.app.calling.myapplication.utility

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import chat.hola.com.app.calling.video.call.VideosAdapter

import com.mirono.myapplication.utility.Utility

import org.webrtc.SurfaceViewRenderer

class CallingViewUtil {

    /**
     * Both guideline parameters are used only as anchors and must already be children of
     * clCallingRoot, because their ids are connected against.
     */
    fun setViewDimen(
        listSize: Int,
        context: Context,
        localViewRenderer: SurfaceViewRenderer,
        videosAdapter: VideosAdapter?,
        rvRemoteViews: RecyclerView,
        clCallingRoot: ConstraintLayout,
        glCenterGuideLine: Guideline,
        glCenterHorizontalGuideLine: Guideline
    ) {
        // Only 1, 2 and 3 match; any other size falls straight through to the adapter refresh.
        when (listSize) {
            // With one remote entry, the remote list fills the whole root and the local preview
            // becomes a small inset in the top-left corner.
            1 -> {

                Utility.getDeviceConfiguration(
                    context,
                    ViewDimenCallback1(
                        localViewRenderer
                    ))
                rvRemoteViews.layoutManager = LinearLayoutManager(context)

                // This set is applied on its own first so that the next clone starts from the
                // full-screen remote constraints.
                val set1 = ConstraintSet()
                set1.clone(clCallingRoot)
                set1.connect(rvRemoteViews.id, ConstraintSet.TOP, clCallingRoot.id, ConstraintSet.TOP, 0)
                set1.connect(rvRemoteViews.id, ConstraintSet.BOTTOM, clCallingRoot.id, ConstraintSet.BOTTOM, 0)
                set1.connect(rvRemoteViews.id, ConstraintSet.START, clCallingRoot.id, ConstraintSet.START, 0)
                set1.connect(rvRemoteViews.id, ConstraintSet.END, clCallingRoot.id, ConstraintSet.END, 0)
                set1.applyTo(clCallingRoot)

                // Pins the local view's top and start to the root; its end and bottom are tied to
                // new guidelines below.
                val set = ConstraintSet()
                set.clone(clCallingRoot)
                set.connect(localViewRenderer.id, ConstraintSet.TOP, clCallingRoot.id, ConstraintSet.TOP, 0)
                set.connect(localViewRenderer.id, ConstraintSet.START, clCallingRoot.id, ConstraintSet.START, 0)

                // At 0.25 the guideline sits a quarter of the root width from the start, for
                // example at x=270 on a 1080-wide root.
                val verticalGuideLine = Guideline(context)
                val verticalLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                verticalLayoutParams.guidePercent = 0.25f
                verticalLayoutParams.orientation = ConstraintLayout.LayoutParams.VERTICAL
                verticalGuideLine.layoutParams = verticalLayoutParams
                // A generated id is required because ConstraintSet.connect addresses views only by
                // id.
                verticalGuideLine.id = View.generateViewId()
                // Each pass through this branch adds a fresh pair of guidelines to the root.
                clCallingRoot.addView(verticalGuideLine)

                val horizontalGuidLine = Guideline(context)
                val horizontalLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // A quarter of the height: on a 1920-tall root this is y=480, so the preview spans
                // 0–270 by 0–480.
                horizontalLayoutParams.guidePercent = 0.25f
                horizontalLayoutParams.orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                horizontalGuidLine.layoutParams = horizontalLayoutParams
                horizontalGuidLine.id = View.generateViewId()
                clCallingRoot.addView(horizontalGuidLine)

                set.connect(localViewRenderer.id, ConstraintSet.END, verticalGuideLine.id, ConstraintSet.START, 0)
                set.connect(localViewRenderer.id, ConstraintSet.BOTTOM, horizontalGuidLine.id, ConstraintSet.TOP, 0)
                set.applyTo(clCallingRoot)
            }
            // With two entries, the remote list becomes a two-column grid and the local view spans
            // the full width below the horizontal centre guideline.
            2 -> {
                Utility.getDeviceConfiguration(
                    context,
                    ViewDimenCallback2(
                        localViewRenderer
                    ))
                rvRemoteViews.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

                val set = ConstraintSet()
                set.clone(clCallingRoot)
                set.connect(localViewRenderer.id, ConstraintSet.BOTTOM, clCallingRoot.id, ConstraintSet.BOTTOM, 0)
                set.connect(localViewRenderer.id, ConstraintSet.TOP, glCenterHorizontalGuideLine.id, ConstraintSet.BOTTOM, 0)
                set.connect(localViewRenderer.id, ConstraintSet.START, clCallingRoot.id, ConstraintSet.START, 0)
                set.connect(localViewRenderer.id, ConstraintSet.END, clCallingRoot.id, ConstraintSet.END, 0)
                set.applyTo(clCallingRoot)
            }
            // With three entries, the grid stays two columns and the local view is pinned to the
            // bottom-right, starting at the vertical centre guideline.
            3 -> {
                Utility.getDeviceConfiguration(
                    context,
                    ViewDimenCallback3(
                        localViewRenderer
                    ))
                rvRemoteViews.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                val set = ConstraintSet()
                set.clone(clCallingRoot)
                // No top constraint is set here, so the top keeps whatever constraint the cloned
                // layout already held.
                set.connect(localViewRenderer.id, ConstraintSet.BOTTOM, clCallingRoot.id, ConstraintSet.BOTTOM, 0)
                set.connect(localViewRenderer.id, ConstraintSet.END, clCallingRoot.id, ConstraintSet.END, 0)
                set.connect(localViewRenderer.id, ConstraintSet.START, glCenterGuideLine.id, ConstraintSet.END, 0)

                set.applyTo(clCallingRoot)
            }
        }
        // Runs after every branch, including unmatched sizes; a null adapter throws
        // NullPointerException here.
        videosAdapter!!.notifyDataSetChanged()
    }
}
