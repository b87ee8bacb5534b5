/*
 * Loads the user's saved cards through UserAccounts into a shared list of JSONObject, shows them
 * with the inner CardAdapter, and lets a row tap or its delete icon call back into the activity.
 * Every UserAccounts call passes a Delegate subclass that moves to the main thread. makeDefault
 * and deleteCard both reload the whole list after success, so the screen shows the server's state,
 * not a local edit. The empty view is toggled only after a successful load.
 */
package chat.hola.com.app.ui.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Utilities.Constants;

import com.lanrato.app.R;
import com.mirono.stripe.AccountsDelegate;
import com.mirono.stripe.UserAccounts;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The user's saved payment cards (brand, last four digits, expiry; the default one marked);
 * opened from the home's side menu with "currencySymbol" and "userId"; a tap makes a card the
 * default, the bin deletes it. Injected through ActivityBindingModule_CardActivity.
 */
public class CardActivity extends DaggerAppCompatActivity {
    private UserAccounts userAccounts;
    private String userId;
    /**
     * The activity owns this list and CardAdapter reads it directly. loadCards refills it in place
     * and never reassigns it, so the adapter always sees the current contents.
     */
    private final List<JSONObject> cards = new ArrayList<>();
    private CardAdapter adapter;
    private View llEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_cards);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        llEmpty = findViewById(R.id.llEmpty);
        // The extra may be absent, as when the wallet dashboard starts this screen without extras.
        // Calls then send an empty string in its place instead of null.
        userId = getIntent().getStringExtra("userId");
        userAccounts = new UserAccounts(this);
        adapter = new CardAdapter();
        RecyclerView rvCards = findViewById(R.id.rvCards);
        rvCards.setLayoutManager(new LinearLayoutManager(this));
        rvCards.setAdapter(adapter);
        // The first load runs here, after the adapter is attached, so its notifyDataSetChanged
        // reaches the RecyclerView.
        loadCards();
    }

    /**
     * Fetches the cards and replaces the list's contents; clearing and re-adding keeps the same
     * list object that the adapter reads. On failure the previous rows and the empty view stay as
     * they were, and only a toast appears.
     */
    void loadCards() {
        userAccounts.getCards(AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                userId == null ? "" : userId, new Delegate() {
                    @Override
                    void success(Object data) {
                        // The cast requires getCards to deliver a JSONArray to onSuccess; any
                        // other type throws ClassCastException on the main thread.
                        JSONArray list = (JSONArray) data;
                        cards.clear();
                        for (int i = 0; i < list.length(); i++) cards.add(list.optJSONObject(i));
                        adapter.notifyDataSetChanged();
                        // The empty view follows the list after every successful load, including
                        // the reload after deleting the last card.
                        llEmpty.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Sends the card's "id" to updateCard, and optString yields an empty string when the card has
     * no id. On success the reply is toasted and the list is reloaded, so the isDefault mark moves
     * to the new card.
     */
    void makeDefault(JSONObject card) {
        try {
            userAccounts.updateCard(AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                    userId == null ? "" : userId, card.optString("id"), new Delegate() {
                        @Override
                        void success(Object data) {
                            Toast.makeText(CardActivity.this, String.valueOf(data), Toast.LENGTH_SHORT).show();
                            loadCards();
                        }
                    });
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike makeDefault, this call sends no userId, only the token, language and card id. Success
     * toasts the reply and reloads the list.
     */
    void deleteCard(JSONObject card) {
        userAccounts.deleteCard(AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                card.optString("id"), new Delegate() {
                    @Override
                    void success(Object data) {
                        Toast.makeText(CardActivity.this, String.valueOf(data), Toast.LENGTH_SHORT).show();
                        loadCards();
                    }
                });
    }

    /** Brings UserAccounts' answers back to the main thread; a failure shows its message. */
    abstract class Delegate implements AccountsDelegate {
        /**
         * Subclasses handle only the success payload, which always arrives on the main thread, so
         * they may touch views and the adapter.
         */
        abstract void success(Object data);

        @Override
        public void onSuccess(Object data) {
            // runOnUiThread runs the action at once when already on the main thread and posts it
            // otherwise.
            runOnUiThread(() -> success(data));
        }

        @Override
        public void onFailure(String message) {
            runOnUiThread(() -> Toast.makeText(CardActivity.this, message, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * It is an inner class so it can read the activity's cards and userAccounts and call
     * makeDefault and deleteCard from row clicks.
     */
    class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject card = cards.get(position);
            // A 0 from getBrandLogo means there is no drawable for that brand. setImageResource is
            // then skipped, so the view keeps whatever image it already shows.
            int logo = userAccounts.getBrandLogo(card.optString("brand"));
            if (logo != 0) holder.ivBrand.setImageResource(logo);
            // Only the last four digits are shown, behind a fixed mask. A missing key gives an
            // empty string, so the expiry can read as just "/".
            holder.tvNumber.setText("**** " + card.optString("last4"));
            holder.tvExpiry.setText(card.optString("expMonth") + "/" + card.optString("expYear"));
            // INVISIBLE, unlike GONE, keeps the mark's space, so rows line up whether or not the
            // card is the default.
            holder.ivDefault.setVisibility(card.optBoolean("isDefault") ? View.VISIBLE : View.INVISIBLE);
            // Both listeners are reset on each bind with this row's card, so a recycled row acts
            // on the card it now shows.
            holder.itemView.setOnClickListener(v -> makeDefault(card));
            holder.ivDelete.setOnClickListener(v -> deleteCard(card));
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivBrand, ivDefault, ivDelete;
            TextView tvNumber, tvExpiry;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivBrand = itemView.findViewById(R.id.ivBrand);
                ivDefault = itemView.findViewById(R.id.ivDefault);
                ivDelete = itemView.findViewById(R.id.ivDelete);
                tvNumber = itemView.findViewById(R.id.tvNumber);
                tvExpiry = itemView.findViewById(R.id.tvExpiry);
            }
        }
    }
}
