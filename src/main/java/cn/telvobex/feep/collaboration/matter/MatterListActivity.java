/*
 * Lets the user pick matters across three tabs while one list, selectedMatters, holds the whole
 * choice. The list is filled from the launching Intent and is handed to a tab's fragment each time
 * that tab is shown. The fragments change it through addSelectedMatter and removeSelectedMatter,
 * which also refresh the count label. The toolbar's confirm text returns the list as a Matter
 * array under the same key and finishes.
 */
package cn.telvobex.feep.collaboration.matter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks matters to associate: one tab per matter type (1 collaboration, 2 meeting) and the
 * knowledge tab (type 3: the files of a knowledge folder, MatterKnowledgeFragment). The matters
 * passed in under "selectedAssociation" start checked; the confirm button returns the selection
 * under the same key.
 */
public class MatterListActivity extends BaseActivity {

    /**
     * Lookups use Matter.equals (id and type), so duplicates are kept out and removal finds a
     * matter rebuilt from a Parcel.
     */
    private final List<Matter> selectedMatters = new ArrayList<>();
    /**
     * Created lazily and then reused, so a tab gets its same fragment back when the user switches
     * away and returns.
     */
    private final MatterListFragment[] fragments = new MatterListFragment[2];
    private MatterKnowledgeFragment knowledgeFragment;
    private TextView selectedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Parcelable[] parcelables = getIntent().getParcelableArrayExtra("selectedAssociation");
        if (parcelables != null) {
            // The extra comes back as Parcelable[]. Arrays.copyOf with Matter[].class builds a
            // real Matter[] element by element, which a plain cast of the array could not do.
            selectedMatters.addAll(Arrays.asList(Arrays.copyOf(parcelables, parcelables.length, Matter[].class)));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matter_list);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.select_matter);
        toolbar.setRightText(R.string.collaboration_recorder_ok);
        toolbar.setRightTextClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("selectedAssociation", selectedMatters.toArray(new Matter[0]));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void bindView() {
        selectedView = (TextView) findViewById(R.id.tvMatterSelected);
        findViewById(R.id.tvMatterTabCollaboration).setOnClickListener(v -> showTab(0));
        findViewById(R.id.tvMatterTabMeeting).setOnClickListener(v -> showTab(1));
        findViewById(R.id.tvMatterTabKnowledge).setOnClickListener(v -> showKnowledgeTab());
        // Opens on the collaboration tab.
        showTab(0);
        updateSelectedCount();
    }

    /** Tab 0 lists matter type 1, tab 1 type 2; each fragment starts with the current selection. */
    private void showTab(int index) {
        if (fragments[index] == null) {
            // Index 0 asks for type 1 and index 1 for type 2.
            fragments[index] = MatterListFragment.newInstance(index + 1);
        }
        fragments[index].setMatters(selectedMatters);
        // commitNow swaps the fragment in at once rather than on a later frame.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutMatterContainer, fragments[index]).commitNow();
    }

    private void showKnowledgeTab() {
        if (knowledgeFragment == null) {
            knowledgeFragment = MatterKnowledgeFragment.newInstance();
        }
        knowledgeFragment.setMatters(selectedMatters);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutMatterContainer, knowledgeFragment).commitNow();
    }

    public void addSelectedMatter(Matter matter) {
        // Adding a matter already in the list only refreshes the count.
        if (!selectedMatters.contains(matter)) {
            selectedMatters.add(matter);
        }
        updateSelectedCount();
    }

    public void removeSelectedMatter(Matter matter) {
        selectedMatters.remove(matter);
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        selectedView.setText(getString(R.string.matter_selected_count, selectedMatters.size()));
    }
}
