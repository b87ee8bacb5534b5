/*
 * Shows a list of subscriptions as rows, each with the subscriber's name, a line about the coin
 * charge, a status label and a round profile picture, and passes taps on the status label to a
 * listener. The cancelled flag is fixed at construction and puts the whole list in one of two
 * modes, which changes the charge text, the status text and the status colour together. setData
 * swaps in a new list and redraws every row. handleClick calls the listener with no null check, so
 * setClickListener has to run before the first status tap.
 */
package chat.hola.com.app.subscription.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.subscription.model.SubData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ItemSubscriptionsBinding;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<SubData> subscriptions;
    ClickListener clickListener;
    /**
     * When true, rows show an end date, red status colour and a cancelled or cancel_text label;
     * when false, they show every_month, the primary colour and renew.
     */
    boolean cancelled = false;

    public StatusAdapter(Context context, List<SubData> subscriptions, boolean cancelled) {
        this.context = context;
        this.subscriptions = subscriptions;
        this.cancelled = cancelled;
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list is held now, so the list must not be null.
        return subscriptions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates each row through data binding, with false so that RecyclerView attaches the row
        // to the parent itself.
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_subscriptions, parent, false));

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemSubscriptionsBinding binding;

        public MyViewHolder(ItemSubscriptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // The position indexes the list held now, and bind sets every view on each call, so
            // recycled rows never keep values from an earlier item.
            SubData subData = subscriptions.get(position);
            binding.tvTitle.setText(subData.getFirstName() + " " + subData.getLastName());

            // An amount of 50 gives "50", then the coins and charged_on strings, then either the
            // end date formatted by Utilities.getDateDDMMYYYY in cancelled mode or the every_month
            // string otherwise.
            String description = subData.getAmount() + " " + context.getString(R.string.coins) + " " + context.getString(R.string.charged_on) + " "
                    + (cancelled ? Utilities.getDateDDMMYYYY(subData.getEndDate()) : context.getString(R.string.every_month));
            binding.tvDesc.setText(description);

            // A nested ternary: in cancelled mode the label is the cancelled string when the row's
            // own subscription is marked cancelled, otherwise cancel_text; in the other mode it is
            // always renew.
            binding.tvStatus.setText(cancelled ? subData.isSubscriptionCancelled() ? context.getString(R.string.cancelled)
                    : context.getString(R.string.cancel_text) : context.getString(R.string.renew));

            // The colour depends only on the list's mode, not on the state of each row.
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, cancelled ? R.color.red : R.color.colorPrimary));

            // The lambda captures this bind's position and item, and the next bind of this holder
            // replaces it.
            binding.tvStatus.setOnClickListener(v ->
                    handleClick(position, subData, v));

            // Loads the picture as a bitmap, centre-cropped, showing profile_one until the load
            // finishes; the custom target below draws the result.
            Glide.with(context).asBitmap().load(subData.getProfilePic()).centerCrop().placeholder(R.drawable.profile_one).into(new BitmapImageViewTarget(binding.ivProfilePic) {
                @Override
                protected void setResource(Bitmap resource) {
                    // Overrides the default setResource so the loaded bitmap is wrapped in a
                    // circular drawable instead of being shown square.
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    binding.ivProfilePic.setImageDrawable(circularBitmapDrawable);
                }
            });
        }

        private void handleClick(int position, SubData subData, View v) {
            clickListener.onItemClick(position, subData);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, SubData subData);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the given list reference rather than a copy and redraws all rows without computing a
     * diff.
     */
    public void setData(List<SubData> subscriptions) {
        this.subscriptions = subscriptions;
        notifyDataSetChanged();
    }
}
