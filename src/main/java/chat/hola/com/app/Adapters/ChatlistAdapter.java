/*
 * Shows the chat list in a RecyclerView and lets it be narrowed by a search on the receiver's
 * name. Two list references are kept: the list passed in, and the filtered list that binding, the
 * item count and getList read. The Filter builds a new list from the original, or reuses the
 * original for an empty query, and publishResults swaps the reference and redraws. Each row shows
 * lock and star badges, name, last message, a day label, a 12-hour time, an unread badge, an
 * avatar and a delivery tick.
 */
package chat.hola.com.app.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ModelClasses.ChatlistItem;
import chat.hola.com.app.Utilities.TextDrawable;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.ViewHolders.ViewHolderChatlist;
import chat.hola.com.app.home.connect.ChatsFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanrato.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChatlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {
    /**
     * This starts as the same object as mOriginalListData and is replaced on each filter pass. It
     * is a separate list only while a non-empty query is active.
     */
    private ArrayList<ChatlistItem> mFilteredListData;
    private ArrayList<ChatlistItem> mOriginalListData = new ArrayList<>();
    private Context mContext;
    private ChatsFragment fragment;
    private int density;

    public ChatlistAdapter(Context context, ArrayList<ChatlistItem> chatlistItems,
                           ChatsFragment chatsFragment) {
        fragment = chatsFragment;
        mOriginalListData = chatlistItems;
        mFilteredListData = mOriginalListData;
        mContext = context;
        // The float density is truncated, e.g. 2.75 becomes 2, so the initials font below is 48 px
        // rather than 66.
        density = (int) context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chatlist_item, parent, false);
        return new ViewHolderChatlist(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderChatlist.
        configureViewHolderChatlist((ViewHolderChatlist) holder, position);
    }


    @Override
    public int getItemCount() {
        return mFilteredListData.size();
    }

    private void configureViewHolderChatlist(final ViewHolderChatlist holder, int position) {
        ChatlistItem chatlistItem = mFilteredListData.get(position);
        if (chatlistItem != null) {
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep an earlier row's state.
            if (chatlistItem.isSecretChat()) {
                holder.lock.setVisibility(View.VISIBLE);
            } else {
                holder.lock.setVisibility(View.GONE);
            }

            if (chatlistItem.isStar()) {
                holder.iV_star.setVisibility(View.VISIBLE);
            } else {
                holder.iV_star.setVisibility(View.GONE);
            }
            holder.storeName.setText(chatlistItem.getReceiverName());
            holder.newMessage.setText(chatlistItem.getNewMessage());
            try {
                // Only NullPointerException is caught here, so a null message time skips the day
                // label, time and count. The avatar and tick below still bind.
                String time = Utilities.formatDate(Utilities.tsFromGmt(chatlistItem
                        .getNewMessageTime()));

                // The first eight characters of the message time and of Utilities.tsInGmt() are
                // compared as text for string_207, then as calendar days. The day before today
                // picks string_208; anything else shows characters 9 to 23 of the formatted time.
                if (chatlistItem.getNewMessageTime().substring(0, 8).equals(Utilities
                        .tsInGmt().substring(0, 8))) {
                    holder.newMessageDate.setText(R.string.string_207);
                } else if (isDayBefore(chatlistItem.getNewMessageTime().substring(0, 8),
                        Utilities.tsInGmt().substring(0, 8))) {
                    holder.newMessageDate.setText(R.string.string_208);
                } else {
                    holder.newMessageDate.setText(time.substring(9, 24));
                }
                // The first nine characters of the formatted time are passed on as the clock part.
                // substring(9, 24) above needs that string to be at least 24 characters.
                String formattedTime = convert24to12hourformat(time.substring(0, 9));
                holder.newMessageTime.setText(formattedTime);
                // The badge shows only when the item has a new message and its count parses above
                // zero. Otherwise the text is cleared and the badge hidden.
                if (chatlistItem.hasNewMessage() && Integer.parseInt(chatlistItem
                        .getNewMessageCount()) > 0) {
                    holder.newMessageCount.setText(chatlistItem.getNewMessageCount());
                    holder.rl.setVisibility(View.VISIBLE);
                } else {
                    holder.newMessageCount.setText(R.string.double_inverted_comma);
                    holder.rl.setVisibility(View.GONE);
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (chatlistItem.getReceiverImage() != null && !chatlistItem.getReceiverImage()
                    .isEmpty()) {
                try {
                    // The custom target turns the loaded bitmap into a circular
                    // RoundedBitmapDrawable; the placeholder frame shows until loading ends.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(chatlistItem.getReceiverImage())
                            .centerCrop()
                            .placeholder(R.drawable.chat_attachment_profile_default_image_frame)
                            .into(new BitmapImageViewTarget(holder.storeImage) {

                                @Override
                                protected void setResource(Bitmap bitmap) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(mContext
                                                    .getResources(), bitmap);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.storeImage.setImageDrawable(circularBitmapDrawable);
                                }
                            });


                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Initials are the first two characters of the trimmed name, e.g. " anna "
                    // gives "an", drawn upper-cased. A shorter name throws
                    // IndexOutOfBoundsException and a null one throws NullPointerException; both
                    // go to the catch, which draws "C".
                    String firstChar = String.valueOf(chatlistItem.getReceiverName().trim()
                            .charAt(0));
                    String secondChar = String.valueOf(chatlistItem.getReceiverName().trim()
                            .charAt(1));
                    String result = firstChar.concat(secondChar);
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize(24 * this.density) /* size in px */
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(result, Color.parseColor(AppController.getInstance()
                                    .getColorCode(holder.getAdapterPosition() % 19)));
                    holder.storeImage.setImageDrawable(drawable);
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize(24 * this.density) /* size in px */
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound("C", Color.parseColor(AppController.getInstance()
                                    .getColorCode(holder.getAdapterPosition() % 19)));
                    holder.storeImage.setImageDrawable(drawable);
                }

            }

            // Statuses 0 to 3 pick clock, single tick, double tick and tinted double tick. Only
            // status 3 sets a colour filter, so the others clear any tint left by a recycled row.
            if (chatlistItem.isShowTick()) {
                holder.tick.setVisibility(View.VISIBLE);
                if (chatlistItem.getTickStatus() == 0) {
                    holder.tick.clearColorFilter();
                    holder.tick.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.clock));
                } else if (chatlistItem.getTickStatus() == 1) {
                    holder.tick.clearColorFilter();
                    holder.tick.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.ic_single_tick));
                } else if (chatlistItem.getTickStatus() == 2) {
                    holder.tick.clearColorFilter();
                    holder.tick.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.ic_double_tick));
                } else if (chatlistItem.getTickStatus() == 3) {
                    holder.tick.setColorFilter(ContextCompat.getColor(mContext,
                            R.color.chat_blue_tick), PorterDuff.Mode.SRC_IN);
                    holder.tick.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.ic_double_tick));
                }

            } else {
                holder.tick.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses a 24-hour H:mm clock and reformats it as h:mm a in the US locale, e.g. "13:05"
     * becomes "1:05 PM". parse(String) ignores text after the match, so a trailing ninth character
     * does not fail. On ParseException it returns null, and setText then shows empty text.
     */
    private String convert24to12hourformat(String time) {
        String convertedTime = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("H:mm", Locale.US);
            Date d = simpleDateFormat.parse(time);
            SimpleDateFormat simpledateformat = new SimpleDateFormat("h:mm a", Locale.US);
            convertedTime = simpledateformat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedTime;
    }

    private boolean isDayBefore(String day, String today) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            calendar.setTime(format.parse(today));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            return format.format(calendar.getTime()).equals(day);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Keeps items whose lower-cased receiver name contains the constraint. The caller lowercases
     * the constraint too, so the match ignores case. A new list is returned and the original is
     * not changed.
     */
    private ArrayList<ChatlistItem> getFilteredResults(String constraint) {
        ArrayList<ChatlistItem> chatlistItems = new ArrayList<>();
        for (ChatlistItem chatlistItem : mOriginalListData) {
            if (chatlistItem.getReceiverName() != null
                    && chatlistItem.getReceiverName().toLowerCase().contains(constraint)) {
                chatlistItems.add(chatlistItem);
            }
        }

        return chatlistItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                ArrayList<ChatlistItem> filteredArrayList;
                // An empty query publishes the original list object itself, not a copy.
                if (constraint.length() == 0) {
                    filteredArrayList = mOriginalListData;
                } else {
                    filteredArrayList = getFilteredResults(constraint.toString().toLowerCase());
                    // A non-empty query with no match tells the fragment to show its no-results
                    // state; the empty list is still published.
                    if (filteredArrayList.size() == 0) {
                        fragment.showNoSearchResults(constraint);
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredArrayList;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps the reference the adapter reads and redraws every row at once.
                mFilteredListData = (ArrayList<ChatlistItem>) results.values;
                notifyDataSetChanged();
            }

        };
    }

    /**
     * Returns the list currently shown. With no active query this is the original list itself, so
     * changing it also changes the source for later filtering.
     */
    public ArrayList<ChatlistItem> getList() {
        return mFilteredListData;
    }
}
