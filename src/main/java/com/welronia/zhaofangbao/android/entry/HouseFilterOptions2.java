/*
 * Holds four public IdNamePair lists: cantons, metros, loopLines and nearBy.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HouseFilterOptions2 {
    public List<IdNamePair> cantons;
    public List<IdNamePair> metros;
    public List<IdNamePair> loopLines;
    public List<IdNamePair> nearBy;
}
