/*
 * A two-pane asset browser: a type list fragment fills type_list and a data list fragment fills
 * data_list. onTypeClick stores the chosen type and swaps in a list for it with the current
 * permanentFlag. The toolbar segment switches that flag and replays onTypeClick with the stored
 * type.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.TypeListAdapter;
import cn.renvetia.model.entity.asset.AssetTypeVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class AssetInfoMainActivity extends BaseYqActivity implements TypeListAdapter.OnTypeClickListener{

    public static Intent newIntent(Context context){
        return new Intent(context , AssetInfoMainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this , R.layout.yq_base_two_fragment_activity);
        AssetTypeListFragment fragment = AssetTypeListFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.type_list , fragment);
        transaction.commit();
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.asset_permanent));
        toolBar.showSegmentView(
                getString(R.string.asset_permanent) , getString(R.string.asset_non_permanent) , 0);
        // Segment index 0 maps to flag "1" and any other index to "0"; the last chosen type is
        // then reloaded with the new flag.
        toolBar.setSegmentViewClick((view,  index) -> {
            if(index == 0){
                permanentFlag = "1";
            }else{
                permanentFlag = "0";
            }
            onTypeClick(assetType);
        });
    }
    AssetInfoListFragment fragment;

    /**
     * Starts as "1", matching segment 0 being selected in showSegmentView.
     */
    private String permanentFlag = "1";
    private AssetTypeVO assetType;
    @Override
    public void onTypeClick(AssetTypeVO item) {
        assetType = item;
        // A null type, as before any type is picked, leaves data_list as it was, though the stored
        // type is still overwritten with null.
        if(assetType != null){
            fragment = AssetInfoListFragment.newInstance(permanentFlag , item.getTypeCode());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.data_list , fragment);
            transaction.commit();
        }
    }
}
