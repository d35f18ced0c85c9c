/*
 * Runs a manual meter-reading screen: onCreate requests the area list, and its success fills
 * areaList and calls clickTitle on the toolbar, whose title listener opens a popup of areas.
 * Tapping an area puts its name in the title, loads a PropertyAreaFragment into type_list and
 * closes the popup. That fragment reports a choice through onAreaSelected, which swaps a
 * MeterReadingFragment into data_list, or removes it when the master key is empty. The reading
 * list's edit and delete callbacks, together with saveMeterData, send requests whose successes
 * refresh the current dataFragment, so an area must be chosen before a save or delete reply
 * arrives.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.util.StringUtils;
import app.util.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.popup.CenterPopupDialog;
import cn.squirtlez.frouter.annotations.Route;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.MeterReadingAdapter;
import cn.renvetia.function.property.adapter.PropertyAreaAdapter;
import cn.renvetia.model.protocol.property.PropertyAmmeterDeleteRequest;
import cn.renvetia.model.protocol.property.PropertyAreaRequest;
import cn.renvetia.model.protocol.property.PropertyAreaResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyAreaItemBinding;

import java.util.ArrayList;
import java.util.List;

@Route("/property/hand/activity")
public class PropertyHandActivity extends BaseYqActivity implements
        PropertyAreaAdapter.OnAreaSelectListener, MeterReadingAdapter.MeterReadingListener {
    /**
     * Holds the areas from the last area response; AreaAdapter reads this field directly, so
     * replacing it changes what the next popup lists.
     */
    private List<PropertyAreaResponse.ListBean> areaList;
    /**
     * Created by showAreaPopup and dismissed by showTypeFragment once an area row in it is tapped.
     */
    private CenterPopupDialog areaPopup;
    /**
     * Set by showTypeFragment; onAreaSelected calls hideLoading on it when the chosen entry has no
     * master key.
     */
    private PropertyAreaFragment typeFragment;
    /**
     * Meter-reading list for the chosen area, replaced on every onAreaSelected; the save and
     * delete success branches refresh whichever instance is current.
     */
    private MeterReadingFragment dataFragment;
    /**
     * Captured in toolBar so the response handler and the area rows can click and retitle the
     * toolbar later.
     */
    YQToolbar yqToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_property_hand_activity);
        // Area list request sent on start; its reply populates areaList and leads to the area
        // popup.
        PropertyAreaRequest request = new PropertyAreaRequest();
        request.setChoosetype("0");

        sendRequest(request, PropertyAreaResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        yqToolbar = toolbar;
        toolbar.setTitle("选择区域");
        toolbar.setTitleDrawables(new int[]{R.drawable.yq_checkdown_icon, R.drawable.yq_location_while_icon},
                new int[]{2, 0});
        // Tapping the title opens the area popup, anchored at the tapped title view.
        toolbar.setTitleTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaPopup(v);
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent requestEvent, ResponseContent responseContent) {
        super.onRequestSuccess(requestEvent, responseContent);
        // Dispatches on the type of request that succeeded, since the area, save and delete
        // replies each need a different follow-up.
        if (requestEvent instanceof PropertyAreaRequest) {

            PropertyAreaResponse response = (PropertyAreaResponse) responseContent;
            if (areaList == null) {
                areaList = new ArrayList<>();
            }
            // The server list replaces the field outright; AreaAdapter counts zero rows only while
            // it is null.
            areaList = response.getList();
            // Calls clickTitle on the toolbar captured in toolBar, whose title listener opens the
            // area popup.
            yqToolbar.clickTitle();

        } else if (requestEvent instanceof PropertyMeterBoxSaveDataRequest) {

            // Reloads the current meter list so the saved reading appears, then confirms with a
            // toast.
            dataFragment.refresh();
            ToastUtils.showToast("抄表成功");

        } else if (requestEvent instanceof PropertyAmmeterDeleteRequest) {

            // Refreshes the meter-reading list so the deleted row disappears.
            dataFragment.refresh();

        }
    }

    private void showAreaPopup(View parent) {
        // Inflated without a parent because the popup hosts it; the list is rebuilt from areaList
        // on every open.
        View centerView = LayoutInflater.from(this).inflate(R.layout.yq_property_area_center_layout, null);
        setupAreaList(centerView);
        CenterPopupDialog.PopupDialogBuilder builder = new CenterPopupDialog.PopupDialogBuilder(this);
        builder.setContentView(centerView);
        // Full width, height following the content, dimmed backdrop, closable by touching outside.
        builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        builder.setOutsideTouchable(true);
        builder.setBackgroundAlpha(0.7f);
        areaPopup = builder.build();
        // Shows the popup below the tapped title view, shifted 20 downward.
        areaPopup.showAsDropDown(parent, 0, 20);
    }

    private void setupAreaList(View centerView) {
        RecyclerView areaListView = (RecyclerView) centerView.findViewById(R.id.yq_area_ly);
        final LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        areaListView.setLayoutManager(layout);
        // A fresh adapter per popup, reading the shared areaList rather than a copy.
        AreaAdapter adapter = new AreaAdapter();
        areaListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onAreaSelected(PropertyAreaResponse.ListBean area) {
        Log.d("dd", "activity");
        if (StringUtils.isEmpty(area.getMasterKey())) {
            Log.d("dd", "点击返回");
            // Clears the area fragment's loading state before the meter list is removed.
            typeFragment.hideLoading();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(dataFragment);
            ft.commit();
            return;
        }
        dataFragment = MeterReadingFragment.newInstance(area.getMasterKey());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.data_list, dataFragment);
        ft.commit();
    }

    private void showTypeFragment(String masterKey) {
        // Called from an area row; replaces any earlier area fragment in type_list with one for
        // the chosen key, then closes the popup that hosted the row.
        typeFragment = PropertyAreaFragment.newInstance(masterKey);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.type_list, typeFragment);
        ft.commit();
        areaPopup.dismiss();
    }

    @Override
    public void onEdit(PropertyMeterReadingResponse.ListBean listBean) {
        DialogFragment mEdit = PropertyHandEditDialog.newInstance(listBean);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mEdit.show(ft, "df2");
    }

    @Override
    public void onDetail(final PropertyMeterReadingResponse.ListBean listBean) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除吗？");

        builder.setTitle("提示");

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                PropertyAmmeterDeleteRequest request = new PropertyAmmeterDeleteRequest();
                // The delete request carries only the row's ZWMR00 and ZWMR08; its reply is read
                // as a plain ResponseContent and only triggers a list refresh.
                request.setZWMR00(listBean.getZWMR00());
                request.setZWMR08(listBean.getZWMR08());
                sendRequest(request, ResponseContent.class);

            }


        });


        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });


        builder.create().show();

    }

    /**
     * Copies the row's identifying fields and pairs them with the new reading zwmr04; success
     * lands in onRequestSuccess, which refreshes the list and shows a toast.
     */
    public void saveMeterData(PropertyMeterReadingResponse.ListBean listBean, String zwmr04) {
        PropertyMeterBoxSaveDataRequest request = new PropertyMeterBoxSaveDataRequest();
        request.setZWMR01(listBean.getZWMR01());
        request.setZWMR02(listBean.getZWMR02());
        request.setZWMR03(listBean.getZWMR03());
        request.setZWMR04(zwmr04);
        request.setZWMR08(listBean.getZWMR08());
        request.setZWMR09(listBean.getZWMR09());
        sendRequest(request, PropertyMeterBoxSaveDataResponse.class);
    }

    /**
     * Lists areas in the popup; tapping a row puts the area's name in the toolbar title and loads
     * the area fragment for its master key.
     */
    class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {

        @Override
        public void onBindViewHolder(AreaViewHolder holder, final int position) {
            // position is captured at bind time, so the click reads whatever area sits at that
            // index in areaList when tapped.
            holder.binding.setAreaItem(areaList.get(position));
            holder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yqToolbar.setTitle(areaList.get(position).getName());
                    showTypeFragment(areaList.get(position).getMasterKey());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero rows while areaList is still null, before the area reply arrives.
            return areaList == null ? 0 : areaList.size();
        }

        @Override
        public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PropertyAreaItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_property_area_center_type_item, parent, false);
            AreaViewHolder holder = new AreaViewHolder(binding.getRoot());
            // Kept on the holder so onBindViewHolder can set the area item and reach its container
            // view.
            holder.binding = binding;

            return holder;
        }

        class AreaViewHolder extends RecyclerView.ViewHolder {
            PropertyAreaItemBinding binding;

            public AreaViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

}
