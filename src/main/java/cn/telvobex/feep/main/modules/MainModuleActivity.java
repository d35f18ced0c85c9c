package cn.telvobex.feep.main.modules;

import android.os.Bundle;
import android.widget.GridView;

import app.module.ModuleIntents;
import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.DeviceFeature;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The platform modules the server enables for the user (route /main/module/activity, opened by
 * the park grid's "0_001" card): a grid of their menus; a tap opens the module's screen.
 */
@Route("/main/module/activity")
public class MainModuleActivity extends BaseActivity {

    private ShortCutAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_module);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(getString(R.string.main_module_title));
    }

    @Override
    public void bindView() {
        GridView gridView = findViewById(R.id.gvModules);
        mAdapter = new ShortCutAdapter(this, DeviceFeature.getAppMenus());
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(ModuleIntents.moduleIntentById(this, mAdapter.getItem(position).menuId)));
    }
}
