/*
 * Takes a file path from the "duetFilePath" extra and immediately opens the SDK's camera and
 * editor flow seeded with that file as a Uri. When the editor returns a successful export, the
 * first exported video's path is forwarded to PostActivity as a single-item video list, and this
 * activity finishes. Any other result just finishes it, so the blank placeholder layout is never
 * left on screen.
 */
package chat.hola.com.app.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.post.PostActivity;

import com.fenriro.example.integrationapp.videoeditor.IntegrationAppExportVideoContract;
import com.fenriro.sdk.cameraui.domain.CameraUIType;
import com.fenriro.sdk.ve.data.ExportResult;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.lanrato.app.R;

import java.io.File;
import java.util.ArrayList;

public class FenriroDuetActivity extends AppCompatActivity {


    private String duetFilePath;

    private File duetFile;

    private ArrayList<String> recordedVideoFiles;
    private String type;
    private String path;
  /**
   * Registered as a field initializer so the launcher exists before the activity reaches STARTED,
   * which registerForActivityResult requires.
   */
  ActivityResultLauncher<Intent> exportLauncher = registerForActivityResult(new IntegrationAppExportVideoContract(), new ActivityResultCallback<ExportResult>() {
        @Override
        public void onActivityResult(ExportResult exportResult) {

            try {
                // A cancelled or failed export is anything other than Success, and it simply
                // closes this screen.
                if (!(exportResult instanceof ExportResult.Success)) {
                    finish();
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            ExportResult.Success success = (ExportResult.Success) exportResult;

            // Only the first entry of the exported video list is used; any further videos are not
            // forwarded.
            String path = success.getVideoList().get(0).getSoundTrackUri().getPath().toString();

            recordedVideoFiles = new ArrayList<>();
            recordedVideoFiles.add(success.getVideoList().get(0).getSourceUri().getPath().toString());
            type = "video";

            // PostActivity receives the same source path twice: once as "path" and once inside the
            // one-element "videoArray" list, with "type" set to "video".
            Intent intHome = new Intent(FenriroDuetActivity.this, PostActivity.class);
            intHome.putExtra("path", success.getVideoList().get(0).getSourceUri().getPath());
            intHome.putExtra("type", type);
            intHome.putExtra("videoArray", recordedVideoFiles);
            startActivity(intHome);
            // Finishing here means back navigation from PostActivity skips this placeholder
            // screen.
            finish();


        }
    });

    private void openVideoEditor() {

        // The duet file is passed as the editor's starting media; the other optional inputs stay
        // null, and the camera UI uses its first layout type.
        Intent intent = VideoCreationActivity.startFromCamera(
                this,
                Uri.parse(duetFilePath),
                null,
                null,
                null,
                CameraUIType.TYPE_1
        );
        exportLauncher.launch(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dummycommingsoon);
        // The extra is required: when it is absent, getStringExtra returns null and the File
        // constructor throws NullPointerException.
        duetFilePath = getIntent().getStringExtra("duetFilePath");
        duetFile = new File(duetFilePath);

        openVideoEditor();
    }


}
