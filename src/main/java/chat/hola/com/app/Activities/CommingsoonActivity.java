/*
 * Displays a static screen that starts a Lottie animation when created and offers a back icon that
 * leaves the screen the same way the system back key does.
 */
package chat.hola.com.app.Activities;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrato.app.R;

public class CommingsoonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commingsoon);
        ImageView  ivBack  = findViewById(R.id.ivBack);

        LottieAnimationView lottieAnimationView = findViewById(R.id.animation_view);
        // The listener is registered but does nothing on each frame, so the animation runs without
        // any per-frame work here.
        lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

            }
        });
        // Playback starts straight away in onCreate, before the screen is visible.
        lottieAnimationView.playAnimation();

        boolean isAnimating = lottieAnimationView.isAnimating();


        // Routing through onBackPressed gives the icon the same behaviour, including any
        // overrides, as the hardware back key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


}
