/*
 * Shows chat group members with an avatar, a nickname and a check image, and collects up to ten
 * checked members in a map keyed by chat account for RemoveMembersActivity. Binding draws each
 * row's mark from the map; tapping the check image toggles the entry and updates the activity's
 * commitView with the count. setItems also resets commitView to its empty-selection look, and
 * getSelected hands the live map back to the activity.
 */
package com.welronia.zhaofangbao.android.chatgroup.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.RemoveMembersActivity;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("RecyclerView")
public class RemoveMemberAdapter extends RecyclerView.Adapter<RemoveMemberAdapter.ViewHolder> {
  private List<ChatMember> items = new ArrayList<>();
  private final RemoveMembersActivity activity;
  /**
   * One entry per chat account; toggling the same row twice leaves the map as it was.
   */
  private Map<String, ChatMember> selected = new HashMap<>();

  public RemoveMemberAdapter(RemoveMembersActivity activity) {
    this.activity = activity;
  }

  /**
   * The check image is set to unselected before the lookup, so a recycled holder cannot keep the
   * previous row's mark.
   */
  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.nameView.setText(items.get(position).getNickName());
    Glide.with(App.getInstance())
               .load(items.get(position).getHeadPic())
               .apply(new RequestOptions().centerCrop().error(R.mipmap.default_photo))
               .into(holder.headView);
    holder.checkView.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_moren);

    // A linear scan of the selected keys; finding this row's chat account marks the row as
    // selected.
    for (String item : selected.keySet()) {
      if (item.equals(items.get(position).getChatAccount())) {
        holder.checkView.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_xuanzhong);
        break;
      }
    }

    holder.checkView.setOnClickListener(view -> {
      // 遍历map集合Set集合
      boolean notSelected = true;
      for (String item : selected.keySet()) {
        if (item.equals(items.get(position).getChatAccount())) {
          notSelected = false;
          break;
        }
      }

      // 最多选择10个，已选的仍可取消
      if(notSelected && selected.size() == 10) {
        // The row stays unselected and the map and label are left alone, so a tap past the tenth
        // pick changes nothing.
        return;
      }

      // notSelected is true when the member is not yet selected. Selecting marks the row and
      // stores the member under its chat account.
      if (notSelected) {
        selected.put(items.get(position).getChatAccount(), items.get(position));
        holder.checkView.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_xuanzhong);
      } else {
        selected.remove(items.get(position).getChatAccount());
        holder.checkView.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_moren);
      }

      // For example, two picks show 完成(2) in the first colour; an empty map shows the bare 完成 in
      // the second colour.
      if (selected.size() > 0) {
        activity.commitView.setText("完成(" + selected.size() + ")");
        activity.commitView.setTextColor(Color.parseColor("#829BC8"));
      } else {
        activity.commitView.setText("完成");
        activity.commitView.setTextColor(Color.parseColor("#4d829BC8"));
      }
    });
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Uses the activity passed in as the context for inflating each row.
    View view = View.inflate(activity, R.layout.chat_group_remove_member_item, null);
    return new ViewHolder(view);
  }

  /**
   * Resets commitView to the empty-selection label and colour, but leaves the selected map as it
   * is, so earlier picks stay in it until toggled off.
   */
  public void setItems(List<ChatMember> items) {
    this.items = items;
    notifyDataSetChanged();
    activity.commitView.setText("完成");
    activity.commitView.setTextColor(Color.parseColor("#4d829BC8"));
  }
  /**
   * Returns the adapter's own map, so the caller reads current picks and any change it makes
   * alters them too.
   */
  public Map<String, ChatMember> getSelected() {
    return selected;
  }

  /**
   * Caches the row's views once, so each bind only sets text, image and listener.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView nameView;
    private final ImageView headView;
    private final ImageView checkView;

    public ViewHolder(View itemView) {
      super(itemView);
      nameView = (TextView) itemView.findViewById(R.id.tv_name);
      headView = (ImageView) itemView.findViewById(R.id.iv_head);
      checkView = (ImageView) itemView.findViewById(R.id.iv_check);
    }
  }
}
