package com.yydcdut.sdlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * Stand-in for SlideAndDragListView (jcenter only): a list whose rows offer the menu's buttons;
 * a tap on a button goes to the menu item click listener ({@link #clickMenuItem} is that tap).
 */
public class SlideAndDragListView extends ListView {

    public static final int MENU_ITEM_CLICK_NOTHING = 0;

    /** Told which row's which button was tapped; the answer says what the row does next. */
    public interface OnMenuItemClickListener {
        int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction);
    }

    private Menu mMenu;
    private OnMenuItemClickListener mListener;

    public SlideAndDragListView(Context context) {
        super(context);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenu(Menu menu) {
        mMenu = menu;
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mListener = listener;
    }

    /** A tap on button buttonPosition of the menu side direction of row itemPosition. */
    public int clickMenuItem(int itemPosition, int buttonPosition, int direction) {
        if (mListener == null || mMenu == null || buttonPosition >= mMenu.getItems(direction).size()) return MENU_ITEM_CLICK_NOTHING;
        return mListener.onMenuItemClick(getChildAt(itemPosition - getFirstVisiblePosition()), itemPosition, buttonPosition, direction);
    }
}
