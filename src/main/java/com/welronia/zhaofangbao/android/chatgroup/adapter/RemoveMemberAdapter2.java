/*
 * Binds chat members to the shared member item layout, showing each nickname and keeping all three
 * role badges hidden. A single kind of entry also gets an icon, picked by its nickname matching a
 * fixed string rather than by its userType, and loaded through Glide from a local drawable
 * resource. Every avatar tap shows a short toast. When the adapter's context is a
 * GroupMemberActivity, the tap also opens the remove-members screen for the groupId in that
 * activity's launch intent.
 */
package com.welronia.zhaofangbao.android.chatgroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.GroupMemberActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.RemoveMembersActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;

import com.bumptech.glide.Glide;

import java.util.List;

public class RemoveMemberAdapter2 extends BaseAdapter {

    private List<ChatMember> members;
    private LayoutInflater inflater;

    /**
     * Kept to decide at tap time whether the host is a GroupMemberActivity, and to build the
     * inflater.
     */
    private Context context;
    public RemoveMemberAdapter2(Context context, List<ChatMember> members) {
        this.members = members;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list comes from the constructor by reference and must not be null.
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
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
        holder.nameView.setText(members.get(i).getNickName());
        // Nothing in this adapter makes the badges visible, so every row shows none.
        holder.analystIconView.setVisibility(View.GONE);
        holder.helperIconView.setVisibility(View.GONE);
        holder.adminIconView.setVisibility(View.GONE);

        // Only a member whose nickname equals this fixed string gets the icon; no other row has an
        // image loaded here.
        if ("移出群聊".equals(members.get(i).getNickName())){
            Glide.with(App.getInstance()).load(R.mipmap.btn_qunliao_yichu).into(holder.headView);
        }
        holder.headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLayoutToast("点击了头像");
                // The instanceof check guards the cast; with any other context the tap shows only
                // the toast.
                if(context instanceof GroupMemberActivity){
                    RemoveMembersActivity.start(context, ((GroupMemberActivity)context).getIntent().getStringExtra("groupId"));
                }

            }
        });
        return view;
    }

    /**
     * Holds the same five views as the other member adapters, though three of them are only ever
     * hidden here.
     */
    class ViewHolder {
        TextView nameView;
        ImageView headView;
        ImageView analystIconView;
        ImageView helperIconView;
        ImageView adminIconView;
    }
}
