/*
 * Lists help topics fetched by HelpViewModel and opens a topic's detail screen on tap. onCreate
 * binds the view model and registers the observers, then asks for the topics. Successful data
 * replaces the local topic list and toggles the empty-state image and message. An error writes its
 * message into that same empty-state text. Each row hands the tapped topic to HelpSubCatActivity
 * as a title plus a Gson JSON string.
 */
package chat.hola.com.app.ecom.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.help.helpsubcategory.HelpSubCatActivity;

import com.google.gson.Gson;
import com.ixdevia.model.ecom.help.HelpListData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityHelpBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Help: the shop's help topics. Opened from the home's side menu (help, FAQ); a topic opens its
 * sub-topics (HelpSubCatActivity).
 */
public class HelpActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ActivityHelpBinding mBinding;
    HelpViewModel mViewModel;
    /**
     * Adapter source, replaced wholesale on each helpData update.
     */
    private final ArrayList<HelpListData.Topic> mTopics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(HelpViewModel.class);
        mBinding.setViewmodel(mViewModel);
        mBinding.tvTitle.setText(R.string.title_help);
        mBinding.ibBack.setOnClickListener(v -> onBackPressed());
        mBinding.helpRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.helpRv.setAdapter(new TopicAdapter());
        mViewModel.helpData.observe(this, data -> {
            mTopics.clear();
            mTopics.addAll(data.getTopics());
            mBinding.helpRv.getAdapter().notifyDataSetChanged();
            // With no topics, the image and message are shown; otherwise both are hidden.
            boolean empty = mTopics.isEmpty();
            mBinding.ivEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            mBinding.tvEmptyFaqMsg.setVisibility(empty ? View.VISIBLE : View.GONE);
        });
        // An error only fills and shows the message; the image and the list keep their earlier
        // state.
        mViewModel.error.observe(this, message -> {
            mBinding.tvEmptyFaqMsg.setText(message);
            mBinding.tvEmptyFaqMsg.setVisibility(View.VISIBLE);
        });
        mViewModel.getHelpTopics();
    }

    /** One row a topic; a tap opens its sub-topics. */
    private class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row
            // needs nothing beyond itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HelpListData.Topic topic = mTopics.get(position);
            ((TextView) holder.itemView).setText(topic.getTitle());
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(HelpActivity.this, HelpSubCatActivity.class);
                intent.putExtra("title", topic.getTitle());
                // The whole topic is serialized so the next screen can rebuild it with Gson
                // without another request.
                intent.putExtra("data", new Gson().toJson(topic));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mTopics.size();
        }
    }
}
