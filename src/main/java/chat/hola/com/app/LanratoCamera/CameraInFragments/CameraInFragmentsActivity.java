/*
 * Hosts the picture and video capture fragments under a two-tab TabLayout, swapping the fragment
 * in the container whenever a tab is selected.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

/**
 * The camera for a new post (picture and video tabs); opened from the home with "call" = "post".
 * Each tab is its capture fragment.
 */
public class CameraInFragmentsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_in_fragments);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_camera);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        TabLayout tabs = findViewById(R.id.tabLayout);
        tabs.addTab(tabs.newTab().setText(R.string.camera_tab_picture));
        tabs.addTab(tabs.newTab().setText(R.string.camera_tab_video));
        // Added after the tabs, so the first tab's selection on addTab does not reach it; the
        // starting fragment is shown below instead.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the video tab, and any other position shows pictures; a new
                // fragment is made on every selection.
                show(tab.getPosition() == 1 ? new VideoCaptureFragment() : new ImageCaptureFragment());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab keeps its fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // On recreation the fragment manager restores the shown fragment itself, so a new one is
        // shown only on a first start.
        if (savedInstanceState == null) {
            show(new ImageCaptureFragment());
        }
    }

    private void show(Fragment fragment) {
        // commitNow replaces the fragment at once rather than later, so the new tab's view exists
        // when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow();
    }
}
