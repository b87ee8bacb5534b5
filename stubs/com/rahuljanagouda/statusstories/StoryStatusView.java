// Stand-in for the status-stories widget's StoryStatusView (not served): the row of story
// progress bars, here an empty horizontal LinearLayout.
package com.rahuljanagouda.statusstories;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StoryStatusView extends LinearLayout {
    public StoryStatusView(Context context) {
        super(context);
    }

    public StoryStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
