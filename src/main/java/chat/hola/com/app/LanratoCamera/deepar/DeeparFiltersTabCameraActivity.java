package chat.hola.com.app.LanratoCamera.deepar;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.LanratoCamera.deepar.ar.AREffect;
import chat.hola.com.app.LanratoCamera.tabs.BaseTabCameraActivity;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The full-screen camera with AR filters, beautify, timer, zoom and mute, for a new post ("call" =
 * "post") or a live stream. Opened from the home's camera. The picture tab's capture takes a
 * picture, the video tab's starts and stops a clip; what the camera hands back goes on to its
 * preview. The AR effects are listed and one is chosen (the AR engine draws nothing here).
 */
public class DeeparFiltersTabCameraActivity extends BaseTabCameraActivity implements DeeparTabCameraContract.View {
    @BindView(R.id.llMute)
    LinearLayout llMute;
    @BindView(R.id.ivMute)
    AppCompatImageView ivMute;
    @BindView(R.id.tvMute)
    TextView tvMute;
    @BindView(R.id.tvARCamera)
    TextView tvARCamera;
    @BindView(R.id.llBeautify)
    LinearLayout llBeautify;
    @BindView(R.id.llARCamera)
    LinearLayout llARCamera;
    @BindView(R.id.ivBeautify)
    AppCompatImageView ivBeautify;
    @BindView(R.id.surface)
    SurfaceView arView;
    @Inject
    DeeparTabCameraContract.Presenter presenter;
    final ArrayList<AREffect> effects = new ArrayList<>();
    RecyclerView rvEffects;
    boolean muted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deepar_filters_tab_camera;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.ar_effects);
        for (int i = 0; i < names.length; i++) {
            effects.add(new AREffect(names[i], i == 0));
        }
        rvEffects = new RecyclerView(this);
        rvEffects.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvEffects.setAdapter(new DeeparFilterAdapter(this, effects));
        rvEffects.setVisibility(View.GONE);
        parent.addView(rvEffects);
    }

    /** Chooses the AR effect at position (the first is none). */
    void selectEffect(int position) {
        for (int i = 0; i < effects.size(); i++) {
            effects.get(i).setSelected(i == position);
        }
        rvEffects.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.llMute)
    public void mute() {
        muted = !muted;
        ivMute.setSelected(muted);
        tvMute.setText(muted ? R.string.camera_unmute : R.string.camera_mute);
    }

    @OnClick(R.id.llARFilters)
    public void updateFiltersVisibility() {
        rvEffects.setVisibility(rvEffects.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.llBeautify)
    public void beautify() {
        ivBeautify.setSelected(!ivBeautify.isSelected());
    }

    @OnClick(R.id.llARCamera)
    public void switchARCamera() {
        llARCamera.setSelected(!llARCamera.isSelected());
        arView.setVisibility(llARCamera.isSelected() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.back_button)
    public void back() {
        onBackPressed();
    }
}
