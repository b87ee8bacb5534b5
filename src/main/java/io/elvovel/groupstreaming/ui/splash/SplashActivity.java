/*
 * Routes app launch to the first real screen from the stored session: a null user id opens
 * UsersActivity, any other id opens StreamsActivity.
 */
package io.elvovel.groupstreaming.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.streams.grid.StreamsActivity;
import io.elvovel.groupstreaming.ui.users.UsersActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent;
        if (ElvovelUiSdk.getInstance().getUserSession().getUserId() == null) {
            intent = new Intent(this, UsersActivity.class);
        } else {
            intent = new Intent(this, StreamsActivity.class);
        }
        startActivity(intent);
        // Finishing here takes the splash off the back stack, so pressing back on the next screen
        // does not return to it.
        finish();
    }
}
