package chat.hola.com.app.ForwardMessage;

import android.os.Bundle;

import chat.hola.com.app.Utilities.AppConstants;

/**
 * The forward screen as the group chat's rows open it: the media ("audioPath", whatever its kind)
 * and its type ("messageType") are forwarded as ActivityForwardMessage forwards a payload.
 */
public class SearchForward extends ActivityForwardMessage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("payload", getIntent().getStringExtra(AppConstants.AudioPath));
        super.onCreate(savedInstanceState);
    }
}
