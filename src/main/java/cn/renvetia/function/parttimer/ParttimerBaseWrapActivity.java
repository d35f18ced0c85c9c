/*
 * Hosts a list fragment picked by the "type" intent extra inside the list_wrap container and
 * titles the toolbar to match. Only "company" is handled, which opens the part-time company list;
 * any other type leaves the container empty and the title unset.
 */
package cn.renvetia.function.parttimer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameBinding;

public class ParttimerBaseWrapActivity extends BaseYqActivity {

    private String title = "";
    YQToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        final String intExtra = getIntent().getStringExtra("id");
        final String type = getIntent().getStringExtra("type");
        // The type extra must be present, since a switch on a null string throws.
        switch (type) {
            case "company":
                CompanyListFragment fragment = CompanyListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, fragment).commit();
                title = getString(R.string.parttimer_module);
                // Relies on toolBar having already stored the toolbar, otherwise this field is
                // still null.
                toolbar.setTitle(title);
                break;

            default:
                break;
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Captured here so onCreate can set the title once the fragment is chosen.
        this.toolbar = toolbar;
    }
}
