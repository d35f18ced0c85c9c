/*
 * Hosts one list fragment in the R.id.list_wrap container, chosen by the "type" extra, and sets
 * the toolbar title to match. For the four types "intention", "sign", "contractchange" and
 * "followup" it also shows an add icon whose tap opens the "/form/new/activity" route as a
 * GA_FORM. createIntent packs the "type" and "item" extras. onCreate sets the title field and
 * onClick reads it, so the form screen receives the same title as the toolbar. The switch in
 * onCreate uses the toolbar field, so toolBar must already have stored it by then.
 */
package cn.renvetia.project.ga;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameBinding;

/**
 * Hosts the list fragment chosen by the "type" extra; the add button opens the matching form.
 */

public class GaBaseWrapActivity extends BaseYqActivity implements View.OnClickListener {
    /**
     * The title stays empty until onCreate matches a type. An unknown type leaves it empty and
     * adds no fragment.
     */
    private String title = "";

    /**
     * The meaning of "item" depends on type: for "mainInfoList" it is both the title and the
     * list's view type, and for the form types onClick forwards it as URL_DATA_KEY.
     */
    public static android.content.Intent createIntent(Context context, String type,String item) {
        Intent intent = new Intent(context, GaBaseWrapActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void onClick(View v) {
        // A switch on a null String throws NullPointerException, so this activity requires the
        // "type" extra.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "intention":// 意向项目
            case "sign":// 签约项目
            case "contractchange":// 合同变更
            case "followup":// 项目跟踪
                // The "item" extra goes out unchanged as the form URL. For example,
                // GaBusinessMainActivity passes the home detail's intention value when it opens
                // type "intention".
                FRouter.build(this, "/form/new/activity").withString("TITLE_DATA_KEY", title).
                        withString("URL_DATA_KEY", getIntent().getStringExtra("item"))
                        .withString("yqtype", "GA_FORM")
                        .go();
                break;
            default:
                break;
        }
    }

    YQToolbar toolbar;

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // The toolbar is kept so that onCreate can set the title and add icon after the content
        // view exists.
        this.toolbar = toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies R.id.list_wrap, the container that each replace() below targets.
        FrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);

        String type = getIntent().getStringExtra("type");

        switch (type) {
            case "mainInfoList":// 项目总览
                // For the overview type, one string such as "项目总览_本年签约" serves as both the
                // fragment's view type and the toolbar title.
                HomeListFragment listFragment = HomeListFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, listFragment).commit();
                title = getIntent().getStringExtra("item");
                toolbar.setTitle(title);
                break;
            case "intention"://  意向项目
                IntentionListFragment intentionListFragment = IntentionListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, intentionListFragment).commit();
                title = "意向项目";
                toolbar.setTitle(title);
                // The add icon is shown only for form-capable types, and its tap is routed to
                // onClick above.
                toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
                toolbar.setRightImageClickListener(this);
                break;
            case "sign"://  签约项目
                SignListFragment signListFragment = SignListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, signListFragment).commit();
                title = "签约项目";
                toolbar.setTitle(title);
                toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
                toolbar.setRightImageClickListener(this);
                break;
            case "contractchange"://  合同变更
                ContractChangeListFragment contractChangeListFragment = ContractChangeListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, contractChangeListFragment).commit();
                title = "合同变更";
                toolbar.setTitle(title);
                toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
                toolbar.setRightImageClickListener(this);
                break;

            case "followup"://  项目跟踪
                FollowUpListFragment followUpListFragment = FollowUpListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, followUpListFragment).commit();
                title = "项目跟踪";
                toolbar.setTitle(title);
                toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
                toolbar.setRightImageClickListener(this);
                break;
            default:
                break;
        }
    }
}
