/*
 * Displays the Uri it was started with and ends with either no result data or that same Uri under
 * the result key, so on Done the caller gets back exactly what it sent.
 */
package chat.hola.com.app.ImageCropper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrato.app.R;

/**
 * Shows the picture to crop. Done returns the picture (its whole area) as the crop result; Cancel
 * returns RESULT_CANCELED.
 */
public class CropImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_activity);
        // Null when started without the source extra; setImageURI(null) then leaves the view
        // empty, and Done returns null.
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        ImageView cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setImageURI(source);
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.tvDone).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, source));
            finish();
        });
    }
}
