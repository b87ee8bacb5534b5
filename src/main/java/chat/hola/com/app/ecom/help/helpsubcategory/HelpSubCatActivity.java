/*
 * Shows one help topic passed in by HelpActivity. The title extra sets the heading, and the data
 * extra is parsed back from JSON into a topic. The list holds at most that single topic, shown as
 * its title over its description in a two-line row. Nothing is loaded here, so the progress bar is
 * hidden at once.
 */
package chat.hola.com.app.ecom.help.helpsubcategory;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixdevia.model.ecom.help.HelpListData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.HelpIndexBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

/**
 * One help topic and its answer; opened from HelpActivity with the topic
 * ("title", "data" as JSON).
 */
public class HelpSubCatActivity extends DaggerAppCompatActivity {
    /**
     * Holds zero or one topic; Gson returns null for an absent data extra, and the list then stays
     * empty.
     */
    private final ArrayList<HelpListData.Topic> mSubTopics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpIndexBinding binding = DataBindingUtil.setContentView(this, R.layout.help_index);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.ibBack.setOnClickListener(v -> onBackPressed());
        HelpListData.Topic topic = new Gson().fromJson(getIntent().getStringExtra("data"), HelpListData.Topic.class);
        // Only a parsed topic is added, so a null result gives an empty list rather than a null
        // row.
        if (topic != null) mSubTopics.add(topic);
        binding.pbZendexShowProgress.setVisibility(View.GONE);
        binding.recyclerHelpIndex.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerHelpIndex.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // simple_list_item_2 supplies the text1 and text2 views, used for the title and
                // the description.
                HelpListData.Topic subTopic = mSubTopics.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(subTopic.getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(subTopic.getDescription());
            }

            @Override
            public int getItemCount() {
                return mSubTopics.size();
            }
        });
    }
}
