/*
 * Opens the "fd" address book on a full screen: it sets the shared list layout, titles the toolbar
 * and places FdAddressBookFragment in the list_wrap container.
 */
package cn.renvetia.project.fd;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

/**
 * Hosts the project "fd" address book (FdAddressBookFragment) under the park toolbar.
 */
public class FdAddressBookActivity extends BaseYqActivity {

    private YQToolbar toolbar;

    public static Intent newIntent(Context context) {
        return new Intent(context, FdAddressBookActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        // toolbar is assigned only in toolBar(), so that callback must have run before this line
        // or the title call reaches a null field.
        toolbar.setTitle(getString(R.string.platform_app_chat));
        getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, new FdAddressBookFragment()).commit();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Kept so that onCreate can set the title once the layout exists.
        this.toolbar = toolbar;
    }
}
