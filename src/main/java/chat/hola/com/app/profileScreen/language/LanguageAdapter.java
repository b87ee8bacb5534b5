/*
 * Shows each language name in a row whose color follows a parallel list of flags, one per
 * language, all false at the start. A tap flips the row's flag, may store its code in shared
 * preferences, and tells the listener. getSelectedLanguages returns the indexes of the set flags
 * in ascending order. The flag list is sized once, in the constructor, so the language list must
 * not change size afterwards.
 */
package chat.hola.com.app.profileScreen.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {
    private Context mContext;
    private String languageCode;
    /**
     * Index-aligned with languageModelArrayList: entry i is true when row i is selected.
     */
    public ArrayList<Boolean> selectedLanguagesList;
    private ClickListner clickListner;
    private List<LanguageModel.Result> languageModelArrayList = new ArrayList<>();

    public interface ClickListner {
        public void onItemClick(int position, LanguageModel.Result data);
    }

    public LanguageAdapter(Context mContext, List<LanguageModel.Result> languageModels) {
        this.languageModelArrayList = languageModels;
        this.mContext = mContext;
        this.languageCode = LocaleHelper.getPersistedLocale();
        selectedLanguagesList = new ArrayList<>();
        for (int i=0; i<languageModels.size(); i++)
        {
            selectedLanguagesList.add(false);
        }
    }

    @Override
    public LanguageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.languages_list_item, parent, false);
        return new LanguageAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LanguageAdapter.MyViewHolder holder, final int position) {
        holder.languageNameText.setText(languageModelArrayList.get(position).getLanguageName());
        // Selected rows are painted base_color; unselected rows are painted gray.
        if (selectedLanguagesList.get(position))
        {
            holder.languageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.base_color));

        }
        else
        {
            holder.languageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
        }
        // The lambda captures position as it is at bind time, and the tap handler uses that
        // captured index.
        holder.languageLayout.setOnClickListener(v -> onItemSelected(position, holder, v));
    }



    /**
     * A tap that selects a row stores this row's code as appLanguage. Every tap then flips
     * the row's flag. setListener must run before the first tap,
     * because clickListner is used without a null check.
     */
    private void onItemSelected(int position, MyViewHolder holder, View v)
    {
        if (!selectedLanguagesList.get(position))
            AppController.getInstance().getSharedPreferences().edit()
                    .putString("appLanguage", languageModelArrayList.get(position).getLanguageCode()).apply();
        languageCode = LocaleHelper.getPersistedLocale();
        // Paints gray at once, whatever the new state. The listener's notifyItemChanged then
        // rebinds the row, and onBindViewHolder applies the right color. For example, tapping
        // unselected row 3 stores its code, sets flag 3 to true, and the rebind paints it
        // base_color.
        holder.languageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
        selectedLanguagesList.set(position, !selectedLanguagesList.get(position));
        clickListner.onItemClick(position, languageModelArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return languageModelArrayList.size();
    }


    public void setListener(ClickListner listener) {
        this.clickListner = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView languageNameText;
        RelativeLayout languageLayout;

        public MyViewHolder(View view) {
            super(view);
            languageNameText = (TextView) view.findViewById(R.id.languageNameTextView);
            languageLayout = (RelativeLayout) view.findViewById(R.id.languageLayout);
            ImageView tickImageView = (ImageView) view.findViewById(R.id.tickImageView);
        }
    }

    /**
     * With flags [true, false, true], returns [0, 2]; with no flags set, returns an empty list.
     */
    public ArrayList<Integer> getSelectedLanguages()
    {
        ArrayList<Integer> selectedLanguages = new ArrayList<>();
        for (int i=0; i<this.selectedLanguagesList.size(); i++)
        {
            if (this.selectedLanguagesList.get(i))
            {
                selectedLanguages.add(i);
            }
        }
        return selectedLanguages;
    }
}
