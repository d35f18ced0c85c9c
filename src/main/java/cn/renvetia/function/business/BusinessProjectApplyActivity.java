/*
 * Hosts the apply list fragment together with a toolbar popup listing application forms fetched
 * from the server. onCreate picks the centre or plain fragment variant from the "iscenter" extra,
 * builds the popup and its adapter, then requests the form list. The reply replaces listBeanList
 * and the adapter's items, and choosing a popup row opens the "/form/new/activity" route with that
 * row's name and URL. The toolbar's add icon toggles the popup only while listBeanList holds
 * entries.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.util.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.ApplyUrlListAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.protocol.business.EnterpriseApplyUrlListRequest;
import cn.renvetia.model.protocol.business.EnterpriseApplyUrlListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SimpleFrameBinding;

import java.util.ArrayList;

public class BusinessProjectApplyActivity extends BaseYqActivity {
    private PopupWindow popupWindow;
    /**
     * Starts empty so the adapter and the toolbar check have a list before the reply arrives;
     * onRequestSuccess replaces it with the response's list, which may be null.
     */
    private ArrayList<EnterpriseApplyUrlListResponse.ListBean> listBeanList = new ArrayList<>();
    private ApplyUrlListAdapter adapter;
    private ListView listView;
    /**
     * Kept from toolBar so onRequestSuccess can clear the right text when no forms come back.
     */
    YQToolbar yqToolbar;
    /**
     * Sets listView and adapter, so it must run before onCreate attaches the item listener.
     */
    private void setupPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.yq_com_pop_listwrap, null);

        adapter = new ApplyUrlListAdapter(this, listBeanList);
        listView = contentView.findViewById(R.id.listView);
        listView.setAdapter(adapter);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        //设置点击边缘部分消失该popupwindow
        popupWindow.setOutsideTouchable(true);
        // The background is set together with outside touchability so that taps outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
    }
    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessProjectApplyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SimpleFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_project_apply_activity);
        ApplyListFragment applyListFragment;
        // With "iscenter" true, the fragment receives the "vo" parcelable that newCenterIntent
        // stores; otherwise the plain instance is used.
        if(getIntent().getBooleanExtra("iscenter",false)){
            applyListFragment = ApplyListFragment.newCenterInstance(true,getIntent().getParcelableExtra("vo"));
        }else {
            applyListFragment = ApplyListFragment.newInstance();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_wrap, applyListFragment)
                .commit();
        // Runs before setOnItemClickListener below, which needs listView to be set.
        setupPopup();
        EnterpriseApplyUrlListRequest request = new EnterpriseApplyUrlListRequest();
        sendRequest(request, EnterpriseApplyUrlListResponse.class);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
               try {
                   // The popup closes first, so if building or starting the intent throws, for
                   // example when the position is outside the current list, the tap only closes
                   // the popup because the catch ignores the exception.
                   popupWindow.dismiss();
                   // FRouter resolves the route string to an activity class, and the row's name
                   // and URL go under "TITLE_DATA_KEY" and "URL_DATA_KEY" with "yqtype" set to
                   // "BUS_APPLY".
                   Intent intent = new Intent(BusinessProjectApplyActivity.this, FRouter.getRouteClasss("/form/new/activity"));
                   intent.putExtra("TITLE_DATA_KEY", listBeanList.get(position).getApplyName());
                   intent.putExtra("URL_DATA_KEY", listBeanList.get(position).getApplyUrl());
                   intent.putExtra("yqtype", "BUS_APPLY");
                   startActivity(intent);
               }catch (Exception ex){

               }
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        yqToolbar = toolBar;
        toolBar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_project_request)
                : getIntent().getStringExtra("app_title"));
        toolBar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
        toolBar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the reply arrives, or when it brought no entries, a tap on the icon does
                // nothing.
                if (listBeanList == null || listBeanList.size() == 0)
                    return;

                // A second tap while the popup is open closes it.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(v);
                }
            }
        });
    }


    /**
     * Pairs with onCreate, which reads "iscenter" and "vo" to choose the centre fragment.
     */
    public static Intent newCenterIntent(Context context,boolean iscenter , BusinessMyFollowVO data) {
        Intent intent = new Intent(context, BusinessProjectApplyActivity.class);
        intent.putExtra("vo",data);
        intent.putExtra("iscenter",iscenter);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if(request instanceof EnterpriseApplyUrlListRequest){
            EnterpriseApplyUrlListResponse urlListResponse = ((EnterpriseApplyUrlListResponse)response);
            // The cast succeeds only when getList returns an ArrayList or null; the adapter then
            // receives the same list the click handler indexes.
            listBeanList =(ArrayList<EnterpriseApplyUrlListResponse.ListBean>) urlListResponse.getList();
            adapter.setItems(listBeanList);
            // An empty or null reply clears the right text; taps on the icon are then ignored by
            // the check in toolBar.
            if(listBeanList==null||listBeanList.size()==0){
                yqToolbar.setRightText("");
            }

        }
    }
}
