/*
 * Binds language entries to grid cells. Each cell shows its name, and the cell whose code matches
 * the persisted locale gets the base color while the rest are gray. A tap saves the chosen code to
 * shared preferences under "appLanguage", rereads the persisted locale, and passes the position
 * and entry to the listener given to setListener. The list passed in is held directly, so changes
 * to it show on the next bind.
 */
package chat.hola.com.app.profileScreen.localization;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.profileScreen.language.LocaleHelper;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

public class LocalizationAdapter extends RecyclerView.Adapter<LocalizationAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Code of the language in effect. onBindViewHolder calls equals on it, so it must be non-null
     * whenever items are bound.
     */
    private String languageCode;
    private ClickListner clickListner;

    private List<LocalizationModel.Result> languageModelArrayList = new ArrayList<>();

    public LocalizationAdapter(Context context, List<LocalizationModel.Result> languageModelArrayList) {
        this.languageModelArrayList = languageModelArrayList;
        mContext = context;
        languageCode = LocaleHelper.getPersistedLocale();
    }

    /**
     * apply() writes the preference asynchronously, and the listener then gets the raw entry for
     * that position.
     */
    private void selectLanguage(int position, View view) {


        /// this method will set prefer lang
        AppController.getInstance().getSharedPreferences().edit().putString("appLanguage",
                languageModelArrayList.get(position).getLanguageCode()).apply();

        // No notify call follows, so the highlight moves to the new code only when RecyclerView
        // binds the cells again.
        languageCode = LocaleHelper.getPersistedLocale();

        /// this code will set language to your configuration
        clickListner.onItemClick(position, languageModelArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return languageModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        myViewHolder.languageName.setText(this.languageModelArrayList.get(i).getLanguageName());
        // Example: with "en" persisted, an entry coded "en" gets base_color and one coded "fr"
        // gets gray. String.equals is case-sensitive, so "EN" would not match.
        if (languageCode.equals(this.languageModelArrayList.get(i).getLanguageCode())) {
            myViewHolder.languageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.base_color));
        } else {
            myViewHolder.languageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
        }
        // The lambda captures the bind-time position i and uses it to index the list when tapped.
        myViewHolder.languageLayout.setOnClickListener(view ->
                selectLanguage(i, view));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the cell the grid's layout params
        // without adding it to the parent twice.
        View languagesListItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.languages_list_item, viewGroup, false);
        return new MyViewHolder(languagesListItem);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout languageLayout;
        TextView languageName;

        public MyViewHolder(View view) {
            super(view);
            languageName = view.findViewById(R.id.languageNameTextView);
            languageLayout = view.findViewById(R.id.languageLayout);
            ImageView tickImageView = view.findViewById(R.id.tickImageView);
        }
    }

    public void setListener(ClickListner clickListener) {
        this.clickListner = clickListener;
    }

    public interface ClickListner {
        void onItemClick(int i, LocalizationModel.Result result);
    }
}
