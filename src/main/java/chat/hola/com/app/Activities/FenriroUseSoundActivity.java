/*
 * Opens the SDK's camera and editor flow with no starting video, preloaded with a sound track
 * whose file URI is built from the "musicId" extra and labelled with the "name" extra. After a
 * successful export, the first exported video is forwarded to PostActivity as "path" and as a
 * one-element "videoArray", together with musicId when it is present. A non-success result
 * finishes the activity without posting.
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

public class FenriroUseSoundActivity extends AppCompatActivity {

    private ArrayList<String> recordedVideoFiles;
    private String type;
    private String path;
   /**
    * The "" defaults do not survive onCreate, where getStringExtra overwrites them and returns
    * null for a missing extra.
    */
   private String audioFile = "";
   private String musicId = "";

    UUID trackId;
    Uri trackUri;
    TrackData trackData;

    /**
     * Created during field initialization so it is registered before the activity starts, which
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> exportLauncher = registerForActivityResult(new IntegrationAppExportVideoContract(), new ActivityResultCallback<ExportResult>() {
        @Override
        public void onActivityResult(ExportResult exportResult) {

            try {
                // Cancelled or failed exports end here and simply close the screen.
                if (!(exportResult instanceof ExportResult.Success)) {
                    finish();
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            ExportResult.Success success = (ExportResult.Success) exportResult;

            // All forwarded values come from entry 0 of the exported video list; later entries are
            // not used.
            String path = success.getVideoList().get(0).getSoundTrackUri().getPath().toString();

            recordedVideoFiles = new ArrayList<>();
            recordedVideoFiles.add(success.getVideoList().get(0).getSourceUri().getPath().toString());
            type = "video";

            Intent intHome = new Intent(FenriroUseSoundActivity.this, PostActivity.class);
            intHome.putExtra("path", success.getVideoList().get(0).getSourceUri().getPath());
            intHome.putExtra("type", type);
            intHome.putExtra("videoArray", recordedVideoFiles);
            // musicId is forwarded only when the launching intent carried it, since a missing
            // extra reads as null.
            if(musicId!=null){
                intHome.putExtra("musicId", musicId);
            }

            startActivity(intHome);
            // Finishing removes this placeholder from the back stack once PostActivity is shown.
            finish();


        }
    });

    private void openVideoEditor() {

        // Starting from Uri.EMPTY opens the camera with no source clip; the selected sound is
        // passed in through trackData.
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
        trackId = UUID.randomUUID();
        // The file name is musicId plus ".aac": musicId "abc" gives ".../files/abc.aac". A missing
        // extra concatenates as the text "null", giving "null.aac".
        trackUri = Uri.parse("file:///storage/emulated/0/Android/data/com.jaibhim.app/files/"+musicId+".aac");
        trackData=new TrackData(trackId,name, trackUri);
        openVideoEditor();
    }


}
