/*
 * Hosts a project list that switches between a my-follow and a project-center BusinessTypeFragment
 * in project_list_wrap; each fragment is created on first use and then reused. The intent's type
 * extra picks the first view and the toolbar mode: either a center title with a right-text link to
 * the follow view, or a two-segment switch. Back from a follow view reached through that link
 * returns to the center view instead of closing, and this is decided by the toolbar title.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

/**
 * 企业项目中心、我的跟踪
 */
public class NewBusinessProjectCenterActivity extends BaseYqAppActivity {

    /**
     * These extras are read by this screen; createIntent fills both of them.
     */
    public static String PROJECT_TYPE_KEY = "projectType";//传递项目类型
    public static String PROJECT_LINK_KEY = "projectlink";
    public static String TYPE_FOLLOW = "typeFollow";//我的跟踪
    public static String TYPE_CENTER = "typeCenter";//项目中心
    public static String TYPE_CENTER_AND_FOLLOW = "typeCenterAndFollow";//项目中心和我的跟踪

    /**
     * Passed unchanged to each fragment when that fragment is first created.
     */
    private boolean projectLink;
    private YQToolbar toolbar;
    private BusinessTypeFragment followFragment;
    private BusinessTypeFragment centerFragment;

    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void handleBack() {
        // The follow title is set only by the right-text link, so back from there restores the
        // center view and its link; with any other title the screen finishes.
        if (toolbar.getTitle() != null && TextUtils.equals(toolbar.getTitle().toString(), getString(R.string.business_my_follow))) {
            showFragment(TYPE_CENTER, projectLink);
            toolbar.setTitle(R.string.business_project_center);
            toolbar.setRightText(R.string.business_my_follow);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_new_business_project_center);
        projectLink = getIntent().getBooleanExtra(PROJECT_LINK_KEY, false);

        // Any type other than TYPE_CENTER, including the segmented mode or a missing extra, starts
        // on the follow list, which matches segment 0.
        boolean b = TextUtils.equals(getIntent().getStringExtra(PROJECT_TYPE_KEY), TYPE_CENTER);
        if (b) {
            showFragment(TYPE_CENTER, projectLink);
        } else {
            showFragment(TYPE_FOLLOW, projectLink);
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;

        String intentType = getIntent().getStringExtra(PROJECT_TYPE_KEY);
        if (TextUtils.equals(intentType, TYPE_CENTER)) {
            toolbar.setTitle(R.string.business_project_center);
            toolbar.setRightText(R.string.business_my_follow);
        } else if (TextUtils.equals(intentType, TYPE_CENTER_AND_FOLLOW)) {
            // Segment 0 is follow and segment 1 is center, matching the order of the labels.
            toolbar.showSegmentView(getString(R.string.business_my_follow), getString(R.string.business_project_center), 0);
            toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
                @Override
                public void onSegmentClick(View v, int index) {
                    switch (index) {
                        case 0:
                            showFragment(TYPE_FOLLOW, projectLink);
                            break;
                        case 1:
                            showFragment(TYPE_CENTER, projectLink);
                            break;
                    }
                }
            });
        }

        toolbar.setRightTextClickListener(v -> {
            // Acts only while the right text reads my follow, then hides it, so the follow view
            // shows no further link.
            if (TextUtils.equals(toolbar.getRightText(), getString(R.string.business_my_follow))) {
                showFragment(TYPE_FOLLOW, projectLink);
                toolbar.setTitle(R.string.business_my_follow);
                toolbar.setRightTextVisbility(View.GONE);
            }
        });
        // Toolbar back follows the same rule as the system back button.
        toolbar.setNavigationOnClickListener(view -> handleBack());
    }

    public static Intent createIntent(Context context, String type, boolean isProjectLink) {
        Intent intent = new Intent(context, NewBusinessProjectCenterActivity.class);
        intent.putExtra(PROJECT_TYPE_KEY, type);
        intent.putExtra(PROJECT_LINK_KEY, isProjectLink);
        return intent;
    }

    private void showFragment(String type, boolean projectLink) {
        // Any other type shows nothing; each commit replaces whatever fragment the container held.
        if (TextUtils.equals(type, TYPE_FOLLOW)) {
            if (followFragment == null) {
                followFragment = BusinessTypeFragment.newInstance(TYPE_FOLLOW, projectLink);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.project_list_wrap, followFragment).commit();
        } else if (TextUtils.equals(type, TYPE_CENTER)) {
            if (centerFragment == null) {
                centerFragment = BusinessTypeFragment.newInstance(TYPE_CENTER, projectLink);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.project_list_wrap, centerFragment).commit();
        }
    }
}
