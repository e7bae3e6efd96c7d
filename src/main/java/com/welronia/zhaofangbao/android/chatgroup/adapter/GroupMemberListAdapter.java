/*
 * Binds a group's full member list, with no cap on the count, to the member list screen of
 * GroupMemberActivity. Each row shows a nickname, a round avatar and at most one role badge. An
 * avatar tap opens one of four screens: the admin or helper page, the remove-members screen, an
 * analyst detail page, or a member info page, which is open to the group owner only. The groupId
 * extra of the activity's launch intent keys these screens. The constructor's list is held as is,
 * so later changes to it show only after notifyDataSetChanged.
 */
package com.welronia.zhaofangbao.android.chatgroup.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.GroupMemberActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.MemberInfoActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.RemoveMembersActivity;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import com.welronia.zhaofangbao.android.module.home.AssistantAndAdminActivity;
import com.welronia.zhaofangbao.android.module.home.view.AnalystDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.prefs.GlobalSPUtils;

import java.util.List;

public class GroupMemberListAdapter extends BaseAdapter {

    /**
     * Must not be null, since getCount reads its size on every layout pass.
     */
    private List<ChatMember> members;
    private LayoutInflater inflater;
    private GroupMemberActivity activity;

    public GroupMemberListAdapter(GroupMemberActivity groupMemberActivity, List<ChatMember> members) {
        this.members = members;
        this.activity = groupMemberActivity;
        inflater = LayoutInflater.from(groupMemberActivity);
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int i) {
        return members.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled row reuses the ViewHolder stored in its tag instead of looking its views up
        // again.
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.chat_group_member_item, null);
            holder = new ViewHolder();
            holder.nameView = view.findViewById(R.id.tv_name);
            holder.headView = view.findViewById(R.id.iv_head);
            holder.analystIconView = view.findViewById(R.id.iv_fen_xi_shi);
            holder.helperIconView = view.findViewById(R.id.iv_zhu_li);
            holder.adminIconView = view.findViewById(R.id.iv_qun_guan_li);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.nameView.setText(members.get(position).getNickName());
        // Badges are reset first because a recycled row may still show the previous member's
        // badge.
        holder.analystIconView.setVisibility(View.GONE);
        holder.helperIconView.setVisibility(View.GONE);
        holder.adminIconView.setVisibility(View.GONE);
        String userType = members.get(position).getUserType();
        // For example, a null userType becomes "", matches no case and leaves userTypeCode at -1,
        // so the row gets a loaded avatar and no badge.
        int userTypeCode = -1;
        // A null userType is treated as a plain member; unknown types leave userTypeCode at
        // -1 and get no badge.
        switch (userType == null ? "" : userType) {
            case "groupAdmin":
                userTypeCode = 0;
                break;
            case "analyst":
                userTypeCode = 1;
                break;
            case "helper":
                userTypeCode = 2;
                break;
            case "removeGroup":
                userTypeCode = 3;
                break;
        }
        // The clear must come before case 3 below sets the remove icon, or an avatar request still
        // pending on this recycled view could replace it.
        if (!"removeGroup".equals(userType)){
            Glide.with(App.getInstance()).load(members.get(position).getHeadPic()).apply(new RequestOptions().error(R.mipmap.default_photo).circleCrop()).into(holder.headView);
        } else {
            Glide.with(App.getInstance()).clear(holder.headView);
        }
        switch (userTypeCode) {
            case 0:
                holder.adminIconView.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.analystIconView.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.helperIconView.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.headView.setImageResource(R.mipmap.btn_qunliao_yichu);
                // falls through: the remove entry shows no role badge
            default:
                holder.analystIconView.setVisibility(View.GONE);
                holder.helperIconView.setVisibility(View.GONE);
                holder.adminIconView.setVisibility(View.GONE);
                break;
        }

        holder.headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read again at tap time, shadowing the bound value, so the action
                // follows the list as it stands when the avatar is tapped.
                String userType = members.get(position).getUserType();
                // Admins and helpers share one page: the fourth argument is "2" for an admin and
                // "1" for a helper, and the fifth is "2" when the tapped member is the signed-in
                // user.
                if ("groupAdmin".equals(userType) || "helper".equals(userType)) {
                    String id = "" + GlobalSPUtils.getUserInfo().getId();
                    boolean isOwn = id.equals(members.get(position).getAccountId());
                    AssistantAndAdminActivity.start(activity, members.get(position).getAccountId(), false, "groupAdmin".equals(userType)?"2":"1",isOwn?"2":"1", groupId(), members.get(position).getChatAccount(), members.get(position).getNickName());
                } else if ("removeGroup".equals(userType)) {
                    RemoveMembersActivity.start(activity, groupId());
                }else if ("analyst".equals(userType)){

                    Intent intent = new Intent(activity, AnalystDetailActivity.class);
                    // The analyst id is passed as returned, so the extra's type follows
                    // getAnalystId's return type.
                    intent.putExtra("id",members.get(position).getAnalystId());
                    activity.startActivity(intent);
                }else{
                    // Members with no known type can be opened only by the group owner; for anyone
                    // else the tap is ignored.
                    if (activity.isOwner) {
                        MemberInfoActivity.start(activity, groupId(), members.get(position).getAccountId());
                    }
                }


            }
        });
        return view;
    }

    /**
     * Reads the groupId extra on each call and returns null if the activity was started without
     * it.
     */
    private String groupId() {
        return activity.getIntent().getStringExtra("groupId");
    }

    class ViewHolder {
        TextView nameView;
        ImageView headView;
        ImageView analystIconView;
        ImageView helperIconView;
        ImageView adminIconView;
    }

}
