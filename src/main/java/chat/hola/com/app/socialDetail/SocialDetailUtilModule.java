/*
 * Supplies three activity-scoped helpers for SocialDetailActivity. They are a string adapter for
 * report reasons using a single-choice row layout, an AlertDialog builder bound to the activity,
 * and an empty, mutable list of Data items.
 */
package chat.hola.com.app.socialDetail;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.model.Data;

import com.lanrato.app.R;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SocialDetailUtilModule {
    @ActivityScoped
    @Provides
    ArrayAdapter<String> provideReportReasons(SocialDetailActivity activity) {
        return new ArrayAdapter<>(activity, R.layout.custom_select_dialog_singlechoice);
    }

    @ActivityScoped
    @Provides
    AlertDialog.Builder provideAlertDialogBuilder(SocialDetailActivity activity) {
        return new AlertDialog.Builder(activity);
    }

    @ActivityScoped
    @Provides
    List<Data> provideDataList() {
        // The list starts empty. Within one activity scope every injection point receives this
        // same instance, so additions made through one are seen by all.
        return new ArrayList<>();
    }
}
