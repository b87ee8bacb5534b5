/*
 * Builds an AlertDialog.Builder for the stream-ended or kicked-out notice. Its inflated layout
 * holds the given message and an image that Glide loads by the dialogType code from
 * StreamDialogEnum. The caller adds any buttons, then creates and shows the dialog.
 */
package io.elvovel.groupstreaming.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import io.elvovel.groupstreaming.ui.R;

/**
 * Util class to create dialog shown on live stream ending or user being kicked out of the stream.
 */
public class StreamDialog {
    public static AlertDialog.Builder getStreamDialog(Context context, String title, int dialogType) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);

        // This cast requires context to be an Activity; any other Context throws
        // ClassCastException here.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.ism_dialog_stream_offline, null);
        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        tvMessage.setText(title);
        AppCompatImageView ivEmoji = dialogView.findViewById(R.id.ivEmoji);
        String gif = "";

        if (dialogType == StreamDialogEnum.StreamOffline.getValue()) {
            gif = "https://media.example/image/upload/gifs/disappointed.gif";
        } else if (dialogType == StreamDialogEnum.KickedOut.getValue()) {
            gif = "https://media.example/image/upload/gifs/cry.gif";
        }

        // Only these two exception types are caught and logged, so the builder is still returned
        // even if the image cannot be loaded.
        try {

            Glide.with(context)
                .load(gif)
                .centerCrop()
                .placeholder(R.drawable.ism_default_profile_image)
                .into(ivEmoji);
        } catch (NullPointerException | IllegalArgumentException exception) {
            exception.printStackTrace();
        }
        builder.setView(dialogView);
        return builder;
    }
}
