/*
 * Checks TrimmerActionButtonsAdapter inside a horizontal RecyclerView: a tap passes the button's
 * TrimmerAction to the callback, and of three quick taps one is held back by the guard delay. The
 * buttons are submitted and the view is measured and laid out before any tap, because a
 * RecyclerView creates its child views only during layout.
 */
package com.fenriro.sdk.veui.ui.trimmer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fenriro.sdk.core.domain.ActionableButton;
import com.fenriro.sdk.veui.domain.TrimmerAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The trimmer's action buttons: a tap runs its action, a second tap within the guard delay is dropped. */
@RunWith(RobolectricTestRunner.class)
public class TrimmerActionButtonsTest {

    @Test
    public void tapRunsTheActionAndATapDuringTheGuardDelayIsDropped() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<TrimmerAction> clicked = new ArrayList<>();
        // The callback is a Kotlin function returning Unit, hence Unit.INSTANCE.
        TrimmerActionButtonsAdapter adapter = new TrimmerActionButtonsAdapter(action -> {
            clicked.add(action);
            return Unit.INSTANCE;
        });
        RecyclerView buttons = new RecyclerView(activity);
        buttons.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        buttons.setAdapter(adapter);
        activity.setContentView(buttons);
        adapter.submitList(Arrays.asList(
                new ActionableButton<>(TrimmerAction.ROTATE, true),
                new ActionableButton<>(TrimmerAction.DELETE, true)));
        // Runs work posted to the main thread, so the submitted list is applied before measuring.
        ShadowLooper.idleMainLooper();
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        buttons.layout(0, 0, 1080, 300);

        buttons.getChildAt(0).performClick();
        buttons.getChildAt(1).performClick();
        // Advances the main looper's clock by 700 ms and runs whatever falls due, before the last
        // tap.
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
        buttons.getChildAt(1).performClick();

        // Three taps give exactly one ROTATE then one DELETE, so one of the two DELETE taps was
        // dropped.
        assertEquals(Arrays.asList(TrimmerAction.ROTATE, TrimmerAction.DELETE), clicked);
    }
}
