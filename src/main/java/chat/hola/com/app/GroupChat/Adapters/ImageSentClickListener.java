/*
 * Handles taps on a sent image message. With no download running and storage write permission
 * held, it shows a dialog with the item's size. Confirming marks the item as downloading, shows
 * the holder's progress ring and passes the image URL, a file path and the holder to the adapter's
 * download method. Without permission it asks the adapter to request it, and during a running
 * download it only shows a snackbar.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * The adapter supplies the context, root view and download method; the item and view holder are
 * the row this listener was built for. All three are set once in the constructor.
 */
class ImageSentClickListener implements View.OnClickListener {
    GroupChatMessageItem item;
    GroupChatMessageAdapter adapter;
    ViewHolderImageSent sent;

    ImageSentClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderImageSent sent) {
        this.adapter = adapter;
        this.item = item;
        this.sent = sent;
    }

    @Override
    public void onClick(View v) {
        // The downloading flag is checked before permission, so a tap during a running download
        // always shows the snackbar, whatever the permission state.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message joins a leading string, the item's size and a trailing string, with
                // the space resource between each part.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R
                        .string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter
                        .mContext.getString(R.string.string_534));
                builder.setPositiveButton(R.string.string_580, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String receiverUid = item.getReceiverUid();
                        String messageId = item.getMessageId();

                        // The flag is set before the download starts, so later taps on this row
                        // take the snackbar branch instead of opening a second dialog. The cast
                        // that follows needs the adapter's context to be a GroupChatMessageScreen,
                        // or it throws ClassCastException.
                        item.setDownloading(true);
                        ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sent.downloadPrgLyt.setVisibility(View.VISIBLE);
                                Glide.with(adapter.mContext).load(R.drawable.dub_ring).into(sent.downloadPrgBar);
                            }
                        });

                        // The target path is the external files directory plus /lanrato/, then the
                        // receiver uid and message id joined with no separator. For example, uid
                        // u1 and id m9 give .../lanrato/u1m9.jpg.
                        adapter.download(item.getImageUrl(), null, adapter.mContext.getExternalFilesDir(null) + "/lanrato/" + receiverUid + messageId + ".jpg", AppController.getInstance()
                                .findDocumentIdOfReceiver(receiverUid, ""), item, sent);
                        // The dialog's context is unwrapped to its base context to reach the
                        // Activity that hosts the dialog.
                        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
                        if (context instanceof Activity) {
                            // Dismissal is skipped when the host Activity is finishing or
                            // destroyed. isDestroyed exists only from API 17, so older devices
                            // check finishing alone.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                    dialog.dismiss();
                                }
                            } else if (!((Activity) context).isFinishing()) {
                                dialog.dismiss();
                            }
                        } else {
                            try {
                                dialog.dismiss();
                            } catch (IllegalArgumentException ex) {
                                ex.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // The snackbar's text view is found by the Material id so its text can be centered
            // after the snackbar is shown.
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
