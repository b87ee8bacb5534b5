/*
 * Shows the info screen for one reply message in a group chat: it redraws the reply bubble with
 * the quoted original above it, shows the bubble's delivery icon, and lists the members the
 * message was delivered to and the members who have read it. setupActivity reads the chat, group
 * and message ids from the launching intent and loads the stored message from the local database.
 * It picks one of eleven bubble layouts by the reply type and points the shared time, date, tick
 * and heading fields at that layout's views. It always ends by calling requestDeliveryStatus,
 * whose successful response feeds addMembersData, which fills the two adapter lists and the
 * remaining-member counts. While the screen is alive it listens on the app bus for a delivery
 * event for this message and for a call-minimised event.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;
import chat.hola.com.app.BlurTransformation.BlurTransformation;
import chat.hola.com.app.GroupChat.Adapters.MessageAcknowledgementAdapter;
import chat.hola.com.app.GroupChat.ModelClasses.MemberMessageAckItem;
import chat.hola.com.app.Utilities.AdjustableImageView;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.CustomLinearLayoutManager;
import chat.hola.com.app.Utilities.MqttEvents;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.models.SessionObserver;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so a location reply can pass this activity to MapView.getMapAsync;
 * onMapReady then reads positionSelected, which setupActivity sets before that call.
 */
public class ReplyMessageAcknowledgement extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Used only by the status request's error path: an HTTP 406 reply asks it for a new session,
     * and the request is sent again once that session arrives.
     */
    SessionApiCall sessionApiCall = new SessionApiCall();
    /**
     * Target of updateWallpaper, which gives it a plain colour, plain white, or an image loaded
     * with Glide.
     */
    private ImageView chatBackground;
    /**
     * Chat document id from the intent. It keys the local message and wallpaper lookups and is
     * compared with the docId of incoming bus events.
     */
    private String documentId;
    /**
     * Sent as chatId in the delivery-status query; it comes only from the intent extras.
     */
    private String groupId;
    /**
     * Used for the database lookup, the status query and the bus event match, so all three refer
     * to the same message.
     */
    private String messageId;
    /**
     * Rows built from the response's deliveredTo array, each flagged as not read; addMembersData
     * appends to it and mDeliveryAdapter shows it.
     */
    private ArrayList<MemberMessageAckItem> mDeliveredData = new ArrayList<>();
    /**
     * Rows built from the readBy array; each carries both a delivery time and a read time.
     */
    private ArrayList<MemberMessageAckItem> mReadData = new ArrayList<>();
    /**
     * Both adapters receive their list in onCreate; addMembersData appends rows to the lists and
     * then calls notifyDataSetChanged so the RecyclerViews redraw.
     */
    private MessageAcknowledgementAdapter mDeliveryAdapter;
    private MessageAcknowledgementAdapter mReadAdapter;
    /**
     * Event bus from AppController. onCreate registers this activity so getMessage receives
     * JSONObject events, and onDestroy unregisters it.
     */
    private Bus bus = AppController.getBus();
    /**
     * Anchor view for every snackbar on this screen; each use checks it for null first.
     */
    private RelativeLayout root;
    /**
     * Sender-name label above the quoted original. Each replyType branch rebinds it to the visible
     * bubble's view, and setupActivity fills it from the previousName extra afterwards.
     */
    private TextView previousHeading;

    //vars for all the layouts
    private RelativeLayout message_rl;
    /**
     * One container per reply type. setupActivity hides all of them and then shows only the one
     * whose case matches replyType.
     */
    private RelativeLayout image_rl;
    private RelativeLayout video_rl;
    private RelativeLayout location_rl;
    private RelativeLayout contact_rl;
    private RelativeLayout audio_rl;
    private RelativeLayout sticker_rl;
    private RelativeLayout doodle_rl;
    private RelativeLayout gif_rl;
    private RelativeLayout document_rl;
    private RelativeLayout post_rl;

    /**
     * Kept from onMapReady; only the marker and camera calls there use it.
     */
    private GoogleMap mMap;
    /**
     * Coordinates parsed from a location message. It must be set before getMapAsync, because
     * onMapReady reads it without a null check.
     */
    private LatLng positionSelected;

    /**
     * These six view handles belong to whichever bubble layout setupActivity shows. Every
     * replyType branch reassigns them, and the delivery-icon switch, setMessageTime and
     * updateMessageDeliveryStatus use them afterwards.
     */
    private TextView messageTime;
    private TextView messageDate;
    private ImageView singleTick;
    private ImageView doubleTick;
    private ImageView blueTick;
    private ImageView clock;
    /**
     * Regular font taken at construction. setupActivity runs before onCreate reassigns this field,
     * so the bubble time and date labels use this first value.
     */
    private Typeface tf = AppController.getInstance().getRegularFont() ;

    /**
     * Builds both member lists before calling setupActivity, because the status request that
     * setupActivity sends writes into these adapters. The bus is registered and the collapsing
     * toolbar configured only after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds all eleven bubble variants together with both member lists;
        // setupActivity chooses which bubble is visible.
        setContentView(R.layout.gc_reply_message_info);

        ImageView ivClose = findViewById(R.id.close);
        chatBackground = findViewById(R.id.chatBackground);

        root = findViewById(R.id.root);
        message_rl = findViewById(R.id.message_rl);
        image_rl = findViewById(R.id.image_rl);
        video_rl = findViewById(R.id.video_rl);
        location_rl = findViewById(R.id.location_rl);
        contact_rl = findViewById(R.id.contact_rl);
        audio_rl = findViewById(R.id.audio_rl);
        sticker_rl = findViewById(R.id.sticker_rl);
        doodle_rl = findViewById(R.id.doodle_rl);
        gif_rl = findViewById(R.id.gif_rl);
        document_rl = findViewById(R.id.document_rl);
        post_rl = findViewById(R.id.post_rl);
        // Delivered list. setHasFixedSize tells the RecyclerView that adapter changes do not alter
        // its own size, so it can skip re-measuring when rows are added.
        RecyclerView deliveryRecyclerView = findViewById(R.id.delivered_rv);
        deliveryRecyclerView.setHasFixedSize(true);
        mDeliveryAdapter = new MessageAcknowledgementAdapter(ReplyMessageAcknowledgement.this, mDeliveredData);
        deliveryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        deliveryRecyclerView.setLayoutManager(new CustomLinearLayoutManager(ReplyMessageAcknowledgement.this, LinearLayoutManager.VERTICAL, false));
        deliveryRecyclerView.setAdapter(mDeliveryAdapter);

        // Read list, set up the same way as the delivered list but backed by mReadData and
        // mReadAdapter.
        RecyclerView readRecyclerView = findViewById(R.id.read_rv);
        readRecyclerView.setHasFixedSize(true);
        mReadAdapter = new MessageAcknowledgementAdapter(ReplyMessageAcknowledgement.this, mReadData);
        readRecyclerView.setItemAnimator(new DefaultItemAnimator());
        readRecyclerView.setLayoutManager(new CustomLinearLayoutManager(ReplyMessageAcknowledgement.this, LinearLayoutManager.VERTICAL, false));
        readRecyclerView.setAdapter(mReadAdapter);

        // Must run after both adapters exist: it ends by sending the status request whose response
        // appends to their lists.
        setupActivity(getIntent());
        tf = AppController.getInstance().getRegularFont() ;
        // Section titles for the two lists use the regular font at normal weight.
        TextView deliveredTitle = findViewById(R.id.delivered);
        TextView readTitle = findViewById(R.id.read);
        deliveredTitle.setTypeface(tf, Typeface.NORMAL);
        readTitle.setTypeface(tf, Typeface.NORMAL);
        // The close button goes through onBackPressed, so it does nothing while a call is active
        // and not minimised.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Registered after setupActivity, so getMessage only sees bus events posted from this
        // point on.
        bus.register(this);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_container);
        // The collapsing layout's own title drawing is switched off; the title colours and text
        // set after it stay in its configuration.
        collapsingToolbarLayout.setTitleEnabled(false);
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
        collapsingToolbarLayout.setTitle(getString(R.string.MessageInfo));
    }

    /**
     * Binds the screen to one message. It reads documentId, groupId and messageId from the intent,
     * loads the stored message, and renders it in the bubble chosen by the replyType extra, with
     * the quoted original described by the previousType, previousPayload and previousName extras.
     * When the database has no such message it shows a snackbar and leaves after half a second. In
     * every case it ends by requesting the delivery status from the server.
     */
    private void setupActivity(Intent intent) {

        //making all the layouts gone to begin with
        message_rl.setVisibility(View.GONE);
        // Every container starts hidden, so at most one bubble becomes visible even when replyType
        // matches no case.
        image_rl.setVisibility(View.GONE);
        video_rl.setVisibility(View.GONE);
        location_rl.setVisibility(View.GONE);
        contact_rl.setVisibility(View.GONE);
        audio_rl.setVisibility(View.GONE);
        sticker_rl.setVisibility(View.GONE);
        doodle_rl.setVisibility(View.GONE);
        gif_rl.setVisibility(View.GONE);
        document_rl.setVisibility(View.GONE);
        post_rl.setVisibility(View.GONE);
        // deliveryStatus comes from the database row; replyType, previousType and previousPayload
        // come from the intent extras.
        int deliveryStatus;
        int replyType;
        int previousType;
        String previousPayload;
        String messageText;
        // With no extras the ids stay null and nothing is drawn, but the status request at the end
        // of this method still runs.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            documentId = extras.getString("documentId");
            groupId = extras.getString("groupId");
            messageId = extras.getString("messageId");
            
            // Returns the stored fields of the message, such as deliveryStatus, message,
            // downloadStatus, thumbnailPath and Ts, plus fileName and extension for documents and
            // postTitle and postType for posts. A null result sends control to the not-found
            // branch below.
            Map<String, Object> messageDetails = AppController.getInstance().getDbController().getMessageDetails(documentId, messageId);
            if (messageDetails != null) {
                // deliveryStatus is stored as a String and parsed here, while downloadStatus and
                // postType are later read as Integer objects; a non-numeric value throws
                // NumberFormatException out of setupActivity.
                deliveryStatus = Integer.parseInt((String) messageDetails.get("deliveryStatus"));
                // For media replies this value is a local file path or image source rather than
                // display text; for location and contact replies it is a delimited string that is
                // split below.
                messageText = (String) messageDetails.get("message");
                // previousType and replyType arrive as String extras and are parsed here; a
                // missing extra makes Integer.parseInt throw NumberFormatException.
                previousType = Integer.parseInt(extras.getString("previousType"));
                previousPayload = extras.getString("previousPayload");
                replyType = Integer.parseInt(extras.getString("replyType"));
                // Each case shows one container, fills its content, binds the shared time, date,
                // tick and heading fields to that container's views, and fills the quoted-original
                // preview. replyType must match one of these cases, because the code after the
                // switch uses those fields without a null check.
                switch (replyType) {
                    // Views for this bubble carry the suffix 1; the stored text is shown as it is.
                    case 0: // text
                        message_rl.setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.txtMsg)).setText(messageText);
                        // Rebinds the shared status fields to the text bubble's views so the
                        // delivery-icon switch and setMessageTime update this bubble.
                        messageTime = findViewById(R.id.ts1);
                        messageDate = findViewById(R.id.date1);
                        singleTick = findViewById(R.id.single_tick_green1);
                        doubleTick = findViewById(R.id.double_tick_green1);
                        blueTick = findViewById(R.id.double_tick_blue1);
                        clock = findViewById(R.id.clock1);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv1);
                        TextView type1 = findViewById(R.id.message_tv1);
                        ImageView type1Image = findViewById(R.id.initialMessage_iv1);
                        // Preview of the quoted original, chosen by previousType. 0 shows the
                        // payload text with no thumbnail; 1, 2, 6, 7, 8 and 13 show a fixed label
                        // and load previousPayload as a thumbnail; 3 and 4 show the payload text
                        // with a blurred stock image or the default profile icon; 5 shows an audio
                        // label with a play icon; 9 shows the payload text with an icon picked by
                        // previousFileType. Any other value leaves the layout's default contents.
                        switch (previousType) {
                            case 0:
                                type1.setText(previousPayload);
                                type1Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type1.setText(getString(R.string.Image));
                                type1Image.setVisibility(View.VISIBLE);
                                // Any IllegalArgumentException or NullPointerException thrown
                                // while starting the Glide load is printed, and the view keeps
                                // what it had.
                                try {
                                    // centerCrop fills the small square view;
                                    // DiskCacheStrategy.DATA caches the source data rather than
                                    // the cropped result, and the grid icon shows until the load
                                    // completes.
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type1Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type1.setText(getString(R.string.Video));
                                type1Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type1Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type1.setText(previousPayload);
                                type1Image.setVisibility(View.VISIBLE);
                                try {
                                    // Case 3 never loads previousPayload as an image: it always
                                    // shows the bundled image drawable through BlurTransformation
                                    // with argument 5, and the payload goes into the text label.
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type1Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type1.setText(previousPayload);
                                type1Image.setVisibility(View.VISIBLE);
                                // Case 4 uses a fixed default profile icon; only the label text
                                // comes from the payload.
                                type1Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type1.setText(getString(R.string.Audio));
                                type1Image.setVisibility(View.VISIBLE);
                                // Audio previews use a static play icon; nothing is loaded from
                                // the payload.
                                type1Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type1.setText(getString(R.string.Sticker));
                                type1Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type1Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type1.setText(getString(R.string.Doodle));
                                type1Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type1Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type1.setText(getString(R.string.Gif));
                                type1Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type1Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type1.setText(previousPayload);
                                type1Image.setVisibility(View.VISIBLE);
                                // previousFileType must be present when previousType is 9: a
                                // switch on a null String throws NullPointerException. A value
                                // other than the five listed leaves the icon as the layout defines
                                // it.
                                String fileType = extras.getString("previousFileType");
                                switch (fileType) {
                                    case "PDF":
                                        type1Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type1Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type1Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type1Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type1Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            // Case 13 labels the quote as a post and loads previousPayload like
                            // the other media thumbnails.
                            case 13:
                                type1.setText(getString(R.string.Post));
                                type1Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type1Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Image reply, with views ending in 2. downloadStatus 1 means the file is
                    // local and messageText is its path; any other value shows a blurred thumbnail
                    // from thumbnailPath. The download icon is hidden on both paths.
                    case 1: // image
                        image_rl.setVisibility(View.VISIBLE);
                        AdjustableImageView imageView = findViewById(R.id.imgshow);
                        ImageView imageDownloadIcon = findViewById(R.id.download);
                        // Density is truncated to int, so 2.75 becomes 2 and 1.5 becomes 1; it
                        // multiplies the 150-unit width and the computed height below into pixel
                        // sizes.
                        int scale = (int) getResources().getDisplayMetrics().density;
                        TextView fileImageNF = findViewById(R.id.fnf);
                        //for thumbnail
                        if (((Integer) messageDetails.get("downloadStatus")) == 1) {
                            imageDownloadIcon.setVisibility(View.GONE);
                            try {
                                // A null path skips decoding entirely and goes to the else branch,
                                // which shows the white circle without the not-found label.
                                if (messageText != null)
                                    if (ContextCompat.checkSelfPermission(ReplyMessageAcknowledgement.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                        // inJustDecodeBounds makes decodeFile read only the header
                                        // into outWidth and outHeight, so no pixel memory is
                                        // allocated just to size the view.
                                        final BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(messageText, options);
                                        int imageHeight = options.outHeight;
                                        int imageWidth = options.outWidth;
                                        // Height is scaled to a 150-wide box and capped at 150: an
                                        // 800x600 image gives 600 * 150 / 800 = 112, while an
                                        // 800x1200 image gives 225, which is over 150, so 150
                                        // stays. A zero width skips the division and keeps 150.
                                        int maxHeightPixel = 150;
                                        if (imageWidth != 0) {
                                            final int imageHeightAfterResize = ((imageHeight * 150) / imageWidth);
                                            if (imageHeightAfterResize <= 150) {
                                                maxHeightPixel = imageHeightAfterResize;
                                            }
                                        }
                                        try {
                                            // override asks Glide for scale * 150 by
                                            // maxHeightPixel * scale pixels; with density 2 and
                                            // the 800x600 example that is 300 by 224.
                                            Glide.with(ReplyMessageAcknowledgement.this).load(messageText).override(scale * 150, maxHeightPixel * scale).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().placeholder(R.drawable.home_grid_view_image_icon).addListener(new RequestListener<Drawable>() {
                                                // Both callbacks return false, so Glide still puts
                                                // the result or error drawable into the view itself;
                                                // on success the background is also switched to
                                                // white behind the image.
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                                    return false;
                                                }
                                            }).into(imageView);
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        // Without read-storage permission the local file is not
                                        // shown: the not-found label shows string_211, any pending
                                        // Glide load is cleared so it cannot overwrite the view
                                        // later, and the white circle drawable is set on a white
                                        // background.
                                        fileImageNF.setVisibility(View.VISIBLE);
                                        fileImageNF.setText(getString(R.string.string_211));
                                        Glide.with(ReplyMessageAcknowledgement.this).clear(imageView);
                                        imageView.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                        imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                    }
                                else {
                                    // Null path: same white circle and background as the
                                    // permission case, but the not-found label keeps its hidden
                                    // state.
                                    Glide.with(ReplyMessageAcknowledgement.this).clear(imageView);
                                    imageView.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                    imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                }

                            } catch (OutOfMemoryError o) {
                                // An OutOfMemoryError is only printed; the view keeps whatever was
                                // already set on it.
                                o.printStackTrace();
                            } catch (Exception e) {
                                // Any other exception in this block shows the not-found label with
                                // its layout text and falls back to the white circle.
                                fileImageNF.setVisibility(View.VISIBLE);
                                Glide.with(ReplyMessageAcknowledgement.this).clear(imageView);
                                imageView.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                            }

                        } else {
                            // Not downloaded: the bounds of messageText are still decoded to size
                            // the blurred thumbnail, using the same 150-wide rule as the
                            // downloaded case.
                            imageDownloadIcon.setVisibility(View.GONE);
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(messageText, options);
                            int imageHeight = options.outHeight;
                            int imageWidth = options.outWidth;
                            int maxHeightPixel = 150;
                            if (imageWidth != 0) {
                                final int imageHeightAfterResize = ((imageHeight * 150) / imageWidth);
                                if (imageHeightAfterResize <= 150) {
                                    maxHeightPixel = imageHeightAfterResize;
                                }

                            }
                            try {
                                // Loads thumbnailPath, not messageText, blurred with argument 5,
                                // at the same pixel size rule; the listener again only whitens the
                                // background on success.
                                Glide.with(ReplyMessageAcknowledgement.this).load((String) messageDetails.get("thumbnailPath")).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).override(scale * 150, scale * maxHeightPixel).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                        return false;
                                    }
                                }).into(imageView);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        }
                        // Binds the shared status fields to this bubble's views with suffix 2
                        // before the delivery-icon switch uses them.
                        messageTime = findViewById(R.id.ts2);
                        messageDate = findViewById(R.id.date2);
                        singleTick = findViewById(R.id.single_tick_green2);
                        doubleTick = findViewById(R.id.double_tick_green2);
                        blueTick = findViewById(R.id.double_tick_blue2);
                        clock = findViewById(R.id.clock2);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv2);
                        TextView type2 = findViewById(R.id.message_tv2);
                        ImageView type2Image = findViewById(R.id.initialMessage_iv2);
                        // Quote preview for the image bubble, following the same type rules as the
                        // text bubble on the views with suffix 2.
                        switch (previousType) {
                            case 0:
                                type2.setText(previousPayload);
                                type2Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type2.setText(getString(R.string.Image));
                                type2Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type2Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type2.setText(getString(R.string.Video));
                                type2Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type2Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type2.setText(previousPayload);
                                type2Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type2Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type2.setText(previousPayload);
                                type2Image.setVisibility(View.VISIBLE);
                                type2Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type2.setText(getString(R.string.Audio));
                                type2Image.setVisibility(View.VISIBLE);
                                type2Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type2.setText(getString(R.string.Sticker));
                                type2Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type2Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type2.setText(getString(R.string.Doodle));
                                type2Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type2Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type2.setText(getString(R.string.Gif));
                                type2Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type2Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type2.setText(previousPayload);
                                type2Image.setVisibility(View.VISIBLE);
                                String fileType = extras.getString("previousFileType");
                                switch (fileType) {
                                    case "PDF":
                                        type2Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type2Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type2Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type2Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type2Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            case 13:
                                type2.setText(getString(R.string.Post));
                                type2Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type2Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Video reply. With downloadStatus 1 and read permission, a thumbnail is cut
                    // from the local file at messageText; without a download, a blurred thumbnail
                    // from thumbnailPath is loaded. The download icon is hidden either way.
                    case 2: // video
                        video_rl.setVisibility(View.VISIBLE);
                        AdjustableImageView videoView = findViewById(R.id.vidshow);
                        ImageView videoDownloadIcon = findViewById(R.id.download2);
                        TextView fileVideoNF = findViewById(R.id.fnf2);

                        // Same Integer precondition on downloadStatus as the image bubble.
                        if (((Integer) messageDetails.get("downloadStatus")) == 1) {
                            videoDownloadIcon.setVisibility(View.GONE);
                            try {
                                // Permission is checked before the file is touched; without it the
                                // not-found label shows string_211 over the white circle.
                                if (ContextCompat.checkSelfPermission(ReplyMessageAcknowledgement.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    File videoFile = new File(messageText);
                                    // createVideoThumbnail runs synchronously on the main thread
                                    // at MINI_KIND size and is only attempted when the file
                                    // exists; a missing file clears any load and shows the
                                    // not-found label over the white circle.
                                    if (videoFile.exists())
                                        videoView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(messageText, MediaStore.Images.Thumbnails.MINI_KIND));

                                    else {
                                        Glide.with(ReplyMessageAcknowledgement.this).clear(videoView);
                                        fileVideoNF.setVisibility(View.VISIBLE);
                                        videoView.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                        videoView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                    }
                                } else {
                                    fileVideoNF.setVisibility(View.VISIBLE);
                                    Glide.with(ReplyMessageAcknowledgement.this).clear(videoView);
                                    fileVideoNF.setText(getString(R.string.string_211));
                                    videoView.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                    videoView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                }
                            } catch (OutOfMemoryError o) {
                                // An OutOfMemoryError from thumbnail extraction is printed and the
                                // view keeps its previous content.
                                o.printStackTrace();
                            } catch (Exception e) {
                                // Unlike the image branch, other exceptions here are only printed;
                                // the not-found label stays hidden.
                                e.printStackTrace();
                            }
                        } else {
                            // Not downloaded: the download icon stays hidden here as well.
                            videoDownloadIcon.setVisibility(View.GONE);
                            try {
                                // The blur here uses BlurTransformation's one-argument constructor
                                // rather than the argument 5 used for images, and no size override
                                // is applied.
                                Glide.with(ReplyMessageAcknowledgement.this).load((String) messageDetails.get("thumbnailPath")).transform(new BlurTransformation(ReplyMessageAcknowledgement.this)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        videoView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                        return false;
                                    }
                                }).into(videoView);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        }
                        // Binds the shared status fields to the video bubble's views with suffix
                        // 3.
                        messageTime = findViewById(R.id.ts3);
                        messageDate = findViewById(R.id.date3);
                        singleTick = findViewById(R.id.single_tick_green3);
                        doubleTick = findViewById(R.id.double_tick_green3);
                        blueTick = findViewById(R.id.double_tick_blue3);
                        clock = findViewById(R.id.clock3);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv3);
                        TextView type3 = findViewById(R.id.message_tv3);
                        ImageView type3Image = findViewById(R.id.initialMessage_iv3);
                        // Quote preview for the video bubble on the views with suffix 3.
                        switch (previousType) {
                            case 0:
                                type3.setText(previousPayload);
                                type3Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type3.setText(getString(R.string.Image));
                                type3Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type3Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type3.setText(getString(R.string.Video));
                                type3Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type3Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type3.setText(previousPayload);
                                type3Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type3Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type3.setText(previousPayload);
                                type3Image.setVisibility(View.VISIBLE);
                                type3Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type3.setText(getString(R.string.Audio));
                                type3Image.setVisibility(View.VISIBLE);
                                type3Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type3.setText(getString(R.string.Sticker));
                                type3Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type3Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type3.setText(getString(R.string.Doodle));
                                type3Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type3Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type3.setText(getString(R.string.Gif));
                                type3Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type3Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type3.setText(previousPayload);
                                type3Image.setVisibility(View.VISIBLE);
                                String fileType = extras.getString("previousFileType");
                                switch (fileType) {
                                    case "PDF":
                                        type3Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type3Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type3Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type3Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type3Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            case 13:
                                type3.setText(getString(R.string.Post));
                                type3Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type3Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Location reply. messageText must start with a bracketed lat,lng pair before
                    // any @@ separator. This parsing has no try block, so a missing comma or a
                    // non-numeric part throws out of setupActivity.
                    case 3: // location
                        location_rl.setVisibility(View.VISIBLE);
                        MapView mapView = findViewById(R.id.map);
                        // Example trace: (12.5,77.6)@@label splits on @@ into (12.5,77.6), then on
                        // the comma into (12.5 and 77.6).
                        String[] locationArray = messageText.split("@@");
                        String[] latLngArray = locationArray[0].split(",");
                        // The first character of the latitude and the last character of the
                        // longitude are dropped, turning (12.5 into 12.5 and 77.6) into 77.6.
                        String lat = latLngArray[0].substring(1);
                        String lng = latLngArray[1].substring(0, latLngArray[1].length() - 1);
                        double latDouble = Double.parseDouble(lat);
                        double lngDouble = Double.parseDouble(lng);
                        // Set before getMapAsync so onMapReady can place the marker.
                        positionSelected = new LatLng(latDouble, lngDouble);
                        // The map arrives asynchronously in onMapReady on this activity.
                        mapView.getMapAsync(this);
                        messageTime = findViewById(R.id.ts4);
                        messageDate = findViewById(R.id.date4);
                        singleTick = findViewById(R.id.single_tick_green4);
                        doubleTick = findViewById(R.id.double_tick_green4);
                        blueTick = findViewById(R.id.double_tick_blue4);
                        clock = findViewById(R.id.clock4);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv4);
                        TextView type4 = findViewById(R.id.message_tv4);
                        ImageView type4Image = findViewById(R.id.initialMessage_iv4);
                        // Quote preview for the location bubble on the views with suffix 4.
                        switch (previousType) {
                            case 0:
                                type4.setText(previousPayload);
                                type4Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type4.setText(getString(R.string.Image));
                                type4Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type4Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type4.setText(getString(R.string.Video));
                                type4Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type4Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type4.setText(previousPayload);
                                type4Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type4Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type4.setText(previousPayload);
                                type4Image.setVisibility(View.VISIBLE);
                                type4Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type4.setText(getString(R.string.Audio));
                                type4Image.setVisibility(View.VISIBLE);
                                type4Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type4.setText(getString(R.string.Sticker));
                                type4Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type4Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type4.setText(getString(R.string.Doodle));
                                type4Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type4Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type4.setText(getString(R.string.Gif));
                                type4Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type4Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type4.setText(previousPayload);
                                type4Image.setVisibility(View.VISIBLE);
                                String fileType = extras.getString("previousFileType");
                                switch (fileType) {
                                    case "PDF":
                                        type4Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type4Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type4Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type4Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type4Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            case 13:
                                type4.setText(getString(R.string.Post));
                                type4Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type4Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Contact reply: messageText is a name and a number joined by @@, and anything
                    // after a slash in the number part is dropped, so Name@@555/x shows name Name
                    // and number 555.
                    case 4: // contact
                        contact_rl.setVisibility(View.VISIBLE);
                        TextView contactName = findViewById(R.id.contactName);
                        TextView contactNo = findViewById(R.id.contactNumber);
                        String[] messageArray;
                        String name;
                        String number;
                        // A string without @@ has no second element, so the index throws and the
                        // catch puts string_246 in the number label while the name label keeps its
                        // layout text.
                        try {
                            messageArray = messageText.split("@@");
                            name = messageArray[0];
                            // Only the part before the first slash is kept as the number.
                            String[] numberArray = messageArray[1].split("/");
                            number = numberArray[0];
                            contactName.setText(name);
                            contactNo.setText(number);
                            // An empty name replaces the name label with string_247 and keeps the
                            // number already set; a present name with an empty number replaces the
                            // number with string_246.
                            if (name != null && !name.isEmpty()) {
                                if (number == null || number.isEmpty()) {
                                    contactNo.setText(getString(R.string.string_246));
                                }
                            } else {
                                contactName.setText(getString(R.string.string_247));
                            }
                        } catch (Exception e) {
                            // Any exception during parsing, including a null messageText, ends
                            // here with string_246 in the number label.
                            contactNo.setText(getString(R.string.string_246));
                        }
                        // This bubble's time, date and tick views have no numeric suffix, unlike
                        // the others; only its heading and preview views use the suffix 5.
                        messageTime = findViewById(R.id.ts);
                        messageDate = findViewById(R.id.date);
                        singleTick = findViewById(R.id.single_tick_green);
                        doubleTick = findViewById(R.id.double_tick_green);
                        blueTick = findViewById(R.id.double_tick_blue);
                        clock = findViewById(R.id.clock);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv5);
                        TextView type5 = findViewById(R.id.message_tv5);
                        ImageView type5Image = findViewById(R.id.initialMessage_iv5);
                        // Quote preview for the contact bubble on the views with suffix 5.
                        switch (previousType) {
                            case 0:
                                type5.setText(previousPayload);
                                type5Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type5.setText(getString(R.string.Image));
                                type5Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type5Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type5.setText(getString(R.string.Video));
                                type5Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type5Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type5.setText(previousPayload);
                                type5Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type5Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type5.setText(previousPayload);
                                type5Image.setVisibility(View.VISIBLE);
                                type5Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type5.setText(getString(R.string.Audio));
                                type5Image.setVisibility(View.VISIBLE);
                                type5Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type5.setText(getString(R.string.Sticker));
                                type5Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type5Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type5.setText(getString(R.string.Doodle));
                                type5Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type5Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type5.setText(getString(R.string.Gif));
                                type5Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type5Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type5.setText(previousPayload);
                                type5Image.setVisibility(View.VISIBLE);
                                String fileType = extras.getString("previousFileType");
                                switch (fileType) {
                                    case "PDF":
                                        type5Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type5Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type5Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type5Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type5Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            case 13:
                                type5.setText(getString(R.string.Post));
                                type5Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type5Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Audio reply: no media is loaded for the bubble itself, only the status views
                    // and the quote preview are filled.
                    case 5: // audio
                        audio_rl.setVisibility(View.VISIBLE);
                        messageTime = findViewById(R.id.ts6);
                        messageDate = findViewById(R.id.date6);
                        singleTick = findViewById(R.id.single_tick_green6);
                        doubleTick = findViewById(R.id.double_tick_green6);
                        blueTick = findViewById(R.id.double_tick_blue6);
                        clock = findViewById(R.id.clock6);
                        ImageView imageView6 = findViewById(R.id.download6);
                        // The download icon is shown only when downloadStatus is exactly 0 and
                        // hidden for any other value.
                        imageView6.setVisibility((((Integer) messageDetails.get("downloadStatus") == 0) ? View.VISIBLE : View.GONE));
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        RelativeLayout type6Layout = findViewById(R.id.initialMessage_rl6);
                        previousHeading = findViewById(R.id.senderName_tv6);
                        TextView type6 = findViewById(R.id.message_tv6);
                        ImageView type6Image = findViewById(R.id.initialMessage_iv6);
                        // Quote preview for the audio bubble on the views with suffix 6.
                        switch (previousType) {
                            case 0:
                                type6.setText(previousPayload);
                                type6Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type6.setText(getString(R.string.Image));
                                type6Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type6Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type6.setText(getString(R.string.Video));
                                type6Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type6Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type6.setText(previousPayload);
                                type6Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type6Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type6.setText(previousPayload);
                                type6Image.setVisibility(View.VISIBLE);
                                type6Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type6.setText(getString(R.string.Audio));
                                type6Image.setVisibility(View.VISIBLE);
                                type6Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type6.setText(getString(R.string.Sticker));
                                type6Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type6Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type6.setText(getString(R.string.Doodle));
                                type6Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type6Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type6.setText(getString(R.string.Gif));
                                type6Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type6Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type6.setText(previousPayload);
                                type6Image.setVisibility(View.VISIBLE);
                                String fileType = extras.getString("previousFileType");
                                switch (fileType) {
                                    case "PDF":
                                        type6Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type6Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type6Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type6Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type6Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            case 13:
                                type6.setText(getString(R.string.Post));
                                type6Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type6Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Sticker reply: messageText is loaded straight into the image view with no
                    // placeholder, crop or download check.
                    case 6: // sticker
                        sticker_rl.setVisibility(View.VISIBLE);
                        ImageView stickerImageView = findViewById(R.id.imgshow2);
                        try {
                            // Load errors from starting the request are printed; the view keeps
                            // its layout content.
                            Glide.with(ReplyMessageAcknowledgement.this).load(messageText).diskCacheStrategy(DiskCacheStrategy.DATA).into(stickerImageView);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        // Binds the shared status fields to the sticker bubble's views with suffix
                        // 7.
                        messageTime = findViewById(R.id.ts7);
                        messageDate = findViewById(R.id.date7);
                        singleTick = findViewById(R.id.single_tick_green7);
                        doubleTick = findViewById(R.id.double_tick_green7);
                        blueTick = findViewById(R.id.double_tick_blue7);
                        clock = findViewById(R.id.clock7);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv7);
                        TextView type7 = findViewById(R.id.message_tv7);
                        ImageView type7Image = findViewById(R.id.initialMessage_iv7);
                        // Quote preview for the sticker bubble on the views with suffix 7.
                        switch (previousType) {
                            case 0:
                                type7.setText(previousPayload);
                                type7Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type7.setText(getString(R.string.Image));
                                type7Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type7Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type7.setText(getString(R.string.Video));
                                type7Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type7Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type7.setText(previousPayload);
                                type7Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type7Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type7.setText(previousPayload);
                                type7Image.setVisibility(View.VISIBLE);
                                type7Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type7.setText(getString(R.string.Audio));
                                type7Image.setVisibility(View.VISIBLE);
                                type7Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type7.setText(getString(R.string.Sticker));
                                type7Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type7Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type7.setText(getString(R.string.Doodle));
                                type7Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type7Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type7.setText(getString(R.string.Gif));
                                type7Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type7Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type7.setText(previousPayload);
                                type7Image.setVisibility(View.VISIBLE);
                                String fileType = extras.getString("previousFileType");
                                switch (fileType) {
                                    case "PDF":
                                        type7Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type7Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type7Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type7Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type7Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            case 13:
                                type7.setText(getString(R.string.Post));
                                type7Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type7Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Doodle reply, handled like an image reply but without the size calculation:
                    // the local file is cropped to the view and faded in, or a blurred thumbnail
                    // is shown when not downloaded.
                    case 7: // doodle
                        doodle_rl.setVisibility(View.VISIBLE);
                        ImageView imgshow10 = findViewById(R.id.imgshow10);
                        ImageView downloadDoodle = findViewById(R.id.download10);
                        TextView fnfDoodle = findViewById(R.id.fnf5);
                        //for thumbnail
                        if (((Integer) messageDetails.get("downloadStatus")) == 1) {
                            // A null path skips permission and loading and goes straight to the
                            // white circle placeholder.
                            if (messageText != null) {
                                try {
                                    downloadDoodle.setVisibility(View.GONE);
                                    // Read-storage permission is required before loading the local
                                    // file; the handlers around it follow the image branch.
                                    if (ContextCompat.checkSelfPermission(ReplyMessageAcknowledgement.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                        try {
                                            // crossFade fades from the placeholder to the loaded
                                            // doodle; the listener only whitens the background on
                                            // success.
                                            Glide.with(ReplyMessageAcknowledgement.this).load(messageText).diskCacheStrategy(DiskCacheStrategy.DATA).transition(new DrawableTransitionOptions().crossFade()).centerCrop().placeholder(R.drawable.home_grid_view_image_icon).addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    imgshow10.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                                    return false;
                                                }
                                            }).into(imgshow10);
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        // Denied permission: not-found label with string_211,
                                        // pending load cleared, white circle shown.
                                        fnfDoodle.setVisibility(View.VISIBLE);
                                        fnfDoodle.setText(getString(R.string.string_211));
                                        Glide.with(ReplyMessageAcknowledgement.this).clear(imgshow10);
                                        imgshow10.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                        imgshow10.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                    }
                                } catch (OutOfMemoryError o) {
                                    o.printStackTrace();
                                } catch (Exception e) {
                                    // Any other exception shows the not-found label with its
                                    // layout text and the white circle.
                                    fnfDoodle.setVisibility(View.VISIBLE);
                                    Glide.with(ReplyMessageAcknowledgement.this).clear(imgshow10);
                                    imgshow10.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                    imgshow10.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                }
                            } else {
                                // Null path: white circle without the not-found label.
                                Glide.with(ReplyMessageAcknowledgement.this).clear(imgshow10);
                                imgshow10.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                imgshow10.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                            }

                        } else {
                            // Not downloaded: the blurred thumbnailPath image is shown and the
                            // download icon stays hidden.
                            downloadDoodle.setVisibility(View.GONE);

                            try {
                                // Blurred with argument 5 and no size override, unlike the image
                                // bubble.
                                Glide.with(ReplyMessageAcknowledgement.this).load((String) messageDetails.get("thumbnailPath")).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        imgshow10.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                        return false;
                                    }
                                }).into(imgshow10);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        }
                        // Binds the shared status fields to the doodle bubble's views with suffix
                        // 10.
                        messageTime = findViewById(R.id.ts10);
                        messageDate = findViewById(R.id.date10);
                        singleTick = findViewById(R.id.single_tick_green10);
                        doubleTick = findViewById(R.id.double_tick_green10);
                        blueTick = findViewById(R.id.double_tick_blue10);
                        clock = findViewById(R.id.clock10);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv10);
                        TextView type10 = findViewById(R.id.message_tv10);
                        ImageView type10Image = findViewById(R.id.initialMessage_iv10);
                        // Quote preview for the doodle bubble on the views with suffix 10.
                        switch (previousType) {
                            case 0:
                                type10.setText(previousPayload);
                                type10Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type10.setText(getString(R.string.Image));
                                type10Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type10Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type10.setText(getString(R.string.Video));
                                type10Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type10Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type10.setText(previousPayload);
                                type10Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type10Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type10.setText(previousPayload);
                                type10Image.setVisibility(View.VISIBLE);
                                type10Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type10.setText(getString(R.string.Audio));
                                type10Image.setVisibility(View.VISIBLE);
                                type10Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type10.setText(getString(R.string.Sticker));
                                type10Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type10Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type10.setText(getString(R.string.Doodle));
                                type10Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type10Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type10.setText(getString(R.string.Gif));
                                type10Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type10Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type10.setText(previousPayload);
                                type10Image.setVisibility(View.VISIBLE);
                                String fileType = extras.getString("previousFileType");
                                switch (fileType) {
                                    case "PDF":
                                        type10Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type10Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type10Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type10Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type10Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            case 13:
                                type10.setText(getString(R.string.Post));
                                type10Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type10Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // GIF reply: asBitmap makes Glide decode a single still frame of messageText,
                    // so nothing animates in this bubble.
                    case 8: // gif
                        gif_rl.setVisibility(View.VISIBLE);
                        ImageView gifStillImageView = findViewById(R.id.stillGifImage);
                        try {
                            // The grid icon stays as placeholder until the frame is ready; start
                            // errors are only printed.
                            Glide.with(ReplyMessageAcknowledgement.this).asBitmap().load(messageText).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(gifStillImageView);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        // Binds the shared status fields to the GIF bubble's views with suffix 9.
                        messageTime = findViewById(R.id.ts9);
                        messageDate = findViewById(R.id.date9);
                        singleTick = findViewById(R.id.single_tick_green9);
                        doubleTick = findViewById(R.id.double_tick_green9);
                        blueTick = findViewById(R.id.double_tick_blue9);
                        clock = findViewById(R.id.clock9);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv9);
                        TextView type9 = findViewById(R.id.message_tv9);
                        ImageView type9Image = findViewById(R.id.initialMessage_iv9);
                        // Quote preview for the GIF bubble on the views with suffix 9.
                        switch (previousType) {
                            case 0:
                                type9.setText(previousPayload);
                                type9Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type9.setText(getString(R.string.Image));
                                type9Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type9Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type9.setText(getString(R.string.Video));
                                type9Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type9Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type9.setText(previousPayload);
                                type9Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type9Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type9.setText(previousPayload);
                                type9Image.setVisibility(View.VISIBLE);
                                type9Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type9.setText(getString(R.string.Audio));
                                type9Image.setVisibility(View.VISIBLE);
                                type9Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type9.setText(getString(R.string.Sticker));
                                type9Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type9Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type9.setText(getString(R.string.Doodle));
                                type9Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type9Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type9.setText(getString(R.string.Gif));
                                type9Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type9Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type9.setText(previousPayload);
                                type9Image.setVisibility(View.VISIBLE);
                                String fileType = extras.getString("previousFileType");
                                switch (fileType) {
                                    case "PDF":
                                        type9Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type9Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type9Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type9Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type9Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            case 13:
                                type9.setText(getString(R.string.Post));
                                type9Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type9Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Document reply. Name and type come from the row's fileName and extension,
                    // and the icon from the type. With downloadStatus 1 they are shown only when
                    // read permission is granted and the file at messageText exists; otherwise the
                    // file box is hidden and the not-found label shown.
                    case 9: // document
                        document_rl.setVisibility(View.VISIBLE);
                        ImageView fileImageView = findViewById(R.id.fileImage);
                        TextView fileName = findViewById(R.id.fileName);
                        TextView fileType = findViewById(R.id.fileType);
                        ImageView fileDownloadIcon = findViewById(R.id.download4);
                        RelativeLayout fileRl = findViewById(R.id.rl);
                        TextView fileDocumentNF = findViewById(R.id.fnf4);
                        // Same Integer precondition on downloadStatus as the other media bubbles.
                        if (((Integer) messageDetails.get("downloadStatus")) == 1) {
                            fileDownloadIcon.setVisibility(View.GONE);
                            // Without permission the file box and type label are hidden and the
                            // not-found label shows string_211.
                            if (ContextCompat.checkSelfPermission(ReplyMessageAcknowledgement.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                File documentFile = new File(messageText);
                                // The file must exist at messageText; the row's name and extension
                                // are used only after that check.
                                if (documentFile.exists()) {
                                    fileName.setText((String) messageDetails.get("fileName"));
                                    // findFileTypeFromExtension maps the lower-case extension to
                                    // PDF, DOC, PPT, XLS, TXT or UNKNOWN; UNKNOWN matches none of
                                    // the icon tests, so the layout's default icon stays.
                                    String fileTypeFromMessage = findFileTypeFromExtension((String) messageDetails.get("extension"));
                                    fileType.setText(fileTypeFromMessage);
                                    fileType.setVisibility(View.VISIBLE);
                                    // Same label-to-icon mapping as the quote previews use for
                                    // previousFileType.
                                    if (fileTypeFromMessage.equals("PDF"))
                                        fileImageView.setImageResource(R.drawable.ic_pdf);
                                    else if (fileTypeFromMessage.equals("DOC"))
                                        fileImageView.setImageResource(R.drawable.ic_word);
                                    else if (fileTypeFromMessage.equals("PPT"))
                                        fileImageView.setImageResource(R.drawable.ic_ppt);
                                    else if (fileTypeFromMessage.equals("XLS"))
                                        fileImageView.setImageResource(R.drawable.ic_excel);
                                    else if (fileTypeFromMessage.equals("TXT"))
                                        fileImageView.setImageResource(R.drawable.ic_txt);
                                    fileRl.setVisibility(View.VISIBLE);
                                } else {
                                    // Missing file: the not-found label keeps its layout text, and
                                    // the file box and type label are hidden.
                                    fileDocumentNF.setVisibility(View.VISIBLE);
                                    fileRl.setVisibility(View.GONE);
                                    fileType.setVisibility(View.GONE);
                                }
                            } else {
                                // Denied permission hides the file details even though the row
                                // says the file was downloaded.
                                fileRl.setVisibility(View.GONE);
                                fileType.setVisibility(View.GONE);
                                fileDocumentNF.setVisibility(View.VISIBLE);
                                fileDocumentNF.setText(getString(R.string.string_211));
                            }
                        } else {
                            // Not downloaded: the file details are shown from the database row
                            // alone, with the file box and type label left as the layout sets
                            // them.
                            String fileTypeFromMessage = findFileTypeFromExtension((String) messageDetails.get("extension"));
                            fileName.setText((String) messageDetails.get("fileName"));
                            fileType.setText(fileTypeFromMessage);
                            if (fileTypeFromMessage.equals("PDF"))
                                fileImageView.setImageResource(R.drawable.ic_pdf);
                            else if (fileTypeFromMessage.equals("DOC"))
                                fileImageView.setImageResource(R.drawable.ic_word);
                            else if (fileTypeFromMessage.equals("PPT"))
                                fileImageView.setImageResource(R.drawable.ic_ppt);
                            else if (fileTypeFromMessage.equals("XLS"))
                                fileImageView.setImageResource(R.drawable.ic_excel);
                            else if (fileTypeFromMessage.equals("TXT"))
                                fileImageView.setImageResource(R.drawable.ic_txt);
                            // The download icon stays hidden on this path too.
                            fileDownloadIcon.setVisibility(View.GONE);
                        }
                        // Binds the shared status fields to the document bubble's views with
                        // suffix 8.
                        messageTime = findViewById(R.id.ts8);
                        messageDate = findViewById(R.id.date8);
                        singleTick = findViewById(R.id.single_tick_green8);
                        doubleTick = findViewById(R.id.double_tick_green8);
                        blueTick = findViewById(R.id.double_tick_blue8);
                        clock = findViewById(R.id.clock8);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv8);
                        TextView type8 = findViewById(R.id.message_tv8);
                        ImageView type8Image = findViewById(R.id.initialMessage_iv8);
                        // Quote preview for the document bubble on the views with suffix 8.
                        switch (previousType) {
                            case 0:
                                type8.setText(previousPayload);
                                type8Image.setVisibility(View.GONE);
                                break;
                            case 1:
                                type8.setText(getString(R.string.Image));
                                type8Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type8Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                type8.setText(getString(R.string.Video));
                                type8Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type8Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                type8.setText(previousPayload);
                                type8Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type8Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                type8.setText(previousPayload);
                                type8Image.setVisibility(View.VISIBLE);
                                type8Image.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                type8.setText(getString(R.string.Audio));
                                type8Image.setVisibility(View.VISIBLE);
                                type8Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                type8.setText(getString(R.string.Sticker));
                                type8Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type8Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                type8.setText(getString(R.string.Doodle));
                                type8Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type8Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                type8.setText(getString(R.string.Gif));
                                type8Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type8Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                type8.setText(previousPayload);
                                type8Image.setVisibility(View.VISIBLE);
                                // A different name is required here: the TextView fileType
                                // declared earlier in this outer switch is still in scope, and
                                // Java does not let a nested local reuse that name.
                                String documentType = extras.getString("previousFileType");
                                switch (documentType) {
                                    case "PDF":
                                        type8Image.setImageResource(R.drawable.ic_pdf);
                                        break;
                                    case "DOC":
                                        type8Image.setImageResource(R.drawable.ic_word);
                                        break;
                                    case "PPT":
                                        type8Image.setImageResource(R.drawable.ic_ppt);
                                        break;
                                    case "XLS":
                                        type8Image.setImageResource(R.drawable.ic_excel);
                                        break;
                                    case "TXT":
                                        type8Image.setImageResource(R.drawable.ic_txt);
                                        break;
                                }
                                break;
                            case 13:
                                type8.setText(getString(R.string.Post));
                                type8Image.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type8Image);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Post reply: the title comes from postTitle, the play button is shown unless
                    // postType is 0, and messageText is loaded as the cover image.
                    case 13: // post
                        post_rl.setVisibility(View.VISIBLE);
                        ImageView postImageView = findViewById(R.id.postImage);
                        ImageView lol = findViewById(R.id.playButton);
                        TextView title = findViewById(R.id.title);
                        // postTitle may be null, in which case the title shows empty.
                        title.setText((String) messageDetails.get("postTitle"));
                        // postType must be a non-null Integer; any value other than 0 shows the
                        // play button.
                        if (((Integer) messageDetails.get("postType")) == 0) {
                            lol.setVisibility(View.GONE);
                        } else {
                            lol.setVisibility(View.VISIBLE);
                        }
                        try {
                            // Loaded without placeholder or crop; start errors are only printed.
                            Glide.with(ReplyMessageAcknowledgement.this).load(messageText).diskCacheStrategy(DiskCacheStrategy.DATA).into(postImageView);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        // Binds the shared status fields to the post bubble's views with suffix
                        // 11.
                        messageTime = findViewById(R.id.ts11);
                        messageDate = findViewById(R.id.date11);
                        singleTick = findViewById(R.id.single_tick_green11);
                        doubleTick = findViewById(R.id.double_tick_green11);
                        blueTick = findViewById(R.id.double_tick_blue11);
                        clock = findViewById(R.id.clock11);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        previousHeading = findViewById(R.id.senderName_tv11);
                        TextView type11 = findViewById(R.id.message_tv11);
                        ImageView type11Image = findViewById(R.id.initialMessage_iv11);
                        // previousType 13 is handled in the else branch rather than inside the
                        // switch; the resulting preview matches the post preview in the other
                        // bubbles.
                        if (previousType != 13) {
                            switch (previousType) {
                                case 0:
                                    type11.setText(previousPayload);
                                    type11Image.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    type11.setText(getString(R.string.Image));
                                    type11Image.setVisibility(View.VISIBLE);
                                    try {
                                        Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type11Image);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 2:
                                    type11.setText(getString(R.string.Video));
                                    type11Image.setVisibility(View.VISIBLE);
                                    try {
                                        Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type11Image);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 3:
                                    type11.setText(previousPayload);
                                    type11Image.setVisibility(View.VISIBLE);
                                    try {
                                        Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.image).transform(new BlurTransformation(ReplyMessageAcknowledgement.this, 5)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type11Image);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 4:
                                    type11.setText(previousPayload);
                                    type11Image.setVisibility(View.VISIBLE);
                                    type11Image.setImageResource(R.drawable.ic_default_profile_pic);
                                    break;
                                case 5:
                                    type11.setText(getString(R.string.Audio));
                                    type11Image.setVisibility(View.VISIBLE);
                                    type11Image.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                    break;
                                case 6:
                                    type11.setText(getString(R.string.Sticker));
                                    type11Image.setVisibility(View.VISIBLE);
                                    try {
                                        Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type11Image);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 7:
                                    type11.setText(getString(R.string.Doodle));
                                    type11Image.setVisibility(View.VISIBLE);
                                    try {
                                        Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type11Image);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 8:
                                    type11.setText(getString(R.string.Gif));
                                    type11Image.setVisibility(View.VISIBLE);
                                    try {
                                        Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type11Image);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 9:
                                    type11.setText(previousPayload);
                                    type11Image.setVisibility(View.VISIBLE);
                                    // Same name requirement as in the document bubble, since
                                    // fileType still refers to that TextView here.
                                    String documentType = extras.getString("previousFileType");
                                    switch (documentType) {
                                        case "PDF":
                                            type11Image.setImageResource(R.drawable.ic_pdf);
                                            break;
                                        case "DOC":
                                            type11Image.setImageResource(R.drawable.ic_word);
                                            break;
                                        case "PPT":
                                            type11Image.setImageResource(R.drawable.ic_ppt);
                                            break;
                                        case "XLS":
                                            type11Image.setImageResource(R.drawable.ic_excel);
                                            break;
                                        case "TXT":
                                            type11Image.setImageResource(R.drawable.ic_txt);
                                            break;
                                    }
                                    break;
                            }
                        } else {
                            // A quoted post is labelled as such and previousPayload is loaded as
                            // its thumbnail.
                            type11.setText(getString(R.string.Post));
                            type11Image.setVisibility(View.VISIBLE);
                            try {
                                Glide.with(ReplyMessageAcknowledgement.this).load(previousPayload).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.home_grid_view_image_icon).into(type11Image);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                }

                // Picks the bubble's status icon from deliveryStatus: 1 gives the single tick, 2
                // the double tick, 3 the blue double tick, and any other value, including 0, the
                // clock. Exactly one of the four is visible afterwards.
                int deliveryIcon = deliveryStatus;
                switch (deliveryIcon) {
                    case 1:
                        clock.setVisibility(View.GONE);
                        singleTick.setVisibility(View.VISIBLE);
                        doubleTick.setVisibility(View.GONE);
                        blueTick.setVisibility(View.GONE);
                        break;
                    case 2:
                        clock.setVisibility(View.GONE);
                        singleTick.setVisibility(View.GONE);
                        doubleTick.setVisibility(View.VISIBLE);
                        blueTick.setVisibility(View.GONE);
                        break;
                    case 3:
                        clock.setVisibility(View.GONE);
                        singleTick.setVisibility(View.GONE);
                        doubleTick.setVisibility(View.GONE);
                        blueTick.setVisibility(View.VISIBLE);
                        break;
                    // Values outside 1 to 3 fall here and show the clock.
                    default:
                        clock.setVisibility(View.VISIBLE);
                        singleTick.setVisibility(View.GONE);
                        doubleTick.setVisibility(View.GONE);
                        blueTick.setVisibility(View.GONE);
                        break;
                }

                // An absent previousName extra gives null, which TextView shows as empty.
                previousHeading.setText(extras.getString("previousName"));
                // Ts is the stored send time; setMessageTime describes the formatted layout it
                // depends on.
                setMessageTime((String) messageDetails.get("Ts"));
            } else {
                //SHOW ERROR AND FINISH AFTER DELAY
                if (root != null) {
                    // Not-found path: a short snackbar with the NotFound text when the root view
                    // exists.
                    Snackbar snackbar = Snackbar.make(root, getString(R.string.NotFound), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    View snackBarView = snackbar.getView();
                    // snackbar_text is the message view inside the Material snackbar; it is
                    // centred after show on the same view object.
                    TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                // Handler() binds to the calling thread's looper, here the main thread.
                // onBackPressed runs after 500 ms so the snackbar is briefly visible, and it does
                // nothing during a non-minimised call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 500);
            }
        }


        // Runs on every path through this method, including the not-found path and the case of
        // missing extras.
        requestDeliveryStatus();
    }

    /**
     * Maps an extension to one of five labels by exact, case-sensitive comparison: docx gives DOC
     * and pptx gives PPT, but PDF in upper case gives UNKNOWN. A null extension throws
     * NullPointerException at the first equals.
     */
    private String findFileTypeFromExtension(String extension) {
        if (extension.equals("pdf"))
            return "PDF";
        else if (extension.equals("doc") || extension.equals("docx") || extension.equals("dot") || extension.equals("dotx"))
            return "DOC";
        else if (extension.equals("ppt") || extension.equals("pptx"))
            return "PPT";
        else if (extension.equals("xls") || extension.equals("xlsx"))
            return "XLS";
        else if (extension.equals("txt"))
            return "TXT";
        // Fallback for every extension not listed above.
        return "UNKNOWN";
    }

    /**
     * Converts the stored timestamp into the bubble's time and date labels. It depends on
     * Utilities.formatDate returning at least 24 characters: characters 0 to 8 are taken as the
     * time, and characters 9 to 23 as the date. A shorter string throws
     * StringIndexOutOfBoundsException. Both labels get the space string resource appended.
     */
    private void setMessageTime(String time) {
        // tsFromGmt converts the stored value first, and formatDate renders the result that is
        // sliced below.
        String date = Utilities.formatDate(Utilities.tsFromGmt(time));
        // Characters 9 to 23 are handed to findOverlayDate to produce the date label.
        messageDate.setText(Utilities.findOverlayDate(date.substring(9, 24)) + getString(R.string.space));
        // Characters 0 to 8 are converted from 24-hour to 12-hour form for the time label.
        messageTime.setText(Utilities.convert24to12hourformat(date.substring(0, 9)) + getString(R.string.space));
    }

    /**
     * Shows the status icon for deliveryStatus on the shared status views, using the same mapping
     * as setupActivity. The
     * NullPointerException catch covers a screen where setupActivity never bound these fields,
     * such as missing extras or a message that was not found.
     */
    private void updateMessageDeliveryStatus(int deliveryStatus) {
        try {
            clock.setVisibility((deliveryStatus < 1 || deliveryStatus > 3) ? View.VISIBLE : View.GONE);
            singleTick.setVisibility(deliveryStatus == 1 ? View.VISIBLE : View.GONE);
            doubleTick.setVisibility(deliveryStatus == 2 ? View.VISIBLE : View.GONE);
            blueTick.setVisibility(deliveryStatus == 3 ? View.VISIBLE : View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Unregisters from the bus so getMessage stops being delivered to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    /**
     * Bus handler for JSONObject events. A callMinimized event reopens the chat screen; a
     * message-response event whose messageId and docId match this screen's message updates the
     * status icon. An event without eventName, or a response event lacking messageId or docId,
     * throws JSONException, which is printed and ignored.
     */
    @Subscribe
    public void getMessage(JSONObject event) {
        try {

            // eventName is read again for the second comparison, so it must be present for any
            // event to be handled.
            if (event.getString("eventName").equals("callMinimized")) {
                minimizeCallScreen(event);
            } else if (event.getString("eventName").equals(MqttEvents.MessageResponse.value)) {
                // Both ids must match, so acknowledgements for other messages or other chats are
                // ignored.
                if (event.getString("messageId").equals(messageId) && event.getString("docId").equals(documentId))
                    updateMessageDeliveryStatus(1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the MapView once the map is ready; it shows the map toolbar, drops a marker at
     * positionSelected and moves the camera there without animation.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The map toolbar gives the user map shortcuts for the tapped marker.
        googleMap.getUiSettings().setMapToolbarEnabled(true);
        mMap.addMarker(new MarkerOptions().position(positionSelected).title(""));
        // Zoom 16 centres closely on the shared point.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(positionSelected, 16f));
    }

    /**
     * Leaves only when no call is active or the call is minimised; otherwise back presses, the
     * close button and the delayed exits all do nothing. supportFinishAfterTransition then lets a
     * shared-element exit transition run if one was set.
     */
    @Override
    public void onBackPressed() {
        // Both conditions come from AppController, which tracks the call state for the whole app.
        if (!AppController.getInstance().isActiveOnACall() || AppController.getInstance().isCallMinimized()) {
            super.onBackPressed();
            // Called after super.onBackPressed, which has already started finishing the activity.
            supportFinishAfterTransition();
        }
    }

    /**
     * Opens the chat screen for the conversation described by the event, copying receiverUid,
     * receiverName, documentId, isStar, receiverImage and colorCode into the intent. A missing key
     * throws JSONException before startActivity, which is printed, and nothing is started.
     */
    private void minimizeCallScreen(JSONObject event) {
        try {
            Intent iBroadcast = new Intent(ReplyMessageAcknowledgement.this, ChatMessageScreen.class);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the chat screen
            // forward instead of starting a second one.
            iBroadcast.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            iBroadcast.putExtra("receiverUid", event.getString("receiverUid"));
            iBroadcast.putExtra("receiverName", event.getString("receiverName"));
            iBroadcast.putExtra("documentId", event.getString("documentId"));
            iBroadcast.putExtra("isStar", event.getBoolean("isStar"));
            iBroadcast.putExtra("receiverImage", event.getString("receiverImage"));
            iBroadcast.putExtra("colorCode", event.getString("colorCode"));
            // Started only after every extra was read, so a partial intent is never launched.
            startActivity(iBroadcast);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches who has received and who has read the message. It shows a non-cancelable progress
     * dialog and sends a GET with chatId and messageId as query parameters plus the session
     * headers. A 200 code passes data to addMembersData; other codes show the server's message;
     * network errors either renew the session and retry on HTTP 406 or report a failure. Every
     * call creates its own dialog.
     */
    private void requestDeliveryStatus() {
        final ProgressDialog progressDialog = new ProgressDialog(this, 0);
        // Not cancelable: only the response handlers below can close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.DeliveryStatus));
        // show comes first because the dialog's progress view exists only after the dialog has
        // built its content; the indeterminate spinner is then tinted black.
        progressDialog.show();
        ((ProgressBar) progressDialog.findViewById(android.R.id.progress)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_black), PorterDuff.Mode.SRC_IN);

        JSONObject obj = new JSONObject();
        try {
            obj.put("chatId", groupId);
            obj.put("messageId", messageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = chat.hola.com.app.Networking.BackendUrl.get("v1/GroupChat/Message/Status?chatId=") + groupId + "&messageId=" + messageId;


        // A GET with no body; the ids travel in the query string.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only code 200 in the JSON body counts as success; the data object is then
                    // parsed by addMembersData.
                    if (response.getInt("code") == 200) {
                        addMembersData(response.getJSONObject("data"));
                    } else {
                        // The dialog is dismissed only while its activity is neither finishing nor
                        // destroyed, because dismissing a dialog whose window is gone can throw.
                        if (progressDialog.isShowing()) {
                            // The dialog's context wraps the activity; getBaseContext unwraps it
                            // so the activity state can be checked.
                            ContextWrapper contextWrapper = (ContextWrapper) progressDialog.getContext();
                            Context context = contextWrapper.getBaseContext();

                            if (context instanceof Activity) {
                                // isDestroyed exists from JELLY_BEAN_MR1, so older versions check
                                // isFinishing alone.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                        progressDialog.dismiss();
                                    }
                                } else if (!((Activity) context).isFinishing()) {
                                    progressDialog.dismiss();
                                }
                            } else {
                                // When the base context is not an activity, the dismiss is tried
                                // directly and any exception printed.
                                try {
                                    progressDialog.dismiss();
                                } catch (final IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (final Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (root != null) {
                            // Shows the message text from the response body; a missing message key
                            // throws JSONException into the outer catch after the dialog was
                            // already dismissed.
                            Snackbar snackbar = Snackbar.make(root, response.getString("message"), Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            View snackBarView = snackbar.getView();
                            TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        }
                    }
                    // Runs after both outcomes; on success this is the only dismiss, and after a
                    // non-200 reply isShowing is normally false by now.
                    if (progressDialog.isShowing()) {
                        ContextWrapper contextWrapper = (ContextWrapper) progressDialog.getContext();
                        Context context = contextWrapper.getBaseContext();

                        if (context instanceof Activity) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                    progressDialog.dismiss();
                                }
                            } else if (!((Activity) context).isFinishing()) {
                                progressDialog.dismiss();
                            }
                        } else {
                            try {
                                progressDialog.dismiss();
                            } catch (final IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // HTTP 406 is handled by renewing the session: an observer is wired to resend this
                // request, then a new session is requested.
                if (error.networkResponse != null && error.networkResponse.statusCode == 406) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    SessionObserver sessionObserver = new SessionObserver();
                    // The observer works on the io scheduler and delivers on the main thread, so
                    // the Handler in onNext binds to the main looper.
                    sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean isNewSessionGenerated) {
                            // Each onNext, whatever its Boolean value, schedules a fresh
                            // requestDeliveryStatus one second later, which shows a new progress
                            // dialog.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestDeliveryStatus();
                                }
                            }, 1000);
                        }

                        // Failure to renew the session is not acted on here.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                    // Called after the observer is set up, with that same observer object.
                    sessionApiCall.getNewSession(sessionObserver);
                    return;
                } else {
                    // Any other error: the dialog is dismissed under the same activity-state
                    // checks and, only while it was still showing,
                    // No_Internet_Connection_Available is shown.
                    if (progressDialog.isShowing()) {
                        ContextWrapper contextWrapper = (ContextWrapper) progressDialog.getContext();
                        Context context = contextWrapper.getBaseContext();

                        if (context instanceof Activity) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                    progressDialog.dismiss();
                                }
                            } else if (!((Activity) context).isFinishing()) {
                                progressDialog.dismiss();
                            }
                        } else {
                            try {
                                progressDialog.dismiss();
                            } catch (final IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // This snackbar sits inside the isShowing block, so it is skipped when the
                        // dialog was already gone.
                        if (root != null) {
                            Snackbar snackbar = Snackbar.make(root, R.string.No_Internet_Connection_Available, Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            View snackBarView = snackbar.getView();
                            TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        }
                    }
                }


                // Runs after the non-406 branch above: a FailedDeliveryStatus snackbar.
                if (root != null) {
                    Snackbar snackbar = Snackbar.make(root, getString(R.string.FailedDeliveryStatus), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    View snackBarView = snackbar.getView();
                    TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                }

                // Leaves the screen after 500 ms through onBackPressed, which does nothing during
                // a non-minimised call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 500);

            }
        }) {
            // Adds the API token from AppController as authorization and Constants.LANGUAGE as
            // lang, read fresh each time Volley asks for headers.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                // A null token from AppController would be passed into the map as it is.
                headers.put("authorization", AppController.getInstance().getApiToken());
                headers.put("lang", Constants.LANGUAGE);
                return headers;
            }
        };
        // A 20000 ms timeout with zero retries, so a slow server leads straight to onErrorResponse
        // after one attempt; the backoff multiplier has no attempts to scale.
        request.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued through AppController under the tag fetchMessageAcksApiRequest.
        AppController.getInstance().addToRequestQueue(request, "fetchMessageAcksApiRequest");

    }

    /**
     * Turns the data object into list rows. Each readBy entry becomes a read row with delivery and
     * read times, and each deliveredTo entry a delivered row, both named from the local friends
     * table with memberIdentifier as fallback. It then writes how many members are still missing
     * from each list. A missing required key throws JSONException, which stops parsing at that
     * point: rows already added stay, and the counts are not written.
     */
    private void addMembersData(JSONObject data) {
        try {
            // readBy is required; without it neither list is filled.
            JSONArray readByArray = data.getJSONArray("readBy");
            for (int i = 0; i < readByArray.length(); i++) {
                MemberMessageAckItem readMessageItem = new MemberMessageAckItem();
                JSONObject object = readByArray.getJSONObject(i);
                // memberId is required in every entry; the name comes from the friends document
                // held by AppController.
                String friendName = AppController.getInstance().getDbController().getFriendName(AppController.getInstance().getFriendsDocId(), object.getString("memberId"));
                // A null friend name falls back to memberIdentifier, which must then be present.
                friendName = friendName == null ? object.getString("memberIdentifier") : friendName;

                // profilePic is optional; an empty string is stored when it is absent.
                readMessageItem.setContactImage(object.has("profilePic") ? object.getString("profilePic") : "");
                readMessageItem.setReadMember(true);
                readMessageItem.setContactName(friendName);
                // getTime turns an epoch value into Today plus a 12-hour time or a dated form; a
                // value it cannot convert is returned unchanged.
                readMessageItem.setDeliveryTime(getTime(object.getString("deliveredAt")));
                // readAt is required on read entries; deliveredAt is required on both kinds.
                readMessageItem.setReadTime(getTime(object.getString("readAt")));
                mReadData.add(readMessageItem);
            }
            // The read adapter is notified once after the loop, and only when at least one read
            // row exists.
            if (mReadData.size() > 0)
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mReadAdapter.notifyDataSetChanged();
                    }
                });

            // deliveredTo is parsed after readBy, so a failure in readBy leaves the delivered list
            // empty.
            JSONArray deliveredMemberArray = data.getJSONArray("deliveredTo");
            for (int i = 0; i < deliveredMemberArray.length(); i++) {
                MemberMessageAckItem deliveredMessageItem = new MemberMessageAckItem();
                JSONObject object = deliveredMemberArray.getJSONObject(i);
                String friendName = AppController.getInstance().getDbController().getFriendName(AppController.getInstance().getFriendsDocId(), object.getString("memberId"));
                friendName = friendName == null ? object.getString("memberIdentifier") : friendName;
                if (object.has("profilePic"))
                    deliveredMessageItem.setContactImage(object.getString("profilePic"));
                else
                    deliveredMessageItem.setContactImage("");
                // Delivered rows have no read time set.
                deliveredMessageItem.setContactName(friendName);
                deliveredMessageItem.setDeliveryTime(getTime(object.getString("deliveredAt")));
                // Read rows carry true and delivered rows false for this flag.
                deliveredMessageItem.setReadMember(false);
                mDeliveredData.add(deliveredMessageItem);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDeliveryAdapter.notifyDataSetChanged();
                    }
                });

            }
            // Notifies the delivered adapter once more after the loop when any delivered row
            // exists.
            if (mDeliveredData.size() > 0)
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDeliveryAdapter.notifyDataSetChanged();
                    }
                });

            // totalMembers is reduced by one before the counts. With 10 members, 3 readers and 4
            // delivered entries, the read label gets 9 - 3 = 6 and the delivered label 9 - (4 + 3)
            // = 2.
            int totalMembers = data.getInt("totalMembers");
            totalMembers = totalMembers - 1;
            TextView readRemaining = findViewById(R.id.readRemaining);
            TextView deliverRemaining = findViewById(R.id.deliveredRemaining);

            // The Remaining string takes the count as its format argument.
            readRemaining.setText(getString(R.string.Remaining, String.valueOf(totalMembers - readByArray.length())));
            // The delivered remainder subtracts both arrays' lengths, so a reader also counts as a
            // delivered member.
            deliverRemaining.setText(getString(R.string.Remaining, String.valueOf(totalMembers - (deliveredMemberArray.length() + readByArray.length()))));

            // Both count labels use the regular font at normal weight.
            readRemaining.setTypeface(AppController.getInstance().getRegularFont(), Typeface.NORMAL);
            deliverRemaining.setTypeface(AppController.getInstance().getRegularFont(), Typeface.NORMAL);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies the chat wallpaper to chatBackground by type: 0 a colour parsed from wallpaperData,
     * 1 the bundled chat_background image, 2 plain white, and 3, 4 and 5 an image loaded from
     * wallpaperData. Any other type returns without changing anything. The chosen runnable runs on
     * the UI thread.
     */
    private void updateWallpaper(final int wallpaperType, final String wallpaperData) {
        Runnable r = null;
        switch (wallpaperType) {
            // Clearing the drawable first lets the background colour show through the image view.
            case 0: // plain colour
                r = new Runnable() {
                    @Override
                    public void run() {
                        chatBackground.setImageDrawable(null);
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // read, and nothing in this runnable catches it.
                        chatBackground.setBackgroundColor(Color.parseColor(wallpaperData));
                    }
                };
                break;

            // The bundled image is used whatever wallpaperData holds.
            case 1: { // default background image
                r = new Runnable() {
                    @Override
                    public void run() {
                        // Posts again to the UI thread from a runnable that already runs there;
                        // runOnUiThread then executes it at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(ReplyMessageAcknowledgement.this).load(R.drawable.chat_background).transition(new DrawableTransitionOptions().crossFade()).centerCrop().into(chatBackground);
                            }
                        });
                    }
                };
            }
            break;
            // Plain white with the drawable cleared.
            case 2: // no wallpaper
                r = new Runnable() {
                    @Override
                    public void run() {
                        chatBackground.setImageDrawable(null);
                        chatBackground.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                    }
                };

                break;
            // Types 3, 4 and 5 all load wallpaperData the same way: cropped to fill the view and
            // cross-faded from the previous image.
            case 3: { // custom image
                r = new Runnable() {
                    @Override
                    public void run() {

                        Glide.with(ReplyMessageAcknowledgement.this).load(wallpaperData).transition(new DrawableTransitionOptions().crossFade()).centerCrop().into(chatBackground);
                    }
                };
            }
            break;
            // Same load as type 3.
            case 4: {
                r = new Runnable() {
                    @Override
                    public void run() {

                        Glide.with(ReplyMessageAcknowledgement.this).load(wallpaperData).transition(new DrawableTransitionOptions().crossFade()).centerCrop().into(chatBackground);
                    }
                };
            }
            break;
            case 5: {
                r = new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(ReplyMessageAcknowledgement.this).load(wallpaperData).transition(new DrawableTransitionOptions().crossFade()).centerCrop().into(chatBackground);
                    }
                };
            }
            break;
            // Unknown types leave the background untouched and run nothing.
            default:
                return;
        }
        // r is non-null here, since the default case returns before reaching this call.
        runOnUiThread(r);

    }

    /**
     * Reads the wallpaper row for documentId and applies it through updateWallpaper.
     */
    private class getWallpaperDetails extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            // doInBackground only posts a runnable to the UI thread, so the database read and
            // updateWallpaper both run on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Map<String, Object> wallpaperDetails = AppController.getInstance().getDbController().getWallpaperDetails(documentId);
                        // A missing wallpaperData becomes null and is passed on as such.
                        String wallpaperData = (wallpaperDetails.get("wallpaperData") != null) ? (String) wallpaperDetails.get("wallpaperData") : null;
                        // wallpaperType is cast to int, so it must be a non-null Integer in the
                        // row.
                        updateWallpaper((int) wallpaperDetails.get("wallpaperType"), wallpaperData);
                    } catch (Exception e) {
                        // A null map, a missing type or any other failure falls back to the
                        // bundled background image.
                        updateWallpaper(1, null);
                    }
                }
            });
            return null;
        }
    }

    /**
     * Formats an epoch string for the member rows. The value goes through epochtoGmt and
     * changeStatusDateFromGMTToLocal and is then read as digits laid out yyyyMMddHHmm. If its
     * first eight match today it returns Today followed by the 12-hour time; otherwise the day,
     * the dash_space string, the month, a hyphen and the year, then the time.
     */
    private String getTime(String date) {
        // A null input is returned as null.
        if (date != null) {
            try {
                // Both conversion steps come from Utilities; any exception from them or from the
                // slicing below is printed and the input is returned unchanged.
                String date1 = Utilities.epochtoGmt(date);
                date1 = Utilities.changeStatusDateFromGMTToLocal(date1);
                // Today is taken from the device clock minus AppController's time delta, formatted
                // with a US-locale pattern whose first eight characters are yyyyMMdd, so both
                // sides compare as the same digit layout.
                String currentDate = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US).format(new Date(System.currentTimeMillis() - AppController.getInstance().getTimeDelta())).substring(0, 8);
                if (date1 != null) {
                    // Comparing only the first eight characters means any time on the same
                    // calendar day counts as Today.
                    if (currentDate.equals(date1.substring(0, 8))) {
                        // Hours at positions 8 and 9 and minutes at 10 and 11 are joined with the
                        // semicolon string resource before the 12-hour conversion.
                        String date3 = Utilities.convert24to12hourformat(date1.substring(8, 10) + getString(R.string.semicolon) + date1.substring(10, 12));
                        date1 = "Today " + date3;
                    } else {
                        String date2 = Utilities.convert24to12hourformat(date1.substring(8, 10) + getString(R.string.semicolon) + date1.substring(10, 12));
                        // Rearranged as day, month and year from positions 6 to 7, 4 to 5 and 0 to
                        // 3, followed by the converted time.
                        date1 = date1.substring(6, 8) + getString(R.string.dash_space) + date1.substring(4, 6) + "-" + date1.substring(0, 4);
                        date1 = date1 + " " + date2;
                    }
                    // Replaces the input only when the conversion produced a non-null value.
                    date = date1;
                }
            } catch (Exception e) {
                // The exception is only printed; the value returned is the input as far as it was
                // replaced before the failure.
                e.printStackTrace();
            }

        }
        // Returns the formatted text, or the input when it was null or could not be converted.
        return date;
    }

}
