/*
 * Shows a list of withdrawal records in a RecyclerView, one item_withdraw_log row per record, and
 * opens the detail screen for a tapped record. Rows are inflated in onCreateViewHolder, their
 * views are looked up once in ViewHolder, and they are filled from list at bind time. The adapter
 * reads the caller's list directly, so the caller must notify the adapter after changing that
 * list.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.ui.withdraw.detail.WithdawDetailActivity;

import com.lanrato.app.R;

import java.util.List;

/** The user's withdrawals: amount, account, status and date; a tap opens the withdrawal's detail. */
public class WithdrawLogsAdapter extends RecyclerView.Adapter<WithdrawLogsAdapter.ViewHolder> {
    private final Context context;
    private final TypefaceManager typefaceManager;
    private final List<WithdrawLog.DataResponse.Data> list;
    private final SessionManager sessionManager;

    public WithdrawLogsAdapter(Context context, TypefaceManager typefaceManager,
                               List<WithdrawLog.DataResponse.Data> list, SessionManager sessionManager) {
        this.context = context;
        this.typefaceManager = typefaceManager;
        // The list is kept by reference, so getItemCount and binding always reflect the caller's
        // current contents.
        this.list = list;
        this.sessionManager = sessionManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawLog.DataResponse.Data data = list.get(position);
        // getAmount holds numeric text: parseDouble turns it into a double for formatMoney, and
        // text that is not a number throws NumberFormatException during binding. The currency
        // symbol and a space go before the formatted value.
        holder.tvAmount.setText(data.getCurrencySymbol() + " " + Utilities.formatMoney(Double.parseDouble(data.getAmount())));
        holder.tvMode.setText(data.getWithdrawalMode());
        holder.tvStatus.setText(data.getStatus());
        holder.tvDate.setText(Utilities.getDate(data.getTimestamp()));
        // The listener is set on every bind and captures this position's record, so a recycled row
        // always opens the record it now shows. The record travels as the "data" extra, which
        // means its type is Serializable or Parcelable.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), WithdawDetailActivity.class).putExtra("data", data)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * It is an inner, not static, class because its constructor reads the adapter's
     * typefaceManager. Only the amount gets the semibold face, and it is set once per created row,
     * not on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount, tvMode, tvStatus, tvDate;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvMode = itemView.findViewById(R.id.tvWithdrawalMode);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount.setTypeface(typefaceManager.getSemiboldFont());
        }
    }
}
