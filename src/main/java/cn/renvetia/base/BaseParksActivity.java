/*
 * Styles the toolbar each time a layout is set: setContentView inflates the layout, then
 * initToolbar looks up the yq_toolBar view. Only if the layout has one does it make the navigation
 * button finish the activity and pass the toolbar to toolBar for colors. Subclasses restyle by
 * overriding toolBar.
 */
package cn.renvetia.base;

import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class BaseParksActivity extends BaseActivity{

    protected void initToolbar() {
        cn.renvetia.support.view.toolbar.YQToolbar toolbar = findViewById(R.id.yq_toolBar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> finish());
            toolBar(toolbar);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        initToolbar();
    }

    protected void toolBar(YQToolbar toolBar) {
        toolBar.setTitleTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        toolBar.setBackgroundColor(getResources().getColor(R.color.yq_primary));
        toolBar.setLineVisibility(View.GONE);
    }
}
