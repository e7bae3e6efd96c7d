// Stand-in for BaseRecyclerViewAdapterHelper 2.x IExpandable: an item whose sub items are shown or hidden.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
