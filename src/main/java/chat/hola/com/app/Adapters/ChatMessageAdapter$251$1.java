package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button that ChatMessageAdapter$251 shows once the picture has loaded: opens the
 * forward screen for the message.
 */
class ChatMessageAdapter$251$1 implements View.OnClickListener {
    final ChatMessageAdapter$251 owner;

    ChatMessageAdapter$251$1(ChatMessageAdapter$251 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.forwardMessage(owner.item);
    }
}
