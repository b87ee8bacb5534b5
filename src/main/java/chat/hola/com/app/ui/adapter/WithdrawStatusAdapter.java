/*
 * Fills a RecyclerView with the status history of a single withdrawal, binding each WithdawStatus
 * to a WithdrawStatusViewHolder built from item_withdraw_status. The status text and formatted
 * timestamp are shown as given; only the icon is chosen here.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.ui.viewholder.WithdrawStatusViewHolder;

import com.lanrato.app.R;

import java.util.List;

/** The steps of one withdrawal, each with its time; a rejected step gets the debit mark. */
public class WithdrawStatusAdapter extends RecyclerView.Adapter<WithdrawStatusViewHolder> {
    private final Context context;
    private final TypefaceManager typefaceManager;
    private final List<WithdawStatus> list;

    public WithdrawStatusAdapter(Context context, TypefaceManager typefaceManager, List<WithdawStatus> list) {
        this.context = context;
        this.typefaceManager = typefaceManager;
        this.list = list;
    }

    @NonNull
    @Override
    public WithdrawStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder gets typefaceManager through its constructor because it is a separate class
        // with no access to this adapter's fields.
        return new WithdrawStatusViewHolder(typefaceManager,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_status, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawStatusViewHolder holder, int position) {
        WithdawStatus status = list.get(position);
        holder.tvStatus.setText(status.getStatus());
        holder.tvDate.setText(Utilities.getDate(status.getTimestamp()));
        // The literal comes first, so a null status compares false instead of throwing. "Rejected"
        // or "REJECTED" picks ic_trans_debit, and anything else, null included, picks
        // ic__trans_credit.
        holder.ivMark.setImageResource("rejected".equalsIgnoreCase(status.getStatus())
                ? R.drawable.ic_trans_debit : R.drawable.ic__trans_credit);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
