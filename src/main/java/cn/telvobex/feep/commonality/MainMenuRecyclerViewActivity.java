/*
 * Builds a menu of modules chosen by the launching intent's menu_dialog_type and opens the one the
 * user taps. For the approval menu type it tries modules 8 and 10, in that order. It drops any
 * module that DeviceFeature cannot find or that has no activity class. Any other menu type gives
 * an empty list. Each row shows the module's name; a tap starts that module's activity and closes
 * this menu.
 */
package cn.telvobex.feep.commonality;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.function.Module;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The menu behind a list's add button ("menu_dialog_type"): for the approvals
 * ("appoval_dialog_menu") the enabled ways to start one, a new collaboration (module 8) and a new
 * form (module 10); a tapped entry opens that module's screen.
 */
public class MainMenuRecyclerViewActivity extends BaseActivity {

    /**
     * Module ids tried for the approval menu, in display order.
     */
    private static final int[] APPROVAL_MENU = {8, 10};

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_list);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.approval_title_string);
    }

    @Override
    public void bindData() {
        List<Module> modules = new ArrayList<>();
        // The constant is on the left of equals, so a missing extra just yields no entries.
        if ("appoval_dialog_menu".equals(getIntent().getStringExtra("menu_dialog_type"))) {
            for (int id : APPROVAL_MENU) {
                Module module = DeviceFeature.getModuleById(id);
                // Both lookups must succeed. For example, if module 10 has no activity class, only
                // module 8 is listed.
                if (module != null && DeviceFeature.getActivityClass(id) != null) modules.add(module);
            }
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_menu, parent, false);
                // A bare anonymous holder is enough, because the bind step finds the row's text
                // view by id.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Module module = modules.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvMenuName)).setText(module.name);
                holder.itemView.setOnClickListener(v -> {
                    // The activity class is looked up again by module id. Calling finish means
                    // that going back from the module skips this menu.
                    startActivity(new Intent(MainMenuRecyclerViewActivity.this, DeviceFeature.getActivityClass(module.getModuleId())));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return modules.size();
            }
        });
    }
}
