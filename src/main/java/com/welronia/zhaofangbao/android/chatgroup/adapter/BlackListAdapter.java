/*
 * Lists blacklisted members as rows with a name and a remove control. Tapping remove opens a
 * BlackListRemoveDialog whose mode depends on the presenter's selfSelected flag. With the flag
 * set, the dialog removes the member from the one group named by the activity intent's "groupId"
 * extra; otherwise it removes the member from all groups. Besides the item list, which setItems
 * replaces and getItems exposes, the adapter keeps no state.
 */
package com.welronia.zhaofangbao.android.chatgroup.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupBlackListActivity;
import com.welronia.zhaofangbao.android.chatgroup.dialog.BlackListRemoveDialog;
import com.welronia.zhaofangbao.android.chatgroup.helper.BlackListPresenter;
import com.welronia.zhaofangbao.android.groupmodel.BlackMember;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.ViewHolder> {
  private List<BlackMember> items = new ArrayList<>();
  private BlackListPresenter presenter;
  private ChatGroupBlackListActivity activity;

  public BlackListAdapter(BlackListPresenter presenter , ChatGroupBlackListActivity activity) {
    this.activity = activity;
    this.presenter = presenter;
  }

  @Override public void onBindViewHolder(ViewHolder holder,@SuppressLint("RecyclerView") final int position) {
    holder.nameView.setText(items.get(position).getNickName());
    // The flag is read when the tap happens, not when the row is bound, so changing
    // presenter.selfSelected affects rows already on screen without rebinding.
    holder.removeView.setOnClickListener(view -> {
      if (presenter.selfSelected){
        new BlackListRemoveDialog(activity).showRemoveFromGroup(items.get(position), activity.getIntent().getStringExtra("groupId"));
      }else {
        new BlackListRemoveDialog(activity).showRemoveFromAllGroups(items.get(position));
      }
    });
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = View.inflate(activity, R.layout.chat_group_black_member_item, null);
    return new ViewHolder(view);
  }

  /**
   * Stores the given list itself; getItems returns that same list, so edits made through it show
   * only after the adapter is notified.
   */
  public void setItems(List<BlackMember> items) {
    this.items = items;
    notifyDataSetChanged();
  }
  public List<BlackMember> getItems() {
    return items;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    private TextView nameView;
    private TextView removeView;

    public ViewHolder(View itemView) {
      super(itemView);

      nameView = (TextView) itemView.findViewById(R.id.tv_name);
      removeView = (TextView) itemView.findViewById(R.id.tv_remove);
    }
  }
}
