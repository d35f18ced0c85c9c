package com.yydcdut.sdlv;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for SlideAndDragListView (jcenter only): the buttons a row shows when slid. */
public class Menu {

    private final boolean mWannaOver;
    private final int mMenuViewType;
    private final List<MenuItem> mItems = new ArrayList<>();

    public Menu(boolean wannaOver, int menuViewType) {
        mWannaOver = wannaOver;
        mMenuViewType = menuViewType;
    }

    public void addItem(MenuItem item) {
        mItems.add(item);
    }

    /** The buttons on one side, in order. */
    public List<MenuItem> getItems(int direction) {
        List<MenuItem> out = new ArrayList<>();
        for (MenuItem i : mItems) if (i.direction == direction) out.add(i);
        return out;
    }
}
