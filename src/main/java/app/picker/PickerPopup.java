/*
 * Shows a bottom-anchored popup for picking up to four linked levels of values, with one tab per
 * level and a shared list below. show dims the activity window, builds a PickerAdapter from the
 * current level's items and attaches the item-click handler. Each tap stores the choice in the
 * shared PickerData and clears deeper choices, and NextLevelTask then either loads the next
 * level's items keyed by that choice or reports the pick to the PickerListener. Tab clicks reload
 * a level keyed by the previous tab's text, and dismissing resets the tab to level one and undoes
 * the dim.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.picker.adapter.PickerAdapter;
import app.picker.data.PickerData;
import app.picker.listener.PickerListener;

import java.util.Map;

public class PickerPopup extends PopupWindow
        implements View.OnClickListener {


    /**
     * Root inflated from the picker layout in initView; bindViews looks up every child view inside
     * it, so initView must run first.
     */
    private View contentView;

    private RadioGroup radioGroup;

    /**
     * Tab buttons for levels one to four; their text holds each level's chosen value and serves as
     * the lookup key for the next level in onClick.
     */
    private RadioButton firstRadio, secondRadio, thirdRadio, fourthRadio;

    private PickerAdapter adapter;

    /**
     * Holds both the option lists and the current selections; the popup mutates it in place and
     * hands this same object to the listener.
     */
    private PickerData data;

    private Activity activity;

    /**
     * May stay null; then confirm does nothing and selection results are not reported.
     */
    private PickerListener listener;

    private ListView listView;

    /**
     * emptyHints is made visible only when the level-one list read in updateList is null.
     */
    private TextView confirmView, titleView, emptyHints;

    //默认选中第一级
    private int selectedTab = 1;

    /**
     * Array currently shown in the list; item clicks index into it, so it is replaced whenever the
     * adapter is given a new level.
     */
    private String[] items;

    /**
     * Popup height in pixels, taken from PickerData.getLevel or set to half the screen height when
     * that is 0.
     */
    private int height;


    /**
     * 初始化功能入口
     *
     * @param data 三级联动或者需要选择地区选这些条件
     */
    public PickerPopup(Activity activity, PickerData data) {
        super(activity);
        this.activity = activity;
        this.data = data;
        //高度默认是外部自己设置，为空就设置为默认值
        height = data.getLevel();
        // A level of 0 (the PickerData default) means no height was given; for example, a
        // 1920-pixel-tall screen gives a 960-pixel popup.
        if (height == 0) {
            height = getScreenHeight(this.activity) / 2;
        }
        // height must be set before initView, which passes it to setHeight; bindViews then needs
        // the content view that initView inflated.
        initView();
        bindViews();
    }


    @Override
    public void onClick(View view) {

        // Each tab reloads its level using the previous tab's text as key, e.g. tapping the second
        // tab while the first shows "A" lists secondItemsMap.get("A"); a missing key yields null,
        // which setItems ignores, so the list keeps its old rows.
        int vId = view.getId();
        if (vId == ResourceIds.IdRes2.mTextFirst) {
            selectedTab = 1;
            items = data.getItemsForLevel(1, "");
            adapter.setItems(items);
        } else if (vId == ResourceIds.IdRes2.mTextSecond) {
            selectedTab = 2;
            items = data.getItemsForLevel(2, firstRadio.getText().toString());
            adapter.setItems(items);
        } else if (vId == ResourceIds.IdRes2.mTextThird) {
            selectedTab = 3;
            items = data.getItemsForLevel(3, secondRadio.getText().toString());
            adapter.setItems(items);
        } else if (vId == ResourceIds.IdRes2.mTextFourth) {
            selectedTab = 4;
            items = data.getItemsForLevel(4, thirdRadio.getText().toString());
            adapter.setItems(items);
        } else if (vId == ResourceIds.IdRes2.pickerConfirm) {
            // Confirm only acts when a listener is set; dismiss runs first, so the dismiss handler
            // has already reset the tab and window alpha by the time onPickerConfirm gets the
            // data.
            if (listener != null) {
                dismiss();
                listener.onPickerConfirm(data);
            }
        }
    }

    /**
     * 设置监听器
     *
     * @param listener 设置监听
     */
    public void setOnPickerClickListener(PickerListener listener) {
        this.listener = listener;
    }

    /**
     * 设置PopupWindow的View
     */
    private void initView() {

        contentView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                ResourceIds.LayoutRes2.picker_view, null);

        setContentView(contentView);
        // 设置PopupWindow的View的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的View的高

        setHeight(height);

        // 设置PopupWindow弹出窗体可获得焦点
        setFocusable(true);

        setAnimationStyle(ResourceIds.StyleRes.AnimBottom);
        // Semi-transparent black fill (alpha 0xb0) behind the popup content.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // Runs on every dismiss, confirm included: returns to level one and restores the full
        // window opacity that show lowered to 0.7.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                firstRadio.setChecked(true);
                selectedTab = 1;
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });

    }

    /**
     * 绑定View
     */
    private void bindViews() {
        titleView = (TextView) contentView.findViewById(ResourceIds.IdRes2.pickerTitleName);
        confirmView = (TextView) contentView.findViewById(ResourceIds.IdRes2.pickerConfirm);
        radioGroup = (RadioGroup) contentView.findViewById(ResourceIds.IdRes2.groupSelect);
        firstRadio = (RadioButton) contentView.findViewById(ResourceIds.IdRes2.mTextFirst);
        secondRadio = (RadioButton) contentView.findViewById(ResourceIds.IdRes2.mTextSecond);
        thirdRadio = (RadioButton) contentView.findViewById(ResourceIds.IdRes2.mTextThird);
        fourthRadio = (RadioButton) contentView.findViewById(ResourceIds.IdRes2.mTextFourth);
        listView = (ListView) contentView.findViewById(ResourceIds.IdRes2.pickerList);
        emptyHints = (TextView) contentView.findViewById(ResourceIds.IdRes2.empty_data_hints);
        // The list switches to this empty view whenever the adapter reports zero rows.
        listView.setEmptyView(contentView.findViewById(ResourceIds.IdRes2.picker_list_empty_data));

        firstRadio.setOnClickListener(this);
        secondRadio.setOnClickListener(this);
        thirdRadio.setOnClickListener(this);
        fourthRadio.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // Without a title, the layout's own text stays.
        if (!TextUtils.isEmpty(data.getTitle())) {
            titleView.setText(data.getTitle());
        }

    }

    /**
     * 显示的动作方式
     *
     * @param view 弹出窗口所依附的View
     */
    public void show(View view) {

        // Dims the activity to 70% opacity while the popup is up; the dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);

        // List and adapter are rebuilt on every show, before the window appears.
        updateList();
        // 显示窗口
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 更新列表
     */
    private void updateList() {

        //默认为第一级别
        items = data.getItemsForLevel(selectedTab, "");
        // A new adapter is made per show; selectedTab is 1 after construction or any dismiss, so
        // the items just read are firstItems and the empty key is unused.
        adapter = new PickerAdapter(activity, items);
        listView.setAdapter(adapter);

        //如果数据为空
        if (items == null) {
            // Only a null level-one array shows the hint; an empty array leaves it hidden, while
            // the list's own empty view still appears.
            emptyHints.setVisibility(View.VISIBLE);
        } else {
            emptyHints.setVisibility(View.GONE);
        }

        //设置当前默认选中
        if (!TextUtils.isEmpty(data.getFirstSelected())) {
            // Preset selections fill the tabs as a chain: a level's text is set only if every
            // earlier level is non-empty, e.g. first "A", second "", third "X" shows only "A".
            firstRadio.setText(data.getFirstSelected());
            if (!TextUtils.isEmpty(data.getSecondSelected())) {
                secondRadio.setText(data.getSecondSelected());
                if (!TextUtils.isEmpty(data.getThirdSelected())) {
                    thirdRadio.setText(data.getThirdSelected());

                    if (!TextUtils.isEmpty(data.getFourthSelected())) {
                        fourthRadio.setText(data.getFourthSelected());
                    }
                }
            }
            // The first tab is checked only when a first selection exists.
            firstRadio.setChecked(true);
        }

        // 列表项的监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Position indexes the items field, which onClick and NextLevelTask replace
                // whenever the list changes level.
                String selectStr = items[position];
                // Choosing at a level wipes every deeper selection first; then the first three tab
                // texts are refreshed from data, so those deeper than this level turn empty.
                data.clearFromLevel(selectedTab);
                firstRadio.setText(data.getFirstSelected());
                secondRadio.setText(data.getSecondSelected());
                thirdRadio.setText(data.getThirdSelected());

                if (selectedTab == 1) {
                    data.setFirstSelection(selectStr);
                    firstRadio.setText(selectStr);
                    radioGroup.check(firstRadio.getId());
                    // Every level passes secondItemsMap; NextLevelTask reads it only to test for
                    // emptiness, then looks up the next level through getItemsForLevel.
                    new NextLevelTask(selectStr, data.getSecondItemsMap()).loadNextLevel();
                } else if (selectedTab == 2) {
                    data.setSecondSelected(selectStr);
                    secondRadio.setText(selectStr);
                    radioGroup.check(secondRadio.getId());
                    new NextLevelTask(selectStr, data.getSecondItemsMap()).loadNextLevel();

                } else if (selectedTab == 3) {
                    data.setThirdSelected(selectStr);
                    thirdRadio.setText(selectStr);
                    radioGroup.check(thirdRadio.getId());
                    new NextLevelTask(selectStr, data.getSecondItemsMap()).loadNextLevel();
                } else if (selectedTab == 4) {
                    // Level four is the last: the choice is stored and reported straight away,
                    // without looking for a further level.
                    data.setFourthSelected(selectStr);
                    fourthRadio.setText(selectStr);
                    radioGroup.check(fourthRadio.getId());
                    if (listener != null) {
                        listener.onPickerSelected(data);
                    }
                }
            }
        });

    }

    /**
     * 获得屏幕宽度
     *
     * @param context 应用上下文环境
     * @return 宽度
     */
    public int getScreenWidth(Context context) {
        // Pixel width from the context's display metrics.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.widthPixels;
    }

    /**
     * 获得屏幕高度
     *
     * @param context 应用上下文环境
     * @return 高度
     */
    public int getScreenHeight(Context context) {
        // Pixel height from the context's display metrics; the constructor halves it for the
        // default popup height.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.heightPixels;
    }

    /**
     * 实现逻辑： 1.如果里面是有数据，循环加载可选子集 2.没有可选子集，直接结束回传数据
     */
    private class NextLevelTask {

        /**
         * key is the value just chosen, used to look up the next level's list.
         */
        private String key;
        private Map<String, String[]> itemsMap;

        public NextLevelTask(String key, Map<String, String[]> itemsMap) {
            this.key = key;
            this.itemsMap = itemsMap;
        }

        public void loadNextLevel() {
            // 如果还有多级联动，直接切换
            if (!itemsMap.isEmpty()) {
                //从当前开始继续找下一级
                String[] items2 = data.getItemsForLevel(selectedTab + 1, key);
                // Trace: with firstItems {"A","B"} and secondItemsMap {"A": {"A1","A2"}}, choosing
                // "A" at level 1 finds two items, so the list shows A1 and A2 and selectedTab
                // becomes 2; choosing "B" finds null, so the selection is reported instead.
                if (items2 != null && items2.length > 0) {
                    //继续多级联动
                    items = items2;
                    // items is updated before the adapter so later clicks index the same array,
                    // and selectedTab advances last so the next tap is stored one level deeper.
                    adapter.setItems(items);
                    selectedTab++;
                } else {
                    if (listener != null) {
                        listener.onPickerSelected(data);
                    }
                }

            } else {
                // An empty secondItemsMap means a single-level picker, so any choice finishes the
                // selection.
                if (listener != null) {
                    listener.onPickerSelected(data);
                }
            }

        }

    }


}
