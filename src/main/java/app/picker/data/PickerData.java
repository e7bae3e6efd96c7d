/*
 * Holds the option lists and current choices of a picker with up to four linked levels: a flat
 * array for level one and, for levels two to four, a map from the value chosen one level up to
 * that level's options. PickerPopup reads lists through getItemsForLevel, writes choices through
 * the setters, and calls clearFromLevel before each new choice so deeper choices do not outlive a
 * changed parent. Choices default to empty strings, which the popup treats as unset. The popup
 * reads the level field as its height in pixels, with 0 meaning half the screen.
 */
package app.picker.data;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PickerData {

    /**
     * 第一层默认数据列表
     */
    private String[] firstItems;

    /**
     * 第二层数据列表，第一层可选的值=key
     */
    private Map<String, String[]> secondItemsMap = new HashMap<>();

    /**
     * 第三层数据列表
     */
    private Map<String, String[]> thirdItemsMap = new HashMap<>();

    /**
     * 第四层数据列表
     */
    private Map<String, String[]> fourthItemsMap = new HashMap<>();

    /**
     * 选中第一级
     */
    private String firstSelected = "";

    /**
     * 选中的第二级
     */
    private String secondSelected = "";

    /**
     * 选中的第三级
     */
    private String thirdSelected = "";

    /**
     * 选中的第四级
     */
    private String fourthSelected = "";

    /**
     * 设置标题
     */
    private String title = "";

    /**
     * 设置数据高度
     */
    private int level = 0;

    /**
     * Level 1 ignores key; levels 2 to 4 return map.get(key), which is null when the key is
     * absent; any other level returns an empty array. For example, with secondItemsMap {"A":
     * {"A1"}}, getItemsForLevel(2, "A") gives {"A1"}, while getItemsForLevel(5, "A") gives {}.
     */
    public String[] getItemsForLevel(int level, String key) {
        String[] items;
        switch (level) {
            case 1:
                items = firstItems;
                break;
            case 2:
                items = secondItemsMap.get(key);
                break;
            case 3:
                items = thirdItemsMap.get(key);
                break;
            case 4:
                items = fourthItemsMap.get(key);
                break;
            default:
                items = new String[]{};
                break;
        }
        return items;
    }

    /**
     * PickerPopup's constructor reads this as the popup height in pixels; leaving it 0 selects
     * half the screen height.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setFirstSelected(String firstSelected) {
        this.firstSelected = firstSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String[]> getSecondItemsMap() {
        return secondItemsMap;
    }

    public String getSecondSelected() {
        return secondSelected;
    }

    /**
     * Joins the four choices with no separator, e.g. "A", "A1", "", "" give "AA1"; a null choice
     * would appear as the text null.
     */
    public String getAllSelected() {
        return firstSelected + secondSelected + thirdSelected + fourthSelected;
    }

    public Map<String, String[]> getThirdItemsMap() {
        return thirdItemsMap;
    }

    public String getThirdSelected() {
        return thirdSelected;
    }

    public Map<String, String[]> getFourthItemsMap() {
        return fourthItemsMap;
    }

    public String getFourthSelected() {
        return fourthSelected;
    }

    /**
     * The given map object is stored as is, so later changes the caller makes to it show up in
     * lookups.
     */
    public void setSecondItemsMap(Map<String, String[]> secondItemsMap) {
        this.secondItemsMap = secondItemsMap;
    }

    public void setThirdItemsMap(Map<String, String[]> thirdItemsMap) {
        this.thirdItemsMap = thirdItemsMap;
    }

    public String getFirstSelected() {
        return firstSelected;
    }

    public void setSecondSelected(String secondSelected) {
        this.secondSelected = secondSelected;
    }

    public void setThirdSelected(String thirdSelected) {
        this.thirdSelected = thirdSelected;
    }

    public void setFourthSelected(String fourthSelected) {
        this.fourthSelected = fourthSelected;
    }

    public void setFourthItemsMap(Map<String, String[]> fourthItemsMap) {
        this.fourthItemsMap = fourthItemsMap;
    }

    /**
     * Sets the same field as setFirstSelected; the popup calls this one on an item tap.
     */
    public void setFirstSelection(String firstSelection) {
        this.firstSelected = firstSelection;
    }

    /**
     * Sets only the leading levels; deeper choices keep their values unless clearFromLevel is
     * called.
     */
    public void setTwoSelections(String firstSelection, String secondSelection) {
        this.firstSelected = firstSelection;
        this.secondSelected = secondSelection;
    }

    public void setThreeSelections(String firstSelection, String secondSelection,
                                   String thirdSelection) {
        this.firstSelected = firstSelection;
        this.secondSelected = secondSelection;
        this.thirdSelected = thirdSelection;
    }

    public void setFourSelections(String firstSelection, String secondSelection,
                                  String thirdSelection, String fourthSelection) {
        this.firstSelected = firstSelection;
        this.secondSelected = secondSelection;
        this.thirdSelected = thirdSelection;
        this.fourthSelected = fourthSelection;
    }

    /**
     * Clears every choice deeper than index and keeps index itself: 1 clears levels 2 to 4, 3
     * clears only level 4, and 4 or any other value changes nothing.
     */
    public void clearFromLevel(int index) {
        Log.i("--", "index:" + index);
        switch (index) {
            case 1:
                secondSelected = "";
                thirdSelected = "";
                fourthSelected = "";
                break;
            case 2:
                thirdSelected = "";
                fourthSelected = "";
                break;
            case 3:
                fourthSelected = "";
                break;
            default:
                break;

        }
    }


    public String[] getFirstItems() {
        return firstItems;
    }

    public void setFirstItems(String[] firstItems) {
        this.firstItems = firstItems;
    }


}
