/*
 * Builds an EditorSearchView from an attribute set that gives only the search background attribute
 * and checks that its inner text field has no background tint list.
 */
package com.fenriro.sdk.core.ui.widget;

import static org.junit.Assert.assertNull;

import android.util.AttributeSet;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.fenriro.sdk.core.ui.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The kit's search field: a layout's field background stays as drawn when no tint is given. */
@RunWith(RobolectricTestRunner.class)
public class EditorSearchViewTest {

    @Test
    public void backgroundWithoutTintAttributeIsNotTinted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No tint attribute is added, and the assertion below requires that the view then applies
        // no tint.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.editor_search_background, "@drawable/bg_rounded_speed_option")
                .build();

        EditorSearchView search = new EditorSearchView(activity, attrs);

        EditText field = search.findViewById(R.id.editorSearchTextView);
        assertNull(field.getBackgroundTintList());
    }
}
