/*
 * Shows the open records of one device as a BaseListFragment. newInstance stores the device serial
 * in the arguments, getRequest copies it into a WatchDogOpenRecordRequest, and parseList pulls the
 * rows out of the WatchDogOpenRecordResponse. On create it asks for coarse location permission on
 * Android M and above, and reports the answer with a toast.
 */
package cn.renvetia.function.watchdog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import app.util.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.watchdog.adapter.OpenRecordAdapter;
import cn.renvetia.model.protocol.watchdog.WatchDogOpenRecordRequest;
import cn.renvetia.model.protocol.watchdog.WatchDogOpenRecordResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 开门记录列表
 */

public class WatchDogOpenRecordFragment extends BaseListFragment{
    /**
     * Bundle key under which newInstance stores the id and getRequest reads it back.
     */
    private static String ARG_TYPE = "type";

    private WatchDogOpenRecordRequest request;
    private WatchDogOpenRecordResponse response;
    public static WatchDogOpenRecordFragment newInstance(String id) {
        WatchDogOpenRecordFragment fragment = new WatchDogOpenRecordFragment();
        Bundle args = new Bundle();
        // A null id is stored as it is; getRequest then leaves the serial unset.
        args.putString(ARG_TYPE ,id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new OpenRecordAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        // The request is built once, but the serial is reapplied on every call.
        if (request == null){
            request = new WatchDogOpenRecordRequest();
        }
        // getArguments() must be non-null here, which holds when the fragment is created through
        // newInstance.
        if(getArguments().getString(ARG_TYPE)!= null){
            request.setSerialNo(getArguments().getString(ARG_TYPE));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return WatchDogOpenRecordResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (WatchDogOpenRecordResponse) responseContent;

        return response.getList();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //蓝牙定位版本检查与请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有定位权限
            int checkPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            // Only coarse location is checked and requested here, with request code 1.
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                //没有定位权限，检测是否应该提示用户
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    //提示用户授权
                    ToastUtils.showToast("需要权限");
                }
                //请求权限
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Reads grantResults[0], the single permission requested in onCreate.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast("同意权限");
                } else {
                    ToastUtils.showToast("拒绝权限");
                }
        }
    }



}
