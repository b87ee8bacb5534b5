package io.elvovel.groupstreaming.ui.utils;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.effects.EffectsFragment;
import io.elvovel.gs.builder.message.SendMessageQuery;

/**
 * What the live stream screens share (the app's ScrollableStreamsActivity, the sample's
 * CopublishActivity): the messages typed, picked or liked, the sheets they open, and the gifts' and
 * camera's buttons, which have nothing to work on here. Their bindings fill etSendMessage, so it
 * is public.
 */
public abstract class StreamActivity extends AppCompatActivity {

  @BindView(R.id.etSendMessage)
  public AppCompatEditText etSendMessage;

  /** Sends a message of the type to the stream shown. */
  protected abstract void send(String text, int type);

  /** Sends a message to the stream as the session's user; an error is shown. */
  protected void sendMessage(String streamId, String userId, String text, int type) {
    ElvovelUiSdk.UserSession session = ElvovelUiSdk.getInstance().getUserSession();
    ElvovelUiSdk.getInstance().getElvovel().sendMessage(new SendMessageQuery.Builder()
        .setStreamId(streamId).setSenderId(userId).setSenderName(session.getUserName())
        .setSenderIdentifier(session.getUserIdentifier())
        .setSenderImage(session.getUserProfilePic())
        .setMessage(text).setMessageType(type).build(), (result, error) -> {
      if (error != null) {
        onError(error.getErrorMessage());
      }
    });
  }

  public void sendTextMessage() {
    String text = etSendMessage.getText() == null ? "" : etSendMessage.getText().toString().trim();
    if (!text.isEmpty()) {
      send(text, MessageTypeEnum.NormalMessage.getValue());
      etSendMessage.setText("");
    }
  }

  /** A preset message, picked under the messages. */
  public void sendPresetMessage(String message) {
    send(message, MessageTypeEnum.NormalMessage.getValue());
  }

  public void sendLikeMessage() {
    send("\u2764", MessageTypeEnum.HeartMessage.getValue());
  }

  protected void show(DialogFragment fragment, Bundle arguments) {
    fragment.setArguments(arguments);
    fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
  }

  /** Gifts are paid for with coins, which billing doesn't sell here (it answers unpaid). */
  public void showGifts() {
    Toast.makeText(this, R.string.ism_gifts_unavailable, Toast.LENGTH_SHORT).show();
  }

  public void showEffects() {
    show(new EffectsFragment(), new Bundle());
  }

  /** Beauty and the camera switch work on the camera's frames: a device missing here. */
  public void beautify() {
    Toast.makeText(this, R.string.ism_effects_unavailable, Toast.LENGTH_SHORT).show();
  }

  public void switchCamera() {
    beautify();
  }

  protected void onError(String error) {
    runOnUiThread(() -> Toast.makeText(this, error != null ? error : getString(R.string.ism_error),
        Toast.LENGTH_SHORT).show());
  }
}
