/*
 * Hosts one list screen chosen by the "type" extra. onCreate puts the matching fragment into
 * list_wrap and sets the toolbar title, and for the competitor, risk, contact and track_timeline
 * types it also shows an add icon that calls back into this activity. The three factories build
 * the launch intents, where "item" carries either a numeric string (mainInfoList) or a
 * BusinessMyFollowVO (the follow-based types). The follow read in onCreate is kept in a field so
 * onClick can hand it to the add screen that matches the same "type". toolBar must have stored the
 * toolbar before onCreate's switch runs, because each branch that sets a title goes through that
 * field.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

/**
 * 根据 type 加载不同列表的容器页面
 */

public class BusinessBaseWrapActivity extends BaseYqActivity implements View.OnClickListener {

    /**
     * Stored by toolBar and used by onCreate for titles and the right icon; it is null until
     * toolBar has run.
     */
    private YQToolbar yqToolbar;

    /**
     * Follow record read from the "item" extra by the competitor, risk, contact and track_timeline
     * branches; onClick passes it to the add screens, and it stays null for mainInfoList and
     * intimacy.
     */
    private BusinessMyFollowVO follow;

    /**
     * For the mainInfoList screen: item must be one of "0" to "5" to get a title, and it is also
     * passed as-is to EnterpriseProjectFragment.
     */
    public static Intent newItemIntent(Context context, String type, String item) {
        Intent intent = new Intent(context, BusinessBaseWrapActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Stores the follow under the same "item" key as newItemIntent, so the receiving branch, not
     * the key, decides whether it is read as a string or as a BusinessMyFollowVO.
     */
    public static Intent newFollowIntent(Context context, String type, BusinessMyFollowVO item) {
        Intent intent = new Intent(context, BusinessBaseWrapActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Sets no item extra; intimacy is the only branch that shows a list without one.
     */
    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, BusinessBaseWrapActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        int type = -1;
        // A missing "type" extra makes this string switch throw NullPointerException, and an
        // unknown value matches no case and leaves list_wrap empty.
        switch (getIntent().getStringExtra("type")) {
            case "mainInfoList":
                EnterpriseProjectFragment projectFragment = EnterpriseProjectFragment.newInstance(getIntent().getStringExtra("item"));
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.list_wrap, projectFragment)
                        .commit();

                // Maps the item string to 0-5; any other value leaves type at -1, so no case below
                // matches and the toolbar gets an empty title. Example: item "3" gives type 3 and
                // the business_sign_mon title.
                switch (getIntent().getStringExtra("item")) {
                    case "0":
                        type = 0;
                        break;
                    case "1":
                        type = 1;
                        break;
                    case "2":
                        type = 2;
                        break;
                    case "3":
                        type = 3;
                        break;
                    case "4":
                        type = 4;
                        break;
                    case "5":
                        type = 5;
                        break;
                }

                // Declared in this case but in scope for the whole switch body, which is why the
                // later cases assign title without declaring it.
                String title = "";
                switch (type) {
                    case 0:
                        title = getString(R.string.business_follow_close_count);
                        break;
                    case 1:
                        title = getString(R.string.business_follow_count);
                        break;
                    case 2:
                        title = getString(R.string.business_intention_mon);
                        break;
                    case 3:
                        title = getString(R.string.business_sign_mon);
                        break;
                    case 4:
                        title = getString(R.string.business_intention_year);
                        break;
                    case 5:
                        title = getString(R.string.business_sign_year);
                        break;
                }

                yqToolbar.setTitle(title);
                break;
            case "competitor":
                // The follow arrives through newFollowIntent; when it is absent, no fragment,
                // title or add icon is set, so the add icon never appears without a follow to pass
                // on.
                if (getIntent().getExtras() != null) {
                    follow = (BusinessMyFollowVO) getIntent().getExtras().get("item");
                }

                if (null != follow) {
                    // The fragment is keyed by the follow's project type and id.
                    CompetitorListFragment competitorFragment = CompetitorListFragment.newInstance(follow.getProjecttype(), follow.getId());
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.list_wrap, competitorFragment)
                            .commit();

                    title = getString(R.string.business_project_rival);
                    yqToolbar.setTitle(title);
                    // Registering this activity as the listener routes icon taps to onClick, which
                    // picks the add screen from the same type extra.
                    yqToolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
                    yqToolbar.setRightImageClickListener(this);
                }
                break;
            case "risk":
                if (getIntent().getExtras() != null) {
                    follow = (BusinessMyFollowVO) getIntent().getExtras().get("item");
                }

                if (null != follow) {
                    RiskListFragment riskFragment = RiskListFragment.newInstance(follow.getProjecttype(), follow.getId());
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.list_wrap, riskFragment)
                            .commit();

                    title = getString(R.string.business_project_risk);
                    yqToolbar.setTitle(title);
                    yqToolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
                    yqToolbar.setRightImageClickListener(this);
                }
                break;
            case "contact":
                if (getIntent().getExtras() != null) {
                    follow = (BusinessMyFollowVO) getIntent().getExtras().get("item");
                }

                if (null != follow) {
                    ContactListFragment contactFragment = ContactListFragment.newInstance(follow.getProjecttype(), follow.getId());
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.list_wrap, contactFragment)
                            .commit();

                    title = getString(R.string.business_project_contactinfo);
                    yqToolbar.setTitle(title);
                    yqToolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
                    yqToolbar.setRightImageClickListener(this);
                }
                break;
            case "intimacy":
                FollowUpListFragment fragment = FollowUpListFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.list_wrap, fragment)
                        .commit();

                // None of the factories here set "app_title", so intents they build get the
                // default analysis title.
                if (StringUtils.isEmpty(getIntent().getStringExtra("app_title"))) {
                    title = getString(R.string.business_intimacy_analyse);
                } else {
                    title = getIntent().getStringExtra("app_title");
                }

                yqToolbar.setTitle(title);
                break;
            case "track_timeline":
                if (getIntent().getExtras() != null) {
                    follow = (BusinessMyFollowVO) getIntent().getExtras().get("item");
                }
                if (null != follow) {
                    // Passes the whole follow plus true, rather than the type and id that the
                    // other follow-based branches pass.
                    ProjectDetailFragment projectDetail = ProjectDetailFragment.newInstance(follow, true);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.list_wrap, projectDetail)
                            .commit();

                    title = getString(R.string.business_project_follow_list);

                    yqToolbar.setTitle(title);
                    yqToolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
                    yqToolbar.setRightImageClickListener(this);
                }
                break;
        }
    }

    /**
     * Keeps the toolbar handed to this hook; onCreate depends on this reference for every title
     * and icon it sets.
     */
    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        this.yqToolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        // Numbers the types independently of onCreate: competitor 0, contact 1, risk 2,
        // track_timeline 3. mainInfoList and intimacy never register this listener; for them type
        // would stay -1 and nothing starts.
        int type = -1;
        switch (getIntent().getStringExtra("type")) {
            case "competitor":
                type = 0;
                break;
            case "contact":
                type = 1;
                break;
            case "risk":
                type = 2;
                break;
            case "track_timeline":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                Intent intent = BusinessCompetitorManagerActivity.newIntent(BusinessBaseWrapActivity.this, follow, "add");
                startActivity(intent);
                break;
            case 1:
                startActivity(BusinessContactAddActivity.newIntent(this, follow));
                break;
            case 2:
                startActivity(BusinessRiskAddActivity.createIntent(this, follow));
                break;
            case 3:
                // The publish screen is looked up by route through FRouter and receives the follow
                // under "vo".
                Intent publishIntent =new Intent(BusinessBaseWrapActivity.this, FRouter.getRouteClasss("/business/track/publish/1"));
                publishIntent.putExtra("vo",follow);
                startActivity(publishIntent);
                break;
        }
    }

}
