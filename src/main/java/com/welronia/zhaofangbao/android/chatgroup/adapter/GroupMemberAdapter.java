/*
 * Lists chat group members with a circular avatar and a nickname, and sends taps on them to
 * different screens by the member's userType. A tap anywhere on a row reports its chat account and
 * nickname to the MemberClickListener. The avatar and the name get their own listeners only when
 * the context is a GroupMemberActivity. They open analyst details, the assistant and admin screen,
 * the remove-members screen or member info, each reading "groupId" from that activity's intent.
 * The two listeners hold the same branches, so a change to one has to be copied to the other.
 */
package com.welronia.zhaofangbao.android.chatgroup.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.GroupMemberActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.MemberInfoActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.RemoveMembersActivity;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import com.welronia.zhaofangbao.android.module.home.AssistantAndAdminActivity;
import com.welronia.zhaofangbao.android.module.home.view.AnalystDetailActivity;

import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.ViewHolder> {
  private List<ChatMember> items = new ArrayList<>();
  private Context context;
  private MemberClickListener listener;

  public GroupMemberAdapter(Context context, MemberClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public void onBindViewHolder(ViewHolder holder,@SuppressLint("RecyclerView") final int position) {
    holder.nameView.setText(items.get(position).getNickName());
    Glide.with(App.getInstance())
               .load(items.get(position).getHeadPic())
               .apply(new RequestOptions().circleCrop().error(R.mipmap.default_photo))
               .into(holder.headView);
    //头像、昵称点击事件
    if (context instanceof GroupMemberActivity) {
      // The constant-first equals calls mean a null userType raises no exception and ends in the
      // last, plain-member branch.
      holder.headView.setOnClickListener(view -> {
        String userType = items.get(position).getUserType();
        if ("analyst".equals(userType)){
          //分析师
          Intent intent = new Intent(context, AnalystDetailActivity.class);
          intent.putExtra("id", items.get(position).getAnalystId());
          context.startActivity(intent);
          //群助手| 管理员
        }else if ("groupAdmin".equals(userType)||"helper".equals(userType)){
          // Adding "" turns the stored user id into a string, so an id of 42 becomes "42" and
          // matches a row whose accountId is "42".
          boolean isSelf = (GlobalSPUtils.getUserInfo().getId()+"").equals(items.get(position).getAccountId());
          // The fourth argument is "2" for groupAdmin and "1" for helper; the fifth is "2" when
          // the row is the current user and "1" otherwise.
          AssistantAndAdminActivity.start((Activity) context,items.get(position).getAccountId(),false,
                  "groupAdmin".equals(userType)?"2":"1",isSelf ?"2":"1",
                  ((GroupMemberActivity)context).getIntent().getStringExtra("groupId"),items.get(position).getChatAccount(), items.get(position).getNickName());
        }else if ("removeGroup".equals(userType)){
          // A removeGroup row is an action entry rather than a member: tapping it opens the
          // remove-members screen for this group.
          RemoveMembersActivity.start(context,((GroupMemberActivity)context).getIntent().getStringExtra("groupId"));
        }else {
          //群成员
          if (((GroupMemberActivity) context).isOwner)
          MemberInfoActivity.start((GroupMemberActivity) context, ((GroupMemberActivity) context).getIntent().getStringExtra("groupId"), items.get(position).getAccountId());
        }
      });
      // Mirrors the avatar listener branch for branch, so a tap on the name behaves like a tap on
      // the avatar.
      holder.nameView.setOnClickListener(view -> {
        String userType = items.get(position).getUserType();
        if ("analyst".equals(userType)){
          //分析师
          Intent intent = new Intent(context, AnalystDetailActivity.class);
          intent.putExtra("id", items.get(position).getAnalystId());
          context.startActivity(intent);
          //群助手| 管理员
        }else if ("groupAdmin".equals(userType)||"helper".equals(userType)){
          boolean isSelf = (GlobalSPUtils.getUserInfo().getId()+"").equals(items.get(position).getAccountId());
          AssistantAndAdminActivity.start((Activity) context,items.get(position).getAccountId(),false,
                  "groupAdmin".equals(userType)?"2":"1",isSelf ?"2":"1",
                  ((GroupMemberActivity)context).getIntent().getStringExtra("groupId"),items.get(position).getChatAccount(), items.get(position).getNickName());
        }else if ("removeGroup".equals(userType)){
          RemoveMembersActivity.start(context,((GroupMemberActivity)context).getIntent().getStringExtra("groupId"));
        }else {
          //群成员
          if (((GroupMemberActivity) context).isOwner)
          MemberInfoActivity.start((GroupMemberActivity) context, ((GroupMemberActivity) context).getIntent().getStringExtra("groupId"), items.get(position).getAccountId());
        }
      });
    }

    // Set for every row in every context; inside GroupMemberActivity, taps on the avatar or name
    // go to their own listeners, and the row listener gets only taps elsewhere in the row.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        listener.onMemberClick(items.get(position).getChatAccount(), items.get(position).getNickName());
      }
    });
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with the activity or other context from the constructor rather than the parent.
    View view = View.inflate(context, R.layout.chat_group_search_member_item, null);
    return new ViewHolder(view);
  }

  public void setItems(List<ChatMember> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    private TextView nameView;
    private ImageView headView;

    public ViewHolder(View itemView) {
      super(itemView);
      nameView = (TextView) itemView.findViewById(R.id.tv_name);
      headView = (ImageView) itemView.findViewById(R.id.iv_head);
    }
  }

  /**
   * Implemented by the host to learn which member was tapped, given as chat account and nickname.
   */
  public interface MemberClickListener {
    void onMemberClick(String chatAccount, String name);
  }
}
