package io.elvovel.groupstreaming.ui.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Class to implement click and long click on {@link androidx.recyclerview.widget.RecyclerView}
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mGestureDetector;
    private OnItemClickListener mListener;

    /**
     * Instantiates a new Recycler item click listener.
     *
     * @param context         the context
     * @param recyclerView    the recycler view
     * @param onItemClickListener the onItemClickListener to invoke on item click/ long click
     */
    public RecyclerItemClickListener(
        Context context,
        RecyclerView recyclerView,
        final OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;

        // The detector decides whether a touch sequence is a tap or a long press.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public void onLongPress(MotionEvent e) {
                // A press on empty space finds no child, so no callback fires.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (childView != null && mListener != null) {
                    // The position is RecyclerView.NO_POSITION when the child is not bound to an
                    // adapter item, for example while it is animating out.
                    mListener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());

        // Because of short-circuiting, the detector only receives events that land on a child
        // while a listener is set.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }

        // Always false, so touches are never intercepted: scrolling and child views keep working,
        // and onTouchEvent below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Interface for listening click and long click events on {@link androidx.recyclerview.widget.RecyclerView} item.
     */
    public interface OnItemClickListener {
        /**
         * On item click.
         *
         * @param view     the view
         * @param position the position
         */
        void onItemClick(View view, int position);

        /**
         * On item long click.
         *
         * @param view     the view
         * @param position the position
         */
        void onItemLongClick(View view, int position);
    }
}
