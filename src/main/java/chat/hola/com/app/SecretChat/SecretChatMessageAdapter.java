/*
 * Extends the chat adapter for secret chats: super binds each row as usual, then onBindViewHolder
 * replaces the tap handler on the media control of image, video, audio, doodle and document rows.
 * Each new handler is a secret-chat click listener holding this adapter, the item and the holder.
 * Those listeners read mContext and root from here and ask for storage through
 * requestStorageAccessPermission. Their download dialogs call back into download and use secretId.
 */
package chat.hola.com.app.SecretChat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderAudioReceived;
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentSent;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;
import chat.hola.com.app.ViewHolders.ViewHolderVideoReceived;
import chat.hola.com.app.ViewHolders.ViewHolderVideoSent;

import com.lanrato.app.R;

import java.util.ArrayList;

/**
 * The messages of a secret chat: drawn as the chat's, but a tap on a media opens the secret chat's
 * own download listeners, which keep the file under the chat of secretId.
 */
public class SecretChatMessageAdapter extends ChatMessageAdapter {
    /**
     * Passed by the download dialog listeners to AppController.findDocumentIdOfReceiver, together
     * with the item's receiverUid.
     */
    final String secretId;
    private final ArrayList<ChatMessageItem> items;

    public SecretChatMessageAdapter(Context context, ArrayList<ChatMessageItem> listData, View root, String secretId) {
        super(context, listData, root);
        // The same list object that super receives, so positions here match the rows super binds.
        this.items = listData;
        this.secretId = secretId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Super binds first; each setOnClickListener below then replaces whatever listener super
        // put on that view, since a view keeps only one.
        super.onBindViewHolder(holder, position);
        // Every item must be a SecretChatMessageItem; a plain ChatMessageItem throws
        // ClassCastException here, for text rows too.
        SecretChatMessageItem item = (SecretChatMessageItem) items.get(position);
        // Looked up for every row but used only by the received image, video, doodle and document
        // branches, so only those layouts need R.id.download.
        View download = holder.itemView.findViewById(R.id.download);
        // Holders matched by no branch, such as text rows, keep super's listeners.
        if (holder instanceof ViewHolderImageReceived) {
            download.setOnClickListener(new SecretChatImageReceivedClickListener(this, item, (ViewHolderImageReceived) holder));
        } else if (holder instanceof ViewHolderImageSent) {
            ((ViewHolderImageSent) holder).imageView.setOnClickListener(new SecretChatImageSentClickListener(this, item, (ViewHolderImageSent) holder));
        } else if (holder instanceof ViewHolderVideoReceived) {
            download.setOnClickListener(new SecretChatVideoReceivedClickListener(this, item, (ViewHolderVideoReceived) holder));
        } else if (holder instanceof ViewHolderVideoSent) {
            // Sent video, audio and document rows react to a tap anywhere on the row; sent image
            // and doodle rows react only on imageView, and received audio only on play.
            holder.itemView.setOnClickListener(new SecretChatVideoSentClickListener(this, item, (ViewHolderVideoSent) holder));
        } else if (holder instanceof ViewHolderAudioReceived) {
            ((ViewHolderAudioReceived) holder).play.setOnClickListener(new SecretChatAudioReceivedClickListener(this, item, (ViewHolderAudioReceived) holder));
        } else if (holder instanceof ViewHolderAudioSent) {
            holder.itemView.setOnClickListener(new SecretChatAudioSentClickListener(this, item, (ViewHolderAudioSent) holder));
        } else if (holder instanceof ViewHolderDoodleReceived) {
            download.setOnClickListener(new SecretChatDoodleReceivedClickListener(this, item, (ViewHolderDoodleReceived) holder));
        } else if (holder instanceof ViewHolderDoodleSent) {
            ((ViewHolderDoodleSent) holder).imageView.setOnClickListener(new SecretChatDoodleSentClickListener(this, item, (ViewHolderDoodleSent) holder));
        } else if (holder instanceof ViewHolderDocumentReceived) {
            download.setOnClickListener(new SecretChatDocumentReceivedClickListener(this, item, (ViewHolderDocumentReceived) holder));
        } else if (holder instanceof ViewHolderDocumentSent) {
            holder.itemView.setOnClickListener(new SecretChatDocumentSentClickListener(this, item, (ViewHolderDocumentSent) holder));
        }
    }

    /** Asks for the storage permission that the download of a kind of media ("image", ...) needs. */
    void requestStorageAccessPermission(String type) {
        // type is not read, so every media kind asks for the same permission; mContext must be an
        // Activity, which receives the result in onRequestPermissionsResult under
        // STORAGE_PERMISSION.
        ActivityCompat.requestPermissions((Activity) mContext,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
    }
}
