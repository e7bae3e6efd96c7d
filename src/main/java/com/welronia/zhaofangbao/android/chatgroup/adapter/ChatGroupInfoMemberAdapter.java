/*
 * Binds the group's chat members to the member grid on the group info screen. Each cell shows a
 * nickname, a round avatar and at most one role badge, and an avatar tap opens a screen chosen by
 * the member's userType. The owning ChatGroupInfoActivity supplies the members through setMembers.
 * The groupId extra in its launch intent keys every group-scoped screen, and its isOwner flag
 * decides whether a plain member can be opened. A removeGroup entry is an action cell rather than
 * a person: it shows a fixed icon and opens the remove-members screen.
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
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupInfoActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.MemberInfoActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.RemoveMembersActivity;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import com.welronia.zhaofangbao.android.module.home.AssistantAndAdminActivity;
import com.welronia.zhaofangbao.android.module.home.view.AnalystDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupInfoMemberAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 before setMembers is first called.
     */
    private List<ChatMember> members = new ArrayList<>();
    private final ChatGroupInfoActivity activity;
    private final LayoutInflater inflater;

    public ChatGroupInfoMemberAdapter(ChatGroupInfoActivity chatGroupInfoActivity) {
        activity = chatGroupInfoActivity;
        inflater = LayoutInflater.from(chatGroupInfoActivity);
    }

    /**
     * Keeps the caller's list by reference and redraws the grid. A null list makes the next
     * getCount throw.
     */
    public void setMembers(List<ChatMember> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    // the group info page shows at most 20 members
    @Override
    public int getCount() {
        // Positions past 19 are never requested, so with 25 members only list entries 0 to 19 are
        // drawn; getItem and getView index the same list directly.
        return Math.min(members.size(),20);
    }

    @Override
    public Object getItem(int i) {
        return members.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled cell keeps its ViewHolder in the view tag, so findViewById runs only once per
        // inflated cell.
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
        // All three badges are hidden first because a recycled cell may still show the badge of
        // the member it held before.
        holder.analystIconView.setVisibility(View.GONE);
        holder.helperIconView.setVisibility(View.GONE);
        holder.adminIconView.setVisibility(View.GONE);
        String userType = members.get(position).getUserType();
        int userTypeCode = -1;
        // Display codes: groupAdmin 0, analyst 1, helper 2, removeGroup 3; a null userType is a
        // plain member.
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
                // Clearing any pending avatar request for this recycled view first stops a late
                // network image from overwriting the remove icon set next.
                Glide.with(App.getInstance()).clear(holder.headView);
                holder.headView.setImageResource(R.mipmap.btn_qunliao_yichu);
                // falls through: the remove entry shows no role badge
            default:
                holder.analystIconView.setVisibility(View.GONE);
                holder.helperIconView.setVisibility(View.GONE);
                holder.adminIconView.setVisibility(View.GONE);
                break;
        }

        // Only real members get a loaded avatar, cropped to a circle, with the default photo shown
        // if the load fails.
        if (!"removeGroup".equals(userType)){
            Glide.with(App.getInstance()).load(members.get(position).getHeadPic()).apply(new RequestOptions().error(R.mipmap.default_photo).circleCrop()).into(holder.headView);
        }

        // The listener is replaced on every bind and reads the member at the captured position
        // only when tapped.
        holder.headView.setOnClickListener((v)->{
                String currentUserType = members.get(position).getUserType();
                // Click codes differ from the display codes above: here analyst is 0 and
                // groupAdmin is 1, while for badges groupAdmin is 0 and analyst is 1.
                int clickCode = -1;
                switch (currentUserType == null ? "" : currentUserType) {
                    case "groupAdmin":
                        clickCode = 1;
                        break;
                    case "analyst":
                        clickCode = 0;
                        break;
                    case "helper":
                        clickCode = 2;
                        break;
                    case "removeGroup":
                        clickCode = 3;
                        break;
                }
                switch (clickCode){
                    case 0:
                        Intent intent = new Intent(activity, AnalystDetailActivity.class);
                        // Appending the empty string sends the analyst id as a String extra,
                        // whatever type getAnalystId returns.
                        intent.putExtra("id",members.get(position).getAnalystId()+"");
                        activity.startActivity(intent);
                        break;
                    case 1:
                    case 2:
                        // The signed-in user's id is turned into a string to compare with the
                        // member's account id; for example, id 42 matches accountId "42", which
                        // gives isOwn true and the flag "2".
                        String id = "" + GlobalSPUtils.getUserInfo().getId();
                        boolean isOwn = id.equals(members.get(position).getAccountId());
                        // The fourth argument is "2" for a group admin and "1" for a helper; the
                        // fifth is "2" when the tapped member is the current user, else "1".
                        AssistantAndAdminActivity.start(activity, members.get(position).getAccountId(), false, "groupAdmin".equals(members.get(position).getUserType())?"2":"1",isOwn?"2":"1", activity.getIntent().getStringExtra("groupId"), members.get(position).getChatAccount(), members.get(position).getNickName());
                    break;
                    case 3:
                        RemoveMembersActivity.start(activity, activity.getIntent().getStringExtra("groupId"));
                        break;
                    default:
                        // Plain members and unknown types open the member info page only when the
                        // current user owns the group; otherwise the tap does nothing.
                        if (activity.isOwner){
                            MemberInfoActivity.start(activity, activity.getIntent().getStringExtra("groupId"), members.get(position).getAccountId());
                        }
                        break;
                }



        });
        return view;
    }

    static class ViewHolder {
        TextView nameView;
        ImageView headView;
        ImageView analystIconView;
        ImageView helperIconView;
        ImageView adminIconView;
    }

}
