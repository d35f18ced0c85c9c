/*
 * Hosts a meter-box screen: a date list and a meter-box list, each in its own fragment container,
 * with edit dialogs opened over them. The date fragment is created once in onCreate. Each date
 * click swaps in a new list fragment for that date and the "type" extra. A scanned id, arriving
 * either as a result for request code 10009 or as a ScanResultEvent on the main thread, is sent as
 * an old-data request; its response opens the detail edit dialog. All network replies come back
 * through onRequestSuccess, which picks the follow-up by the request's class.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionDialog;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.PropertyMeterBoxDateAdapter;
import cn.renvetia.function.property.adapter.PropertyMeterBoxListAdapter;
import cn.renvetia.model.entity.eventbus.ScanResultEvent;
import cn.renvetia.model.protocol.property.PropertyAmmeterDeleteRequest;
import cn.renvetia.model.protocol.property.PropertyAmmeterUpdateRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyMeterBoxBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives date clicks from the date adapter, and delete (onSelected) and detail callbacks from
 * the meter-box list adapter.
 */
public class MeterBoxCenterActivity extends BaseYqActivity implements PropertyMeterBoxDateAdapter.OnDateClickListener,
        PropertyMeterBoxListAdapter.OnMeterBoxClickListener {

    /**
     * Assigned only in onDateClick, so the refresh calls in onRequestSuccess rely on at least one
     * date having been clicked before a delete or update reply arrives.
     */
    MeterBoxListFragment meterFragment;

    /**
     * "type" is forwarded to every list fragment created in onDateClick, "title" becomes the
     * toolbar title, and "defaultdate" seeds the date fragment.
     */
    public static Intent newIntent(Context context, String type, String title, String defaultdate) {
        Intent intent = new Intent(context, MeterBoxCenterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("defaultdate", defaultdate);
        return intent;
    }

    /**
     * Opens the edit dialog built from the detail bean of an old-data response, with a fade
     * transition, under tag "df2".
     */
    public void showDetailDialog(PropertyMeterBoxOldDataResponse.DetailBean bean) {
        DialogFragment df2 = MeterBoxEditDialog.newInstanceFromOldData(bean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        df2.show(transaction, "df2");
    }

    @Override
    public void onDateClick(String date, int position) {
        // A new list fragment replaces the old one on each click, rather than the old one being
        // reused, so the field always points at the list for the latest date.
        meterFragment = MeterBoxListFragment.newInstance(getIntent().getStringExtra("type"), date);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        meterFragment.onItemSelected(position);
        transaction.replace(R.id.list_frg, meterFragment);
        transaction.commit();
    }

    public void showListDialog(PropertyMeterBoxListResponse.ListBean listBean) {
        DialogFragment df1 = MeterBoxEditDialog.newInstanceFromListItem(listBean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        df1.show(transaction, "df1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10009 that carry data are handled; the "result" extra is
        // used as the record id.
        if (requestCode == 10009) {
            if (data != null) {
                String id = data.getExtras().getString("result");
                PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
                request.setId(id);
                sendRequest(request, PropertyMeterBoxOldDataResponse.class);
            }
        }
    }

    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        // Runs when permission 113 is granted; if the camera is usable nothing more happens,
        // otherwise a dialog with a go-to-settings option is shown.
        if (DevicesUtil.isCameraCanUsed(this)) {
            return;
        } else {
            PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.permission_title_confirm));
            builder.setContent(getResources().getString(R.string.permission_msg_request_failed_camera));
            builder.setConfirmText(getResources().getString(R.string.permission_text_i_know));
            builder.setDefaultText(getResources().getString(R.string.permission_text_go_setting));
            builder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PropertyMeterBoxBinding binding = (PropertyMeterBoxBinding) DataBindingUtil.setContentView(this, R.layout.yq_property_meter_box_activity);
        MeterBoxDateFragment dateFragment = MeterBoxDateFragment.newInstance(getIntent().getStringExtra("defaultdate"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.date_list, dateFragment);
        transaction.commit();

        // Paired with unregister in onDestroy, so the activity stops receiving scan events once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScanResultEvent event) {
        // Same request as in onActivityResult, so both scan paths end in showDetailDialog.
        PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
        request.setId(event.getResult());
        sendRequest(request, PropertyMeterBoxOldDataResponse.class);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void onSelected(PropertyMeterBoxListResponse.ListBean bean) {
        // Asks for confirmation first; only the positive button sends the delete request, keyed by
        // the bean's ZWMR00 and ZWMR08, and the negative button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PropertyAmmeterDeleteRequest request = new PropertyAmmeterDeleteRequest();
                request.setZWMR00(bean.getZWMR00());
                request.setZWMR08(bean.getZWMR08());
                sendRequest(request, ResponseContent.class);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    @Override
    public void onDetail(PropertyMeterBoxListResponse.ListBean bean) {
        showListDialog(bean);
    }

    /**
     * Sends the entered value as ZWMR04 for the row identified by ZWMR00 and ZWMR08; the reply
     * triggers a list refresh.
     */
    public void updateAmmeterValue(PropertyMeterBoxListResponse.ListBean bean, String value) {
        PropertyAmmeterUpdateRequest request = new PropertyAmmeterUpdateRequest();
        request.setZWMR00(bean.getZWMR00());
        request.setZWMR08(bean.getZWMR08());
        request.setZWMR04(value);
        sendRequest(request, ResponseContent.class);
    }

    /**
     * Copies the identifying fields of the old-data record into a save request and adds the
     * entered value as ZWMR04; onRequestSuccess has no branch for this request.
     */
    public void saveOldData(PropertyMeterBoxOldDataResponse.DetailBean detailBean, String value) {
        PropertyMeterBoxSaveDataRequest request = new PropertyMeterBoxSaveDataRequest();
        request.setZWMR01(detailBean.getZWMR01());
        request.setZWMR02(detailBean.getZWMR02());
        request.setZWMR03(detailBean.getZWMR03());
        request.setZWMR04(value);
        request.setZWMR08(detailBean.getZWMR08());
        request.setZWMR09(detailBean.getZWMR09());
        sendRequest(request, PropertyMeterBoxSaveDataResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Delete and update replies reload the current list, and old-data replies open the detail
        // dialog; any other request class gets only the base handling.
        if (request instanceof PropertyAmmeterDeleteRequest) {
            meterFragment.refresh();
        } else if (request instanceof PropertyMeterBoxOldDataRequest) {
            PropertyMeterBoxOldDataResponse dataResponse = (PropertyMeterBoxOldDataResponse) response;
            showDetailDialog(dataResponse.getDetail());
        } else if (request instanceof PropertyAmmeterUpdateRequest) {
            meterFragment.refresh();
        }

    }
}
