/*
 * Callback contract for click, toggle and long-click events on a view. The nested implementation
 * leaves all three methods empty, for callers that need no handling.
 */
package cn.telvobex.feep.meeting7.ui.component;

import android.view.View;

public interface ViewActionListener {
    void onViewClick(View view);

    void onViewToggled(View view, boolean isToggle);

    void onViewLongClick(View view);

    class NoOpViewActionListener implements ViewActionListener {

        @Override
        public void onViewClick(View view) {
        }

        @Override
        public void onViewToggled(View view, boolean isToggle) {
        }

        @Override
        public void onViewLongClick(View view) {
        }
    }
}
