/*
 * Sets the application-killed flag on the shared AppController as soon as it is created, then
 * finishes itself, so its layout is shown only briefly.
 */
package chat.hola.com.app.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.AppController;

import com.lanrato.app.R;

public class CallFinishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_finish);

        AppController.getInstance().setApplicationKilled(true);

            // supportFinishAfterTransition plays any shared-element exit transition before
            // finishing; with no transition it behaves like finish().
            supportFinishAfterTransition();
    }


}
