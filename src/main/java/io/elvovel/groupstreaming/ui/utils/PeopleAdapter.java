package io.elvovel.groupstreaming.ui.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.elvovel.groupstreaming.ui.R;

import java.util.List;

/**
 * The rows of the stream's people lists (members, viewers, users to add): name and identifier,
 * and an action (remove, add) where the list offers one.
 */
public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.ViewHolder> {

  /** A person of the list. */
  public static class Person {

    public final String id, name, identifier;

    public Person(String id, String name, String identifier) {
      this.id = id;
      this.name = name;
      this.identifier = identifier;
    }
  }

  /** Told when a row's action is tapped. */
  public interface OnAction {

    void onAction(Person person);
  }

  private final List<Person> people;
  private final String actionText;
  private final OnAction onAction;

  /** With a null action text, rows offer no action. */
  public PeopleAdapter(List<Person> people, String actionText, OnAction onAction) {
    this.people = people;
    this.actionText = actionText;
    this.onAction = onAction;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.ism_users_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Person person = people.get(position);
    holder.tvUserName.setText(person.name);
    holder.tvUserIdentifier.setText(person.identifier);
    holder.tvSelect.setVisibility(actionText == null ? View.GONE : View.VISIBLE);
    holder.tvSelect.setText(actionText);
    holder.tvSelect.setOnClickListener(v -> onAction.onAction(person));
  }

  @Override
  public int getItemCount() {
    return people.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    final TextView tvUserName, tvUserIdentifier, tvSelect;

    ViewHolder(View itemView) {
      super(itemView);
      tvUserName = itemView.findViewById(R.id.tvUserName);
      tvUserIdentifier = itemView.findViewById(R.id.tvUserIdentifier);
      tvSelect = itemView.findViewById(R.id.tvSelect);
    }
  }
}
