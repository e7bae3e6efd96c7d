/*
 * Shows one text row per emoji string from EmojiUtils.getEmojis, loaded when the adapter is built.
 * Every row gets the same click listener from the caller, which receives the tapped TextView and
 * can read the emoji from its text. setItems can swap in a different list of strings.
 */
package com.welronia.zhaofangbao.android.chatgroup.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.EmojiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatEmojiAdapter extends RecyclerView.Adapter<ChatEmojiAdapter.ViewHolder> {
  private List<String> items = new ArrayList<>();
  private Context context;
  private View.OnClickListener clickListener;

  public ChatEmojiAdapter(Context context, View.OnClickListener clickListener) {
    // Filling the list here means the emoji rows are ready as soon as the adapter is attached,
    // with no setItems call needed.
    items.addAll(Arrays.asList(EmojiUtils.getEmojis()));
    this.context = context;
    this.clickListener = clickListener;
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.emojiView.setText(items.get(position));
    // The one shared listener is set again on each bind, so a recycled row keeps working with no
    // per-row state.
    holder.emojiView.setOnClickListener(clickListener);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = View.inflate(context, R.layout.chat_emoji_item, null);
    return new ViewHolder(view);
  }

  /**
   * Replaces the whole default list rather than adding to it, then redraws all rows.
   */
  public void setItems(List<String> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView emojiView;

    public ViewHolder(View itemView) {
      super(itemView);
      emojiView = (TextView) itemView.findViewById(R.id.tv_emoji);
    }
  }
}
