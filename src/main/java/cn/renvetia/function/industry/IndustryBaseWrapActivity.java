/*
 * Hosts one list fragment in R.id.list_wrap and titles the toolbar, both chosen by the "type"
 * string extra, while the optional "item" extra goes to fragments that need a specific record. The
 * toolbar arrives through toolBar and is kept in yqToolbar, which onCreate uses for the title and,
 * for "tax_revenue", a two-year segment control. Several types take their title from an
 * "app_title" extra when it is non-empty and fall back to a string resource otherwise. A type
 * missing from the switch leaves the container empty and the title unset.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameBinding;

import app.util.StringUtils;

import java.util.Calendar;

/**
 * Hosts a single list fragment chosen by the "type" extra.
 */

public class IndustryBaseWrapActivity extends BaseYqActivity implements View.OnClickListener {

    /**
     * Set in onCreate by the matching branch; stays empty for an unknown type.
     */
    private String title = "";
    /**
     * Assigned only in toolBar, yet every branch of onCreate dereferences it, so that callback
     * must already have run when the switch executes.
     */
    YQToolbar yqToolbar;
    /**
     * For types whose fragment needs a record, passed as the "item" extra.
     */
    public static Intent newIntentWithItem(Context context,String type,String item) {
        Intent intent = new Intent(context, IndustryBaseWrapActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("type", type);
        return intent;
    }
    /**
     * For types that need no record; a branch that reads "item" then passes null, since
     * getStringExtra returns null for an absent extra.
     */
    public static Intent newIntent(Context context,String type) {
        Intent intent = new Intent(context, IndustryBaseWrapActivity.class);
        intent.putExtra("type", type);
        return intent;
    }
    @Override
    public void onClick(View v) {
        // Switching on a String throws NullPointerException when the "type" extra is absent.
        switch (getIntent().getStringExtra("type")) {
            case "project":
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);

        // Same rule as onClick: a missing "type" extra throws here before any fragment is added.
        switch (getIntent().getStringExtra("type")) {
            case "project":
                ProjectApplyFragment mFragment = ProjectApplyFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, mFragment).commit();
                title = getString(R.string.industry_project_apply);
                yqToolbar.setTitle(title);
                break;
            case "contact":
                ContactsFragment contactsFragment = ContactsFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, contactsFragment).commit();
                title = getString(R.string.industry_enterprise_contact);
                yqToolbar.setTitle(title);
                break;
            case "output":
                IndustryOutputFragment mIndustryOutputFragment = IndustryOutputFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, mIndustryOutputFragment).commit();
                // A caller-supplied "app_title" overrides the default resource title; tax, age and
                // tax_revenue apply the same rule.
                title=StringUtils.isEmpty(getIntent().getStringExtra("app_title"))?getString(R.string.industry_gdp_ranking):getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(title);
                // Only the output branch hides the toolbar's divider line.
                yqToolbar.setLineVisibility(View.GONE);
                break;
            case "tax":
                TaxListFragment taxListFragment = TaxListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, taxListFragment).commit();
                title=StringUtils.isEmpty(getIntent().getStringExtra("app_title"))?getString(R.string.industry_revenue_ranking):getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(title);
                break;
            case "age":
                EnterpriseYearFragment enterpriseYearFragment = EnterpriseYearFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, enterpriseYearFragment).commit();
                title=StringUtils.isEmpty(getIntent().getStringExtra("app_title"))?getString(R.string.industry_company_age):getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(title);
                break;
            case "aptitudes_1"://专利信息
                IndustryPatentFragment mIndustryPatentFragment = IndustryPatentFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, mIndustryPatentFragment).commit();
                title = getString(R.string.industry_patent_information);
                yqToolbar.setTitle(title);
                break;
            case "aptitudes_2":
                ProductCopyrightFragment productCopyrightFragment = ProductCopyrightFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, productCopyrightFragment).commit();
                title = getString(R.string.industry_product_information);
                yqToolbar.setTitle(title);
                break;
            case "aptitudes_3":
                AwardsFragment awardsFragment = AwardsFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, awardsFragment).commit();
                title = getString(R.string.industry_awards_information);
                yqToolbar.setTitle(title);
                break;
            case "aptitudes_4":
                TradeMarkFragment tradeMarkFragment = TradeMarkFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, tradeMarkFragment).commit();
                title = getString(R.string.industry_trademark_information);
                yqToolbar.setTitle(title);
                break;
            case "rule_up":
                // The four rule and limit types share TypeCountsFragment: the first argument is
                // "ONE" for rule types and "TWO" for limit types, the second is "UP" or "DOWN"
                // matching the type's suffix.
                TypeCountsFragment mTypeCountsFragmenRuleUp = TypeCountsFragment.newInstance("ONE", "UP");
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, mTypeCountsFragmenRuleUp).commit();
                title = getString(R.string.industry_rule_up_enterprise);
                yqToolbar.setTitle(title);
                break;
            case "rule_down":
                TypeCountsFragment mTypeCountsFragmenRuleDown = TypeCountsFragment.newInstance("ONE", "DOWN");
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, mTypeCountsFragmenRuleDown).commit();
                title = getString(R.string.industry_rule_dowm_enterprise);
                yqToolbar.setTitle(title);
                break;
            case "limit_up":
                TypeCountsFragment mTypeCountsFragmenLimitUp = TypeCountsFragment.newInstance("TWO","UP");
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, mTypeCountsFragmenLimitUp).commit();
                title = getString(R.string.industry_limit_up_enterprise);
                yqToolbar.setTitle(title);
                break;
            case "limit_down":
                TypeCountsFragment mTypeCountsFragmenLimitDown = TypeCountsFragment.newInstance("TWO","DOWN");
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, mTypeCountsFragmenLimitDown).commit();
                title = getString(R.string.industry_limit_dowm_enterprise);
                yqToolbar.setTitle(title);
                break;
            case "service":
                ServiceInfoFragment mServiceInfoFragment = ServiceInfoFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, mServiceInfoFragment).commit();
                title = getString(R.string.industry_enterprise_service);
                yqToolbar.setTitle(title);
                break;
            case "tax_revenue":
                // Final so the segment listener below can call changeYear on this same instance.
                final TaxRevenueFragment taxRevenueFragment = TaxRevenueFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, taxRevenueFragment).commit();
                title=StringUtils.isEmpty(getIntent().getStringExtra("app_title"))?getString(R.string.industry_revenue):getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(title);

                // Read once and captured by the labels and the listener, so the years offered do
                // not move while the activity stays open. With current year Y, segment 0 is
                // labelled Y年 and selects Y, and segment 1 is labelled (Y-1)年 and selects Y-1.
                final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                yqToolbar.showSegmentView(currentYear+"年", currentYear-1+"年", 0);
                yqToolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {

                    @Override
                    public void onSegmentClick(View view, int index) {
                        // Any index other than 0 selects the previous year.
                        if(index==0)
                        taxRevenueFragment.changeYear(currentYear+"");
                        else
                        taxRevenueFragment.changeYear((currentYear-1)+"");
                    }
                });
                break;
            // Both types build the same fragment from "item"; only the title differs, picked by
            // re-reading the type extra.
            case "this_year_in"://今年入驻企业
            case "this_year_out"://今年退园企业
                if("this_year_in".equals( getIntent().getStringExtra("type")))
                title="今年入驻企业";
                else
                title="今年退园企业";
                yqToolbar.setTitle(title);
                MainEnterpriseFragment mainEnterpriseFragment = MainEnterpriseFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, mainEnterpriseFragment).commit();

                break;
        }
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);

        yqToolbar=toolBar;
    }
}
