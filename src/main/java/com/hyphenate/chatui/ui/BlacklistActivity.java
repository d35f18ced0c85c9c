/*
 * Builds its screen in code, a toolbar over a list, and fills the list from the chat SDK's
 * blacklist; a tap removes that account and reloads the whole list from the SDK.
 */
package com.hyphenate.chatui.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.hyphenate.chat.EMClient;
import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The chat blacklist: the blocked accounts; tapping one takes it off the list.
 */
public class BlacklistActivity extends BaseActivity {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FEToolbar toolbar = new FEToolbar(this);
        // Gives the code-built toolbar the shared toolBar id, so lookups by that id find this
        // view.
        toolbar.setId(R.id.toolBar);
        // Converts 48 dp to pixels; at density 3.0 the toolbar is 144 px tall.
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // The account is read from the adapter at the tapped position before refresh clears the
        // adapter.
        list.setOnItemClickListener((parent, view, position, id) -> {
            EMClient.getInstance().contactManager().removeUserFromBlackList(adapter.getItem(position));
            refresh();
        });
        // Height 0 with weight 1 gives the list all the height left under the toolbar.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Runs after the adapter is created, since refresh writes into it.
        refresh();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.pp_blacklist);
    }

    private void refresh() {
        // Clearing first stops an account that was just removed from staying on screen.
        adapter.clear();
        adapter.addAll(EMClient.getInstance().contactManager().getBlackListUsernames());
    }
}
