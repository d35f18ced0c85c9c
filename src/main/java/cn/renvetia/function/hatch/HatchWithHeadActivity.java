/*
 * Shows a record's header card above either its base-info list or its project-update list.
 * newIntent packs the header data, the record id and a type string into extras. onCreate binds the
 * header, picks a status icon and places HatchBaseInfoFragment when the type is "type_base", or
 * HatchProjectDynamicFragment for any other value, passing the id along. toolBar applies the same
 * type test to choose the title.
 */
package cn.renvetia.function.hatch;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.protocol.hatch.HatchHeadResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LoadingMaskBinding;

public class HatchWithHeadActivity extends BaseYqActivity {
    private LoadingMaskBinding binding;

    public static Intent newIntent(Context context, HatchHeadResponse.DetailBean data, String id, String type) {
        Intent intent = new Intent(context, HatchWithHeadActivity.class);
        intent.putExtra("head", data);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_hatch_with_head_activity);

        // The header comes from the extra set by newIntent. Both data and its status id must be
        // non-null, because switching on a null string throws NullPointerException.
        HatchHeadResponse.DetailBean data = getIntent().getParcelableExtra("head");
        binding.toolbarInclude.setDetail(data);

        //设置状态图标
        switch (data.getStatusId()) {
            // Only ids 1, 2, 3, 4, 6 and 7 set an icon; any other id, such as "5", leaves the
            // background as the layout defines it.
            case "1":
                binding.toolbarInclude.iconImage.setBackgroundResource(R.drawable.yq_hatch_nursery_icon);
                break;
            case "2":
                binding.toolbarInclude.iconImage.setBackgroundResource(R.drawable.yq_hatch_incubated_icon);
                break;
            case "3":
                binding.toolbarInclude.iconImage.setBackgroundResource(R.drawable.yq_hatch_graduate_icon);
                break;
            case "4":
                binding.toolbarInclude.iconImage.setBackgroundResource(R.drawable.yq_hatch_accelerate_icon);
                break;
            case "6":
                binding.toolbarInclude.iconImage.setBackgroundResource(R.drawable.yq_hatch_quit_icon);
                break;
            case "7":
                binding.toolbarInclude.iconImage.setBackgroundResource(R.drawable.yq_hatch_eliminate_icon);
                break;
        }

        // Any other type, including a missing extra, falls through to the project-update list.
        if ("type_base".equals(getIntent().getStringExtra("type"))) {
            HatchBaseInfoFragment fragment = HatchBaseInfoFragment.newInstance(getIntent().getStringExtra("id"));
            getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, fragment).commit();
        } else {
            HatchProjectDynamicFragment fragment = HatchProjectDynamicFragment.newInstance(getIntent().getStringExtra("id"));
            getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, fragment).commit();
        }

        // Hidden straight away because the header is filled from the intent and needs no request
        // of its own.
        binding.loadingView.hide();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Must use the same test as onCreate so that the title matches the list being shown.
        if ("type_base".equals(getIntent().getStringExtra("type"))) {
            toolbar.setTitle(getString(R.string.hatch_detail_info));
        } else {
            toolbar.setTitle(getString(R.string.hatch_detail_dynamic));
        }
    }
}
