/*
 * Shows a list of Viewer entries in a RecyclerView, one row each with the viewer's user name, the
 * view time as hh:mm and a center-cropped profile picture loaded by Glide. The adapter keeps the
 * list it is given and reads it by position on every bind, so the row count and the row contents
 * follow that same list.
 */
package chat.hola.com.app.preview.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.stories.model.Viewer;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ViewerListAdapter extends RecyclerView.Adapter<ViewerListAdapter.MyViewHolder> {
    Context context;
    List<Viewer> viewers;

    public ViewerListAdapter(Context context, List<Viewer> viewers) {
        this.context = context;
        this.viewers = viewers;
    }

    @Override
    public int getItemCount() {
        return viewers.size();
    }

    /**
     * Converts epoch milliseconds to a clock time in the device's default time zone. "hh" is the
     * 12-hour field and no AM/PM marker is added, so 13:05 and 01:05 both show as "01:05", and the
     * date is dropped.
     */
    public String getTime(long time) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(time);

        return DateFormat.format("hh:mm", calendar).toString();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.userName.setText(viewers.get(position).getUserName());
        // The timestamp arrives as a string. A value that is not a decimal long makes
        // Long.parseLong throw NumberFormatException while the row is being bound.
        holder.time.setText(getTime(Long.parseLong(viewers.get(position).getTimestamp())));
        Glide.with(context).load(viewers.get(position).getProfilePic()).centerCrop().into(holder.profilePic);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_viewer_list, null, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView profilePic;
        TextView userName;
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            profilePic = itemView.findViewById(R.id.iV_profilePic);
            userName = itemView.findViewById(R.id.tV_userName);
            time = itemView.findViewById(R.id.tV_time);
        }
    }
}
