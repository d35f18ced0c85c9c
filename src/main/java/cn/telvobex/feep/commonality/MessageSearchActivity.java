package cn.telvobex.feep.commonality;

import java.util.Collections;
import java.util.List;

import cn.telvobex.feep.collaboration.search.ApprovalSearchActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.TabInfo;

/**
 * Searches one list ("request_type" extra, titled by "request_NAME") with the approval search
 * page.
 */
public class MessageSearchActivity extends ApprovalSearchActivity {

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(getIntent().getStringExtra("request_NAME"));
    }

    @Override
    protected List<TabInfo> tabs() {
        TabInfo tab = new TabInfo();
        tab.title = getIntent().getStringExtra("request_NAME");
        tab.requestType = getIntent().getIntExtra("request_type", 0);
        tab.type = -1;
        return Collections.singletonList(tab);
    }
}
