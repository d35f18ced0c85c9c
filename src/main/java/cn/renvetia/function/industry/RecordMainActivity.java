package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryRecordTypeAdapter;
import cn.renvetia.model.entity.industry.IndustryVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.DocSearchBinding;

/**
 * Enterprise archive (企业档案, modules 3_0 and tsxz_001): industries on top, the enterprises of
 * the selected industry below, filtered by the search box. A row opens the enterprise's archive.
 */
public class RecordMainActivity extends BaseYqActivity implements IndustryRecordTypeAdapter.OnTypeSelectedListener {

    private DocSearchBinding binding;
    private EnterpriseFragment enterpriseFragment;
    /** The selected industry id; "" is the "all" entry. */
    private String typeId = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_record_main_activity);
        getSupportFragmentManager().beginTransaction().replace(R.id.type_list, IndustryTypeFragment.newInstance()).commit();
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && enterpriseFragment != null) {
                    enterpriseFragment.search(binding.search.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_record_title));
    }

    /**
     * Called by IndustryTypeFragment when a type is picked and each time its list loads (with the
     * "all" entry). The enterprise list is rebuilt for the type and the current search text.
     */
    @Override
    public void onTypeSelected(IndustryVO industryVO) {
        typeId = industryVO.getID();
        enterpriseFragment = EnterpriseFragment.newInstance(typeId, null, binding.search.getText().toString().trim());
        getSupportFragmentManager().beginTransaction().replace(R.id.doc_list_frg, enterpriseFragment).commitAllowingStateLoss();
    }
}
