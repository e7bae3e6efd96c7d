/*
 * Shows group members in a RecyclerView, each row with an avatar, a nickname and a check image,
 * and keeps the checked members in a map keyed by chat account, capped at ten. Binding draws each
 * row's mark from that map, so recycled rows match the selection. A tap on the check image toggles
 * the map entry and then rewrites the host activity's commitButton text and colour from the map
 * size. The activity reads the result through getSelected, which returns the live map.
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
import com.welronia.zhaofangbao.android.chatgroup.view.AddBlackActivity;
import com.welronia.zhaofangbao.android.groupmodel.GroupMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("RecyclerView")
public class AddBlackAdapter extends RecyclerView.Adapter<AddBlackAdapter.ViewHolder> {
  /**
   * Starts empty, so getItemCount is 0 until setItems supplies a list.
   */
  private List<GroupMember> items = new ArrayList<>();
  private final AddBlackActivity activity;
  /**
   * Keyed by chat account, so a member can be counted once at most; a HashMap keeps no selection
   * order.
   */
  private Map<String, GroupMember> selected = new HashMap<>();

  public AddBlackAdapter(AddBlackActivity activity) {
    this.activity = activity;
  }

  /**
   * The check image is reset to the unselected one first, because a recycled holder may still show
   * the mark of the row it held before.
   */
  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.nameView.setText(items.get(position).getNickName());
    Glide.with(App.getInstance())
               .load(items.get(position).getHeadPic())
               .apply(new RequestOptions().centerCrop().error(R.mipmap.default_photo))
               .into(holder.headView);
    holder.checkView.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_moren);

    // Scans the selected keys one by one; a match with this row's chat account switches the image
    // to the selected one.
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
        // Returning here leaves both the map and the button unchanged, so an eleventh tap has no
        // visible effect.
        return;
      }

      // notSelected is true when this account is not selected yet.
      if (notSelected) {
        selected.put(items.get(position).getChatAccount(), items.get(position));
        holder.checkView.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_xuanzhong);
      } else {
        selected.remove(items.get(position).getChatAccount());
        holder.checkView.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_moren);
      }

      // For example, with three members picked the button reads 完成(3) in the first colour;
      // removing the last pick restores the bare 完成 and the second colour.
      if (selected.size() > 0) {
        activity.commitButton.setText("完成(" + selected.size() + ")");
        activity.commitButton.setTextColor(Color.parseColor("#829BC8"));
      } else {
        activity.commitButton.setText("完成");
        activity.commitButton.setTextColor(Color.parseColor("#4d829BC8"));
      }
    });
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Shares its row layout with the remove-members list, which needs the same name, avatar and
    // check views.
    View view = View.inflate(activity, R.layout.chat_group_remove_member_item, null);
    return new ViewHolder(view);
  }

  /**
   * Hands out the adapter's own map, so the caller sees later toggles and any change it makes
   * alters the adapter's state.
   */
  public Map<String, GroupMember> getSelected() {
    return selected;
  }

  /**
   * Keeps the given list itself and redraws every row; the selected map is not cleared, so picks
   * from an earlier list stay counted.
   */
  public void setItems(List<GroupMember> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  /**
   * Looks up the three views once per holder, so binding does no findViewById calls.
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
