/*
 * Opens the SDK's camera and editor flow with no starting video but with an audio track built from
 * the "name" extra and a fixed file URI under a new random id. When the editor reports a
 * successful export, the first exported video goes to PostActivity as "path" and as a one-element
 * "videoArray", and the "musicId" extra is passed on when the caller supplied it. Any other result
 * just finishes the activity.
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
import com.fenriro.sdk.core.data.TrackData;
import com.fenriro.sdk.ve.data.ExportResult;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.UUID;

public class FenriroRecordActivity extends AppCompatActivity {

    private ArrayList<String> recordedVideoFiles;
    private String type;
    private String path;
   /**
    * These "" defaults are replaced in onCreate by getStringExtra, which yields null when the
    * extra is missing.
    */
   private String audioFile = "";
   private String musicId = "";

    UUID trackId;
    Uri trackUri;
    TrackData trackData;

    /**
     * Registered as a field initializer so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> exportLauncher = registerForActivityResult(new IntegrationAppExportVideoContract(), new ActivityResultCallback<ExportResult>() {
        @Override
        public void onActivityResult(ExportResult exportResult) {

            try {
                // Any result other than Success, such as a cancelled edit, closes the screen
                // without posting.
                if (!(exportResult instanceof ExportResult.Success)) {
                    finish();
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            ExportResult.Success success = (ExportResult.Success) exportResult;

            // Only the first exported video is used, both for "path" and for the video list.
            String path = success.getVideoList().get(0).getSoundTrackUri().getPath().toString();

            recordedVideoFiles = new ArrayList<>();
            recordedVideoFiles.add(success.getVideoList().get(0).getSourceUri().getPath().toString());
            type = "video";

            Intent intHome = new Intent(FenriroRecordActivity.this, PostActivity.class);
            intHome.putExtra("path", success.getVideoList().get(0).getSourceUri().getPath());
            intHome.putExtra("type", type);
            intHome.putExtra("videoArray", recordedVideoFiles);
            // Because getStringExtra returns null for a missing extra, "musicId" is only added
            // when the caller actually sent one; an empty string would still be forwarded.
            if(musicId!=null){
                intHome.putExtra("musicId", musicId);
            }

            startActivity(intHome);
            // Finishing keeps this placeholder screen out of the back stack behind PostActivity.
            finish();


        }
    });

    private void openVideoEditor() {

        // Uri.EMPTY means the flow starts from the camera with no source media, while trackData
        // supplies the preselected sound.
        Intent intent = VideoCreationActivity.startFromCamera(
                this,
                Uri.EMPTY,
                null,
                trackData,
                null,
                CameraUIType.TYPE_1
        );
        exportLauncher.launch(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dummycommingsoon);
    audioFile = getIntent().getStringExtra("audio");
        String name = getIntent().getStringExtra("name");
        musicId = getIntent().getStringExtra("musicId");

        boolean isRecord = getIntent().getBooleanExtra("isRecord",false);
        // A fresh random UUID is created on every onCreate, so recreating the activity gives the
        // track a new id.
        trackId = UUID.randomUUID();
        // The track always points at this single fixed file URI, whatever extras were passed; only
        // the display name comes from the intent.
        trackUri = Uri.parse("file:///storage/emulated/0/Android/data/com.jaibhim.app/files/custom_audio.mp3");
        trackData=new TrackData(trackId,name, trackUri);
        openVideoEditor();
    }


}
