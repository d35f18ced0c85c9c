/*
 * Shows an enterprise's business registration details from a value object passed inside the
 * launching Intent, with no network request. The object fills both the header and the rows of a
 * single vertical RecyclerView.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryEnterpriseBaseAdapter;
import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BaseInfoActivityBinding;

/**
 * 工商信息
 */
public class BaseInfoActivity extends BaseYqActivity {

    private BaseInfoActivityBinding binding;

    /**
     * The object travels as a Parcelable extra under "vo", so IndustryEnterpriseBaseVO must be
     * Parcelable for putExtra to accept it.
     */
    public static Intent newIntent(Context context, IndustryEnterpriseBaseVO vo) {
        Intent intent = new Intent(context, BaseInfoActivity.class);
        intent.putExtra("vo", vo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_enterprise_base_activity);
        // A missing "vo" extra gives null here, and vo.getDetailsList() below would then throw a
        // NullPointerException.
        IndustryEnterpriseBaseVO vo = getIntent().getParcelableExtra("vo");

        IndustryEnterpriseBaseAdapter adapter = new IndustryEnterpriseBaseAdapter(this);
        // The header data is set before the adapter is attached, so the first layout pass already
        // has it.
        adapter.setHeaderData(vo);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.appendItems(vo.getDetailsList());
        // Rows are appended after the adapter is attached to the RecyclerView, so this call makes
        // the list redraw with them.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void toolBar(YQToolbar tBar) {
        super.toolBar(tBar);
        tBar.setTitle(getString(R.string.industry_enterprise_baseinfo));
    }

}
