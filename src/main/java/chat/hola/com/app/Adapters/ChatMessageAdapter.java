/*
 * Shows a chat's messages in a RecyclerView. getItemViewType folds a message's numeric type, with
 * a reply taking its replyType, and its side into one view type. onCreateViewHolder maps that type
 * to a holder class. onBindViewHolder fills the time and tick views every row shares, then
 * attaches the type's Glide listener and tap handler, each built with the adapter, the item and
 * the holder. The public helpers cover asking for storage permission, fetching a file and writing
 * it to disk, and forwardMessage hands a message's payload to the forward screen. The list passed
 * in is held by reference, so its positions are the row positions.
 */
package chat.hola.com.app.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ForwardMessage.ActivityForwardMessage;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Utilities;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The messages of a one-to-one chat (ChatMessageScreen): a row per message, sent ones at the end
 * side, received ones at the start, each by its type ("0" text, "1" image, "2" video, "5" audio,
 * "7" doodle, "9" document, "10" a reply, shown as its replyType). Media are fetched on a tap, after
 * the storage permission and a confirmation (the ChatMessageAdapter$N pieces), and written under
 * the app's files.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the codes that item.getMessageType() parses to; kind draws any code outside this
     * set as TEXT.
     */
    private static final int TEXT = 0, IMAGE = 1, VIDEO = 2, AUDIO = 5, DOODLE = 7, DOCUMENT = 9;
    /** Received rows; sent rows add SENT to the type. */
    private static final int SENT = 100;
    /** Storage permission requests, by the kind of media that asked. */
    protected static final int STORAGE_PERMISSION = 7;

    /**
     * Used for Glide, colours and starting activities; requestStorageAccessPermission casts it to
     * Activity.
     */
    public Context mContext;
    public View root;
    /**
     * Kept by reference, so row positions index the caller's own list.
     */
    private ArrayList<ChatMessageItem> mListData;

    public ChatMessageAdapter(Context context, ArrayList<ChatMessageItem> listData, View root) {
        this.mContext = context;
        this.mListData = listData;
        this.root = root;
    }

    /** The file download of a message's media (the Url is the message's own). */
    interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageItem item = mListData.get(position);
        int type = kind(item);
        // The side is folded into the type: a received image is 1, a sent image 101, and a sent
        // text 100.
        return item.isSelf() ? type + SENT : type;
    }

    /** The type the row is drawn as: a reply as its replyType. */
    private static int kind(ChatMessageItem item) {
        try {
            // A null or non-numeric type throws NumberFormatException and falls to TEXT. So does a
            // reply whose replyType is null or non-numeric.
            int type = Integer.parseInt(item.getMessageType());
            // A reply ("10") is drawn as the message it carries, so a reply with replyType "2"
            // gets the video rows.
            if (type == 10) type = Integer.parseInt(item.getReplyType());
            // Any other value is TEXT, including 10 again as a replyType.
            return type == IMAGE || type == VIDEO || type == AUDIO || type == DOODLE || type == DOCUMENT ? type : TEXT;
        } catch (NumberFormatException e) {
            return TEXT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This catches both 0 and 100, so text rows use one holder class on either side;
        // onBindViewHolder's gravity puts them on the right side.
        if (viewType % SENT == TEXT) {
            return new ViewHolderText(inflater.inflate(R.layout.chat_message_text_item, parent, false));
        }
        View v = inflater.inflate(R.layout.chat_message_media_item, parent, false);
        switch (viewType) {
            case IMAGE:
                return new ViewHolderImageReceived(v);
            case IMAGE + SENT:
                return new ViewHolderImageSent(v);
            case VIDEO:
                return new ViewHolderVideoReceived(v);
            case VIDEO + SENT:
                return new ViewHolderVideoSent(v);
            case AUDIO:
                return new ViewHolderAudioReceived(v);
            case AUDIO + SENT:
                return new ViewHolderAudioSent(v);
            case DOODLE:
                return new ViewHolderDoodleReceived(v);
            case DOODLE + SENT:
                return new ViewHolderDoodleSent(v);
            case DOCUMENT:
                return new ViewHolderDocumentReceived(v);
            // kind yields only the listed codes and text is handled above, so only 109, a sent
            // document, reaches here.
            default:
                return new ViewHolderDocumentSent(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessageItem item = mListData.get(position);
        // This reads the raw type rather than kind, so the reply variants of the listeners are
        // chosen while the holder still matches the replyType.
        boolean reply = "10".equals(item.getMessageType());
        ((LinearLayout) holder.itemView).setGravity(item.isSelf() ? Gravity.END : Gravity.START);
        TextView message = holder.itemView.findViewById(R.id.message);
        TextView ts = holder.itemView.findViewById(R.id.ts);
        ImageView tick = holder.itemView.findViewById(R.id.tick);
        // The clock time (HH:mm) of the GMT stamp, in the device's zone.
        String time = item.getTimestamp() == null ? null : Utilities.formatDate(Utilities.tsFromGmt(item.getTimestamp()));
        // substring(0, 5) keeps the first five characters, for example "09:41" from a longer
        // formatted time. A null stamp leaves the label empty.
        ts.setText(time == null ? "" : time.substring(0, 5));
        tick.setVisibility(item.isSelf() ? View.VISIBLE : View.GONE);
        // Status 0 shows the clock, 1 a single tick, and any other value a double tick; status 3
        // also gets the blue tint below.
        tick.setImageResource(item.getDeliveryStatus() == 0 ? R.drawable.clock
                : item.getDeliveryStatus() == 1 ? R.drawable.ic_single_tick : R.drawable.ic_double_tick);
        if (item.getDeliveryStatus() == 3) {
            tick.setColorFilter(ContextCompat.getColor(mContext, R.color.chat_blue_tick));
        } else {
            // Rows are recycled, so without clearing, a row that once showed a blue tick would
            // keep the tint for a later item with a lower status.
            tick.clearColorFilter();
        }
        if (holder instanceof ViewHolderText) {
            message.setText(item.getTextMessage());
            // This returns before the media views are looked up, because text rows inflate a
            // different layout.
            return;
        }
        // On media rows the message line shows the size instead of text.
        message.setText(item.getSize());
        View progress = holder.itemView.findViewById(R.id.progress_play);
        // These are set on every bind so a recycled row does not keep another item's spinner.
        progress.setVisibility(item.isDownloading() ? View.VISIBLE : View.GONE);
        View download = holder.itemView.findViewById(R.id.download);
        // Received media show the download button until fetched; a sent one is already here.
        download.setVisibility(!item.isSelf() && item.getDownloadStatus() == 0 ? View.VISIBLE : View.GONE);
        if (holder instanceof ViewHolderImageReceived) {
            ViewHolderImageReceived h = (ViewHolderImageReceived) holder;
            h.downloadSize.setText(item.getSize());
            // Each Glide listener and click handler receives the adapter, this holder and this
            // item. The reply flag picks which variant is built.
            Glide.with(mContext).load(item.getImagePath())
                    .listener(reply ? new ChatMessageAdapter$175(this, h, item) : new ChatMessageAdapter$20(this, h, item))
                    .into(h.imageView);
            h.download.setOnClickListener(reply ? new ChatMessageAdapter$179(this, item, h) : new ChatMessageAdapter$24(this, item, h));
        } else if (holder instanceof ViewHolderImageSent) {
            ViewHolderImageSent h = (ViewHolderImageSent) holder;
            h.downloadPrgLyt.setVisibility(item.isDownloading() ? View.VISIBLE : View.GONE);
            Glide.with(mContext).load(item.getImagePath())
                    .listener(reply ? new ChatMessageAdapter$209(this, h, item) : new ChatMessageAdapter$55(this, h, item))
                    .into(h.imageView);
            h.imageView.setOnClickListener(reply ? new ChatMessageAdapter$213(this, item, h) : new ChatMessageAdapter$59(this, item, h));
        } else if (holder instanceof ViewHolderVideoReceived) {
            ViewHolderVideoReceived h = (ViewHolderVideoReceived) holder;
            h.downloadSize.setText(item.getSize());
            h.download.setOnClickListener(reply ? new ChatMessageAdapter$187(this, item, h) : new ChatMessageAdapter$31(this, item, h));
        } else if (holder instanceof ViewHolderVideoSent) {
            ViewHolderVideoSent h = (ViewHolderVideoSent) holder;
            h.downloadPrgLyt.setVisibility(item.isDownloading() ? View.VISIBLE : View.GONE);
            h.itemView.setOnClickListener(reply ? new ChatMessageAdapter$221(this, item, h) : new ChatMessageAdapter$66(this, item, h));
        } else if (holder instanceof ViewHolderAudioReceived) {
            ViewHolderAudioReceived h = (ViewHolderAudioReceived) holder;
            h.downloadSize.setText(item.getSize());
            h.play.setOnClickListener(reply ? new ChatMessageAdapter$198(this, item, h) : new ChatMessageAdapter$39(this, item, h));
        } else if (holder instanceof ViewHolderAudioSent) {
            ViewHolderAudioSent h = (ViewHolderAudioSent) holder;
            h.itemView.setOnClickListener(reply ? new ChatMessageAdapter$234(this, item, h) : new ChatMessageAdapter$77(this, item, h));
        } else if (holder instanceof ViewHolderDoodleReceived) {
            ViewHolderDoodleReceived h = (ViewHolderDoodleReceived) holder;
            h.downloadSize.setText(item.getSize());
            Glide.with(mContext).load(item.getImagePath())
                    .listener(reply ? new ChatMessageAdapter$251(this, h, item) : new ChatMessageAdapter$152(this, h, item))
                    .into(h.imageView);
            h.download.setOnClickListener(reply ? new ChatMessageAdapter$255(this, item, h) : new ChatMessageAdapter$156(this, item, h));
        } else if (holder instanceof ViewHolderDoodleSent) {
            ViewHolderDoodleSent h = (ViewHolderDoodleSent) holder;
            h.download_size.setText(item.getSize());
            Glide.with(mContext).load(item.getImagePath())
                    .listener(reply ? new ChatMessageAdapter$258(this, h, item) : new ChatMessageAdapter$158(this, h, item))
                    .into(h.imageView);
            h.imageView.setOnClickListener(reply ? new ChatMessageAdapter$262(this, item, h) : new ChatMessageAdapter$162(this, item, h));
        } else if (holder instanceof ViewHolderDocumentReceived) {
            ViewHolderDocumentReceived h = (ViewHolderDocumentReceived) holder;
            // This uses the row's download view found above, not a field of the holder.
            download.setOnClickListener(reply ? new ChatMessageAdapter$266(this, item, h) : new ChatMessageAdapter$45(this, item, h));
        } else if (holder instanceof ViewHolderDocumentSent) {
            ViewHolderDocumentSent h = (ViewHolderDocumentSent) holder;
            h.download_size.setText(item.getSize());
            h.itemView.setOnClickListener(reply ? new ChatMessageAdapter$276(this, item, h) : new ChatMessageAdapter$168(this, item, h));
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /** Asks for the storage permission that the download of a kind of media ("image", ...) needs. */
    public void requestStorageAccessPermission(String type, int requestCodeOffset) {
        // mContext must be an Activity for this cast. The request code is STORAGE_PERMISSION plus
        // the offset (offset 2 gives 9), so results can be told apart by code.
        ActivityCompat.requestPermissions((Activity) mContext,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION + requestCodeOffset);
    }

    /**
     * Fetches url into path (the previous file oldPath goes once the new one is written); the item
     * of the chat docId then points at it (ChatMessageAdapter$78 and its pieces).
     */
    public void download(String url, String oldPath, String path, String docId, ChatMessageItem item,
                  RecyclerView.ViewHolder holder) {
        // A new client and Retrofit instance are built on every call.
        OkHttpClient client = UnsafeOkHttpClient.getUnsafeOkHttpClient(mContext);
        // Retrofit requires a base URL even though the @Url argument carries the full address; an
        // absolute url replaces it.
        DownloadService service = new Retrofit.Builder().baseUrl(chat.hola.com.app.Networking.BackendUrl.get(""))
                .client(client).build().create(DownloadService.class);
        // This takes everything after the last '/', so ".../media/a1.jpg" gives "a1.jpg". A path
        // with no '/' stays whole, because lastIndexOf returns -1 and -1 + 1 is 0.
        String fileName = path.substring(path.lastIndexOf('/') + 1);
        // enqueue returns at once and runs the call in the background; ChatMessageAdapter$78
        // receives the Retrofit callback.
        service.download(url).enqueue(new ChatMessageAdapter$78(this, item, path, fileName, oldPath, docId));
    }

    /** Writes body to path (making its folder); false if it could not be written. */
    public boolean writeResponseBodyToDisk(ResponseBody body, String path, String fileName, String messageType,
                                    String messageId, int replyType) {
        File file = new File(path);
        File folder = file.getParentFile();
        // Missing parent folders are created first; if that fails, nothing is written and the
        // method returns false.
        if (folder != null && !folder.exists() && !folder.mkdirs()) return false;
        // try-with-resources closes both streams on success and on failure; any exception while
        // reading or writing returns false.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            // The loop copies in 4096-byte chunks until read returns -1 at end of stream, and
            // writes only the bytes actually read each time.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Opens the forward screen for item: its type and its text or media. */
    void forwardMessage(ChatMessageItem item) {
        Intent intent = new Intent(mContext, ActivityForwardMessage.class);
        intent.putExtra("messageType", item.getMessageType());
        intent.putExtra("replyType", item.getReplyType());
        // payload picks the media address by the drawn type, so a reply forwards whatever its
        // replyType points at.
        intent.putExtra("payload", payload(item));
        intent.putExtra("dataSize", item.getSize());
        mContext.startActivity(intent);
    }

    /** The text of a text message, otherwise the url (or path) of its media. */
    public static String payload(ChatMessageItem item) {
        // This switches on kind, so a reply with replyType "1" returns its image path, and any
        // unknown type falls back to the text.
        switch (kind(item)) {
            case IMAGE:
            case DOODLE:
                return item.getImagePath();
            case VIDEO:
                return item.getVideoPath();
            case AUDIO:
                return item.getAudioPath();
            case DOCUMENT:
                return item.getDocumentUrl();
            default:
                return item.getTextMessage();
        }
    }

    /** A text message's row. */
    static class ViewHolderText extends RecyclerView.ViewHolder {
        /**
         * The holder keeps no views of its own; onBindViewHolder looks up the message, time and
         * tick views on every bind.
         */
        ViewHolderText(View view) {
            super(view);
        }
    }
}
