/*
 * Builds a non-cancelable AlertDialog whose inflated layout shows one line of text during some
 * long-running work. Each call makes a new dialog that the caller must show and later dismiss.
 */
package io.elvovel.groupstreaming.ui.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.elvovel.groupstreaming.ui.R;

/**
 * Util class to display message when progress bar is shown/updated.
 */
public class AlertProgress {
    /**
     * Instantiates a new Alert progress.
     */
    public AlertProgress() {
    }

    public AlertDialog getProgressDialog(Context context, String title) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.ism_progress_dialog, null);
        TextView tvProgress = dialogView.findViewById(R.id.tvProgress);
        tvProgress.setText(title);
        builder.setView(dialogView);
        // The back button and outside touches cannot close the dialog, so the caller must dismiss
        // it when the work ends.
        builder.setCancelable(false);
        return builder.create();
    }
}
