/*
 * Shows a project's file center. The follow from "vo" selects the milestone list shown in
 * content1. A milestone click, delivered through the adapter listener this activity implements,
 * fills content2 with that milestone's attachments. The attachment query combines the follow's id
 * and project type with the milestone name as the class type. Without a follow neither list is
 * shown and clicks do nothing.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.MilestoneAdapter;
import cn.renvetia.function.industry.AttachmentListFragment;
import cn.renvetia.function.industry.loader.ListQuery;
import cn.renvetia.model.entity.business.BusinessMilestoneVO;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

/**
 * 招商文件中心
 */

public class BusinessFileCenterActivity extends BaseYqActivity implements MilestoneAdapter.ItemClickListener {

    private BusinessMyFollowVO follow;

    public static Intent newIntent(Context context, BusinessMyFollowVO follow) {
        Intent intent = new Intent(context, BusinessFileCenterActivity.class);
        intent.putExtra("vo", follow);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_bus_file_center_activity);
        // The layout, shared with the tools screen, holds both toolbars: this screen shows the YQ one.
        findViewById(R.id.toolBar).setVisibility(View.GONE);
        follow = getIntent().getParcelableExtra("vo");

        if (null != follow) {
            // Only the project type selects milestones; the follow's id is used later, when files
            // are listed.
            MilestoneListFragment milestoneListFragment = MilestoneListFragment.newInstance(follow.getProjecttype());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content1, milestoneListFragment)
                    .commit();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);

        toolbar.setTitle(getString(R.string.business_project_data));
    }

    @Override
    public void onItemClick(BusinessMilestoneVO milestoneVO) {
        if (null != follow) {
            ListQuery.Builder builder = new ListQuery.Builder();
            builder.setRequest(new EnterpriseProDocsListRequest());
            builder.setResponseClass(EnterpriseProDocsListResponse.class);
            builder.setIntentionId(follow.getId());
            builder.setProjectType(follow.getProjecttype());
            builder.setClassType(milestoneVO.getMilestoneName());

            // Each click replaces the previous attachment list in content2 with one for the
            // clicked milestone.
            AttachmentListFragment attachmentListFragment = AttachmentListFragment.newInstance(builder.build());
            // commitAllowingStateLoss does not throw if a click lands after state is saved, at the
            // cost that this replacement may not survive a restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content2, attachmentListFragment)
                    .show(attachmentListFragment)
                    .commitAllowingStateLoss();
        }

    }
}
