/*
 * Feeds a ListView from a String array, with one inflated text row per element; setItems swaps the
 * array in place and refreshes the list.
 */
package app.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.picker.ResourceIds;

public class PickerAdapter extends BaseAdapter {

    private Context context;

    private String[] items;

    /**
     * 首次加载
     *
     * @param context 上下文
     * @param item    初始列表项
     */
    public PickerAdapter(Context context, String[] item) {
        this.context = context;
        this.items = item;
    }

    /**
     * 设置可选列表项
     *
     * @param strs 新的列表项，为空时保留原数据
     */
    public void setItems(String strs[]) {
        // A null or empty array keeps the current rows, yet the list is still told to refresh.
        if (strs != null && strs.length > 0) {
            this.items = strs;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null items count as zero rows, which lets the list show its empty view.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, since convertView is not reused, and the inner
        // TextView is returned rather than the inflated root.
        View view = View.inflate(context, ResourceIds.LayoutRes2.data_textview, null);
        TextView textView = (TextView) view.findViewById(ResourceIds.IdRes2.data_text);
        textView.setText(items[position]);
        return textView;
    }

}
