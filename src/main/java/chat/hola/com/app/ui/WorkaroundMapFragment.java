/*
 * Lays a transparent full-size frame over the map view so that each press and release on the map
 * notifies an optional listener. The overlay only observes touches. It reports the touch and then
 * hands the event on, so map gestures keep working. setListener may be called at any time, and
 * with no listener set, touches pass straight through.
 */
package chat.hola.com.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The frame is added last, so it sits above the map's children and sees every touch first.
        FrameLayout frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));//#00000000
        ((ViewGroup) view).addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }


    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {

            // Only ACTION_DOWN and ACTION_UP notify the listener. Moves and cancels are not
            // reported.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mListener != null) mListener.onTouch();
                    break;
                case MotionEvent.ACTION_UP:
                    if (mListener != null) mListener.onTouch();
                    break;
            }

            // Returning the normal dispatch result keeps the event flowing to the map underneath.
            return super.dispatchTouchEvent(event);
        }
    }


}
