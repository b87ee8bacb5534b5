/*
 * Binds a group chat's message rows on top of the one-to-one adapter, and fetches message media
 * into local files. onBindViewHolder lets the superclass draw each row first. It then sets the
 * row's long-press, reloads its image where there is one, and sets its tap or download handler
 * according to the holder's concrete type. Each such spot takes one listener class when the
 * message is a reply and another otherwise. download builds a Retrofit service for each call and
 * hands the streamed body to GroupChatMessageAdapter$50, together with the target path, its
 * folder, the old path and docId. Both binding and download cast items to GroupChatMessageItem, so
 * the list must hold only those.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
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

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The messages of a group chat (GroupChatMessageScreen): drawn as the one-to-one chat's rows, but a
 * media row's load, tap and download go through the group's own pieces (GroupChatMessageAdapter$N
 * and the *Listener classes), a reply ("10") through the reply ones; a download lands in the
 * group's chat (GroupChatMessageAdapter$50).
 */
public class GroupChatMessageAdapter extends ChatMessageAdapter {
    /**
     * The caller's list itself, kept under this field so onBindViewHolder can index it by the same
     * position it passes to the superclass; changes the caller makes to that list are seen at the
     * next bind.
     */
    private final ArrayList<ChatMessageItem> items;

    /**
     * listData goes both to the superclass and into items; any entry that is not a
     * GroupChatMessageItem makes the cast in onBindViewHolder throw ClassCastException.
     */
    public GroupChatMessageAdapter(Context context, ArrayList<ChatMessageItem> listData, View root) {
        super(context, listData, root);
        this.items = listData;
    }

    /** The file download of a message's media (the Url is the message's own). */
    interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Superclass binding runs first, so a listener set below replaces any the superclass may
        // have put on the same view.
        super.onBindViewHolder(holder, position);
        // reply is true only for type "10"; a type of "1" or null gives false, because equals is
        // called on the literal.
        GroupChatMessageItem item = (GroupChatMessageItem) items.get(position);
        boolean reply = "10".equals(item.getMessageType());
        // Looked up by id from the row view rather than through a holder field; only the
        // document-received branch below uses it.
        View download = holder.itemView.findViewById(R.id.download);
        // getAdapterPosition is read when the press happens, not the bound position, so a row that
        // has moved since binding reports where it is now. mContext must be a
        // GroupChatMessageScreen or the cast throws. Returning true consumes the press, so no
        // click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            ((GroupChatMessageScreen) mContext).showMessageOptions(holder.getAdapterPosition());
            return true;
        });
        // Each branch tests one concrete holder type; a holder that matches none keeps only the
        // superclass binding and the long-press.
        if (holder instanceof ViewHolderImageReceived) {
            ViewHolderImageReceived h = (ViewHolderImageReceived) holder;
            // The image is loaded again here so that the listener chosen by reply receives this
            // load's result; Glide cancels an earlier load into the same recycled ImageView.
            Glide.with(mContext).load(item.getImagePath())
                    .listener(reply ? new GroupChatMessageAdapter$142(this, h, item) : new GroupChatMessageAdapter$4(this, h, item))
                    .into(h.imageView);
            // Received images take their action from the download button; sent images below take
            // it from a tap on the picture itself.
            h.download.setOnClickListener(reply ? new GroupChatMessageAdapter$146(this, item, h) : new GroupChatMessageAdapter$8(this, item, h));
        } else if (holder instanceof ViewHolderImageSent) {
            ViewHolderImageSent h = (ViewHolderImageSent) holder;
            Glide.with(mContext).load(item.getImagePath())
                    .listener(reply ? new GroupChatMessageAdapter$170(this, h, item) : new GroupChatMessageAdapter$31(this, h, item))
                    .into(h.imageView);
            h.imageView.setOnClickListener(reply ? new ImageSentClickListener(this, item, h) : new GroupChatMessageAdapter$35(this, item, h));
        } else if (holder instanceof ViewHolderVideoReceived) {
            ViewHolderVideoReceived h = (ViewHolderVideoReceived) holder;
            // Video rows load no image here: received ones only get the download handler, and sent
            // ones get a tap on the whole row.
            h.download.setOnClickListener(reply ? new GroupChatMessageAdapter$153(this, item, h) : new GroupChatMessageAdapter$14(this, item, h));
        } else if (holder instanceof ViewHolderVideoSent) {
            ViewHolderVideoSent h = (ViewHolderVideoSent) holder;
            h.itemView.setOnClickListener(reply ? new VideoSentClickListener(this, item, h) : new GroupChatMessageAdapter$41(this, item, h));
        } else if (holder instanceof ViewHolderAudioReceived) {
            ViewHolderAudioReceived h = (ViewHolderAudioReceived) holder;
            // Received audio starts from the play button, while sent audio below reacts to a tap
            // anywhere on the row.
            h.play.setOnClickListener(reply ? new GroupChatMessageAdapter$161(this, item, h) : new AudioReceivedClickListener(this, item, h));
        } else if (holder instanceof ViewHolderAudioSent) {
            ViewHolderAudioSent h = (ViewHolderAudioSent) holder;
            h.itemView.setOnClickListener(reply ? new AudioSentClickListener(this, item, h) : new GroupChatMessageAdapter$49(this, item, h));
        } else if (holder instanceof ViewHolderDoodleReceived) {
            ViewHolderDoodleReceived h = (ViewHolderDoodleReceived) holder;
            Glide.with(mContext).load(item.getImagePath())
                    .listener(reply ? new GroupChatMessageAdapter$122(this, h, item) : new DoodleReceivedLoadListener(this, h, item))
                    .into(h.imageView);
            h.download.setOnClickListener(reply ? new GroupChatMessageAdapter$126(this, item, h) : new DoodleReceivedClickListener(this, item, h));
        } else if (holder instanceof ViewHolderDoodleSent) {
            ViewHolderDoodleSent h = (ViewHolderDoodleSent) holder;
            Glide.with(mContext).load(item.getImagePath())
                    .listener(reply ? new GroupChatMessageAdapter$128(this, h, item) : new DoodleSentLoadListener(this, h, item))
                    .into(h.imageView);
            h.imageView.setOnClickListener(reply ? new GroupChatMessageAdapter$132(this, item, h) : new DoodleSentClickListener(this, item, h));
        } else if (holder instanceof ViewHolderDocumentReceived) {
            ViewHolderDocumentReceived h = (ViewHolderDocumentReceived) holder;
            // Uses the download view found by id above, not a holder field; the holder is still
            // passed to the listener.
            download.setOnClickListener(reply ? new DocumentReceivedClickListener(this, item, h) : new GroupChatMessageAdapter$24(this, item, h));
        } else if (holder instanceof ViewHolderDocumentSent) {
            ViewHolderDocumentSent h = (ViewHolderDocumentSent) holder;
            // Sent documents react to a tap anywhere on the row.
            h.itemView.setOnClickListener(reply ? new GroupChatMessageAdapter$137(this, item, h) : new GroupChatMessageAdapter$229(this, item, h));
        }
    }

    /**
     * Fetches url into path (the previous file oldPath goes once the new one is written); the item
     * of the group's chat docId then points at it (GroupChatMessageAdapter$50 and its pieces).
     */
    @Override
    public void download(String url, String oldPath, String path, String docId, ChatMessageItem item,
                         RecyclerView.ViewHolder holder) {
        // A new Retrofit instance is built on every download; Retrofit needs a base URL to build
        // even though @Url supplies each call's address.
        DownloadService service = new Retrofit.Builder().baseUrl(BackendUrl.get(""))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(mContext)).build().create(DownloadService.class);
        // The folder is everything before the last '/', so "/storage/app/media/a.jpg" gives
        // "/storage/app/media". A path with no '/' makes lastIndexOf return -1, and substring then
        // throws.
        String folder = path.substring(0, path.lastIndexOf('/'));
        // enqueue runs the request off the main thread and returns at once, so writing the file
        // and updating the item happen later in the callback. item must be a GroupChatMessageItem
        // for this cast, and holder is not passed on.
        service.download(url).enqueue(new GroupChatMessageAdapter$50(this, (GroupChatMessageItem) item, path, folder, oldPath, docId));
    }

    /** A document's download: fetched and kept as any media. */
    void downloadDocument(String url, String oldPath, String path, String docId, GroupChatMessageItem item,
                          RecyclerView.ViewHolder holder) {
        // Pure delegation, so any change to how download stores files changes documents too.
        download(url, oldPath, path, docId, item, holder);
    }
}
