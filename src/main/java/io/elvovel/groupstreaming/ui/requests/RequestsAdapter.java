/*
 * Turns a list of RequestsModel items into rows showing each requester's name, identifier, round
 * avatar and a status line. Pending requests show their request time in white. Accept and decline
 * buttons appear only when the model is flagged as initiator, and a tap passes the requester's
 * user id back to the owning RequestsFragment. Settled requests show an accepted label in green or
 * a declined label in red, with the buttons hidden. The list is stored as passed in, so later
 * edits to that same list object appear here once the adapter is notified.
 */
package io.elvovel.groupstreaming.ui.requests;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import io.elvovel.groupstreaming.ui.R;

import java.util.ArrayList;

/**
 * Adapter class for {@link RequestsFragment}.
 */
public class RequestsAdapter extends RecyclerView.Adapter {

  private Context mContext;

  private ArrayList<RequestsModel> requests;

  private RequestsFragment requestsBottomSheetFragment;

  RequestsAdapter(Context context,
                  ArrayList<RequestsModel> requests,
                  RequestsFragment requestsBottomSheetFragment) {
    this.mContext = context;
    this.requests = requests;
    this.requestsBottomSheetFragment = requestsBottomSheetFragment;
  }

  @Override
  public int getItemCount() {
    return requests.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates RequestsViewHolder instances.
    final RequestsViewHolder requestsViewHolder = (RequestsViewHolder) holder;

    // Any exception while binding is printed and the row is left as it was, instead of crashing
    // the list.
    try {
      final RequestsModel requestsModel = requests.get(position);
      // A null entry is skipped, so a recycled row keeps whatever content it last showed.
      if (requestsModel != null) {
        requestsViewHolder.userName.setText(requestsModel.getUserName());
        requestsViewHolder.userIdentifier.setText(requestsModel.getUserIdentifier());

        // Button visibility is set on every path because rows are recycled: a row last used for an
        // initiator's pending request would otherwise keep its buttons.
        if (requestsModel.isPending()) {
          requestsViewHolder.requestTime.setText(requestsModel.getRequestTime());
          requestsViewHolder.requestTime.setTextColor(ContextCompat.getColor(mContext,
              R.color.ism_jointime_text_white));

          if (requestsModel.isInitiator()) {
            requestsViewHolder.acceptLayout.setVisibility(View.VISIBLE);
            requestsViewHolder.declineLayout.setVisibility(View.VISIBLE);

            // Listeners are replaced on each bind so a tap acts on this position's model, not on
            // the model a recycled row held before.
            requestsViewHolder.acceptLayout.setOnClickListener(view -> {
              acceptRequest(requestsModel, view);
            });
            requestsViewHolder.declineLayout.setOnClickListener(view -> {
              declineRequest(requestsModel, view);
            });
          } else {
            requestsViewHolder.acceptLayout.setVisibility(View.GONE);
            requestsViewHolder.declineLayout.setVisibility(View.GONE);
          }
        } else {
          // The accepted flag is read only for settled requests, so its value on a pending request
          // does not affect the row.
          if (requestsModel.isAccepted()) {
            requestsViewHolder.requestTime.setText(mContext.getString(R.string.ism_accepted));
            requestsViewHolder.requestTime.setTextColor(ContextCompat.getColor(mContext,
                R.color.ism_accept_green));
          } else {
            requestsViewHolder.requestTime.setText(mContext.getString(R.string.ism_declined));
            requestsViewHolder.requestTime.setTextColor(ContextCompat.getColor(mContext,
                R.color.ism_decline_red));
          }

          requestsViewHolder.acceptLayout.setVisibility(View.GONE);
          requestsViewHolder.declineLayout.setVisibility(View.GONE);
        }

        try {
          // The placeholder shows until the bitmap arrives; the overridden setResource then wraps
          // the bitmap in a circular drawable before display.
          Glide.with(mContext).asBitmap().load(requestsModel.getUserProfilePic())
              .placeholder(R.drawable.ism_default_profile_image)
              .into(new BitmapImageViewTarget(requestsViewHolder.userImage) {
                @Override
                protected void setResource(Bitmap resource) {
                  RoundedBitmapDrawable circularBitmapDrawable =
                      RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                  circularBitmapDrawable.setCircular(true);

                  requestsViewHolder.userImage.setImageDrawable(circularBitmapDrawable);
                }
              });
        } catch (IllegalArgumentException | NullPointerException e) {
          // Glide errors of these two types are printed here, so the text already bound to the row
          // stays in place.
          e.printStackTrace();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The row is inflated with the parent for layout params but not attached, because RecyclerView
    // attaches it itself.
    return new RequestsViewHolder(LayoutInflater.from(mContext)
        .inflate(R.layout.ism_requests_item, parent, false));
  }

  /**
   * Passes the requester's user id, not the display identifier, to the fragment.
   */
  private void acceptRequest(RequestsModel requestsModel, View view) {
    requestsBottomSheetFragment.acceptCopublishRequest(requestsModel.getUserId());
  }

  private void declineRequest(RequestsModel requestsModel, View view) {
    requestsBottomSheetFragment.declineCopublishRequest(requestsModel.getUserId());
  }

  /**
   * Looks up the row's views once per inflated row so later binds can reuse them without repeated
   * findViewById calls.
   */
  static class RequestsViewHolder extends RecyclerView.ViewHolder {

    TextView requestTime, userName, userIdentifier;
    ImageView userImage;
    RelativeLayout acceptLayout, declineLayout;

    RequestsViewHolder(@NonNull View itemView) {
      super(itemView);

      requestTime = itemView.findViewById(R.id.tvRequestTime);
      userName = itemView.findViewById(R.id.tvUserName);
      userIdentifier = itemView.findViewById(R.id.tvUserIdentifier);
      userImage = itemView.findViewById(R.id.ivUserImage);
      acceptLayout = itemView.findViewById(R.id.rlAccept);
      declineLayout = itemView.findViewById(R.id.rlDecline);
    }
  }
}
