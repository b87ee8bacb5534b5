/*
 * Lists the payout account's bank accounts, each with its bank name and masked number, and keeps
 * the choice in the accounts' own selected flags. Tapping a row makes that account the only
 * selected one and redraws the list, and getSelected reads the choice back. The detail arrow opens
 * BankDetailActivity with that account under "data".
 */
package chat.hola.com.app.ui.withdraw.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailActivity;

import com.lanrato.app.R;

import java.util.List;

/**
 * The bank accounts of the payout account: a tap picks the one to withdraw into; the arrow opens
 * the account's detail.
 */
public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.ViewHolder> {
    private final Context context;
    private final List<StripeResponse.Data.ExternalAccounts.Account> data;
    private final TypefaceManager typefaceManager;

    public BankAccountAdapter(Context context, List<StripeResponse.Data.ExternalAccounts.Account> data,
                              TypefaceManager typefaceManager) {
        this.context = context;
        this.data = data;
        this.typefaceManager = typefaceManager;
    }

    /** The account picked, or null. */
    public StripeResponse.Data.ExternalAccounts.Account getSelected() {
        // Returns the first flagged account in list order, so if several arrive flagged, the
        // earliest wins. An empty list, or one with no account flagged, gives null.
        for (StripeResponse.Data.ExternalAccounts.Account account : data) {
            if (account.isSelected()) return account;
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StripeResponse.Data.ExternalAccounts.Account account = data.get(position);
        holder.tvBankName.setText(account.getBankName());
        // Only the last four digits show; for example, "6789" becomes "XXXX 6789".
        holder.tvAccountNumber.setText("XXXX " + account.getLast4());
        holder.rbSelect.setChecked(account.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // Compared by identity, so exactly the tapped object becomes selected even if another
            // account equals it. The full refresh then redraws every radio button.
            for (StripeResponse.Data.ExternalAccounts.Account a : data) a.setSelected(a == account);
            notifyDataSetChanged();
        });
        holder.ivDetail.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), BankDetailActivity.class).putExtra("data", account)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner class, so each holder can read the adapter's typefaceManager.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBankName, tvAccountNumber;
        RadioButton rbSelect;
        ImageView ivDetail;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBankName = itemView.findViewById(R.id.tvBankName);
            tvAccountNumber = itemView.findViewById(R.id.tvAccountNumber);
            rbSelect = itemView.findViewById(R.id.rbSelect);
            ivDetail = itemView.findViewById(R.id.ivDetail);
            tvBankName.setTypeface(typefaceManager.getSemiboldFont());
            // The radio button does not take taps itself, so the row's listener is the only way to
            // change the choice and the button always mirrors the flags.
            rbSelect.setClickable(false);
        }
    }
}
