/*
 * Builds a message screen in code: a vertical layout with a toolbar on top and a container below
 * that holds the first fragment a subclass creates. Subclasses supply the fragments, tab titles
 * and page type, and the base only ever shows the first fragment.
 */
package cn.telvobex.feep.main.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * A message screen: the toolbar over the page a subclass creates (the first of createFragments).
 */
public abstract class BaseMessageActivity extends BaseActivity {

    protected abstract List<String> getTabTitles();

    protected abstract List<Fragment> createFragments();

    protected abstract int getPageType(int pageType);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FEToolbar toolbar = new FEToolbar(this);
        toolbar.setId(R.id.toolBar);
        // The toolbar is 48dp high, converted to pixels by the screen density; at density 2.0 that
        // is 96 px.
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        FrameLayout container = new FrameLayout(this);
        // A generated id lets the fragment manager find the container again when it restores
        // state.
        container.setId(View.generateViewId());
        // Height 0 with weight 1 makes the container take all the height the toolbar leaves.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // After recreation the fragment manager restores the earlier fragment itself; adding one
        // again would stack a second copy. createFragments must return at least one fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), createFragments().get(0)).commit();
        }
    }
}
