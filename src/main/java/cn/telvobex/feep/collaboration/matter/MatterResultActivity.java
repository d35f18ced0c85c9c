/*
 * Shows the matters passed in the associations extra, all checked and ordered by matterType, so
 * the user can uncheck the ones to drop. Unchecked matters collect in selectedMatters, and
 * checking one again takes it back out. The OK button returns the collected matters as
 * deleteAssociations with RESULT_OK only when there is at least one; otherwise the activity just
 * finishes.
 */
package cn.telvobex.feep.collaboration.matter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.telvobex.feep.collaboration.matter.adapter.MatterAdapter;
import cn.telvobex.feep.collaboration.matter.adapter.SectionedMatterAdapter;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.hyphenate.chatui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatterResultActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private SectionedMatterAdapter adapter;
    private List<Matter> selectedMatters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telvobex.lizhu.WisdomParkPDA.R.layout.activity_matter_result);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(com.telvobex.lizhu.WisdomParkPDA.R.string.select_matter);
        toolbar.setRightText(com.telvobex.lizhu.WisdomParkPDA.R.string.collaboration_recorder_ok);
        toolbar.setRightTextClickListener(view -> {
            if (CommonUtil.nonEmptyList(selectedMatters)) {
                Intent intent = new Intent();
                intent.putExtra("deleteAssociations", selectedMatters.toArray(new Matter[]{}));
                setResult(RESULT_OK, intent);
            }
            // finish runs whether or not a result was set; with none set, the caller gets the
            // default canceled result.
            finish();
        });
    }

    @Override
    public void bindView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter = new SectionedMatterAdapter());
        Parcelable[] parcelables = getIntent().getParcelableArrayExtra("associations");
        // The extra must be present, or reading length throws NullPointerException. copyOf retypes
        // the array and throws ArrayStoreException if any element is not a Matter.
        Matter[] matterArray = Arrays.copyOf(parcelables, parcelables.length, Matter[].class);
        List<Matter> matters = new ArrayList<>();
        for (Matter matter : matterArray) {
            matters.add(matter);
            // Every incoming matter starts checked, so only unchecking changes what is returned.
            adapter.selectMatter(matter);
        }
        // Sorts ascending by matterType. Collections.sort is stable, so matters of one type keep
        // their incoming order; for example, types 3, 1, 3 become 1, 3, 3.
        Collections.sort(matters, (o1, o2) -> o1.matterType < o2.matterType ? -1 : (o1.matterType == o2.matterType ? 0 : 1));
        adapter.setMatters(matters);
        // Unchecked associations are collected and returned for removal
        adapter.setListener(new MatterAdapter.MatterSelectListener() {
            @Override
            public void onMatterSelected(Matter matter) {
                // Checking a matter again takes it off the removal list.
                if (selectedMatters.contains(matter)) {
                    selectedMatters.remove(matter);
                }
            }

            @Override
            public void onMatterDeselected(Matter matter) {
                if (!selectedMatters.contains(matterArray)) {
                    selectedMatters.add(matter);
                }
            }
        });
    }
}
