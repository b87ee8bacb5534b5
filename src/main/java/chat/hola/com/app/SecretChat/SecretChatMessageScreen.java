package chat.hola.com.app.SecretChat;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.ModelClasses.ChatMessageItem;

import com.squareup.otto.Subscribe;

import org.json.JSONObject;

/**
 * A secret chat with "receiverUid" under "secretId" (ContactsSecretChat opens it): the chat's
 * screen, whose messages go out and are kept under the secret id, with the secret chat's adapter.
 */
public class SecretChatMessageScreen extends ChatMessageScreen {

    @Override
    protected ChatMessageAdapter newAdapter() {
        return new SecretChatMessageAdapter(this, mChatData, root, secretId);
    }

    @Override
    protected ChatMessageItem newItem() {
        return new SecretChatMessageItem();
    }

    /** The bus finds subscribers on the screen's own class. */
    @Subscribe
    @Override
    public void getMessage(JSONObject object) {
        super.getMessage(object);
    }
}
