/*
 * Lists withdrawal methods, one item_withdraw_method row each showing the method's name, and
 * starts BankAccountActivity for the tapped method. The adapter reads methods by reference on
 * every bind and count, so changes to that list appear only after the owner notifies the adapter.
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
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity;

import com.lanrato.app.R;

import java.util.List;

/** The ways to withdraw; a tap goes on to the accounts of that way. */
public class WithdrawMethodAdapter extends RecyclerView.Adapter<WithdrawMethodAdapter.ViewHolder> {
    private final Context context;
    private final List<WithdrawMethod> methods;
    private final TypefaceManager typefaceManager;

    public WithdrawMethodAdapter(Context context, List<WithdrawMethod> methods, TypefaceManager typefaceManager) {
        this.context = context;
        this.methods = methods;
        this.typefaceManager = typefaceManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_method, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawMethod method = methods.get(position);
        holder.tvName.setText(method.getName());
        // The listener is replaced on each bind with the method at this position, so a recycled
        // row never launches a stale method. BankAccountActivity receives the method under the
        // "method" key.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), BankAccountActivity.class).putExtra("method", method)));
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

    /**
     * It is an inner class so the constructor can use the adapter's typefaceManager to give the
     * name the medium face once per created row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvName.setTypeface(typefaceManager.getMediumFont());
        }
    }
}
