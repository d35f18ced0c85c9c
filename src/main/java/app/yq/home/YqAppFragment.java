/*
 * Shows the app's module list fetched from the server, lets the user refresh it, and opens the
 * screen each module maps to. The request goes out from onCreateView, pull-to-refresh and the
 * company-change event, and onResponse fills one of two adapters and picks a grid or list layout
 * by the response's showType. onModuleClick builds an intent into pendingIntent; for the asset
 * modules it may first ask for the camera permission, and onCameraPermissionGranted later starts
 * that same intent. EventBus registration lasts from onCreateView to onDestroyView, and results
 * with codes 100 and 101 come back through onActivityResult to open asset detail screens.
 */
package app.yq.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.module.ModuleIntents;
import app.module.adapter.AppModuleAdapter;
import app.module.adapter.GridMenuAdapter;
import app.module.adapter.YqModuleAdapter;
import app.util.StringUtils;
import app.util.ToastUtils;

import cn.telvobex.feep.core.common.CordovaShowInfo;
import cn.telvobex.feep.core.common.event.OnEventConversationLoad;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.startup.AppConfigLoader;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.SafeRequestFragment;
import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.function.yqwy.record.download.MeterDbExceptionInvoker;
import cn.renvetia.function.yqwy.record.module.RecordDbModule;
import cn.renvetia.model.entity.eventbus.CompanyChangeEventYq;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.protocol.YqApplicationRequest;
import cn.renvetia.model.protocol.YqApplicationResponse;
import cn.renvetia.project.fd.FdAddressBookActivity;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PageLayoutBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 园区APP
 */
public class YqAppFragment extends SafeRequestFragment implements View.OnClickListener, AppModuleAdapter.OnModuleClickListener {

    /**
     * Boolean extra on a module intent: when true, onModuleClick starts it for a result instead of
     * a plain start.
     */
    public static String startForBackKey = "START_FORBACK";
    /**
     * Int extra on a module intent giving the request code for a start for result; 1 is used when
     * it is absent.
     */
    public static String requestExtKey = "request_ext";

    private PageLayoutBinding binding;
    private YqModuleAdapter listAdapter;
    private GridMenuAdapter popupWindow;
    /**
     * Intent built by the last onModuleClick, held so onCameraPermissionGranted can start it after
     * the permission is granted; null when that module had no screen.
     */
    private Intent pendingIntent;

    /**
     * The answer is handled asynchronously in onResponse, which assumes this request type.
     */
    private void requestApplicationList() {
        sendRequest(new YqApplicationRequest(), YqApplicationResponse.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only codes 100 and 101 carry a "result" string; any other code, such as the default 1
        // from requestExtKey, falls through with nothing done.
        if (requestCode == 100 || requestCode == 101) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String result = bundle.getString("result");
            // Code 100 opens the plain asset detail, and 101 opens its check mode with the flag
            // true.
            if (requestCode == 100) {
                startActivity(AssetDetailActivity.newIntent(getActivity(), result));
            } else {
                startActivity(AssetDetailActivity.newCheckIntent(getActivity(), result, true));
            }
        }
    }

    /**
     * 113 matches the request code used in onModuleClick, and pendingIntent is the intent held
     * back there. Here it is always started for a result from this fragment, so the result reaches
     * onActivityResult here.
     */
    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        if (getActivity() != null) {
            startActivityForResult(pendingIntent, pendingIntent.getIntExtra(requestExtKey, 1));
        }
    }

    @Override
    public void onClick(View view) {
        // This test must come before the plain chat-id test, or the general address book branch
        // would also catch a non-zero address type.
        if (view.getId() == R.id.yq_app_chat_rlayout && SpUtil.get("YQ_FD_ADDRESSTYPE_TYPE", 0) != 0) {
            // 项目通讯录: the project "fd" address book, where AppConfigLoader stored a type other than 0
            startActivity(FdAddressBookActivity.newIntent(getActivity()));
        } else if (view.getId() == R.id.yq_app_chat_rlayout) {
            // 通讯录
            FRouter.build(getActivity(), "/addressBook/list")
                    .withString("address_title", CommonUtil.getString(R.string.lbl_message_title_chat))
                    .withBool("start_chat", true)
                    .go();
        } else if (view.getId() == R.id.yq_app_xietong_rlayout) {
            // 创建协同工作
            FRouter.build(getActivity(), "/collaboration/create").go();
        } else if (view.getId() == R.id.yq_app_todo_rlayout) {
            // 协同工作列表
            FRouter.build(getActivity(), "/collaboration/list").go();
        } else if (view.getId() == R.id.yq_app_email_rlayout) {
            // 电子邮件首页
            FRouter.build(getActivity(), "/mail/home").go();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so events only arrive while this fragment has a
        // view.
        EventBus.getDefault().register(this);

        requestApplicationList();

        // 如果需要下载水电表的数据库文件
        if (MeterDbExceptionInvoker.needToDownLoadMeterDb())
            new RecordDbModule().downloadMeterDbFile(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_app_dynamic_fragment, container, false);

        //中间一行
        if (!DeviceFeature.isEnabled(46))
            binding.middleLayout.setVisibility(View.GONE);

        // 根据不同项目，显示不同功能
        if ("示例项目一".equals(SpUtil.get("yq_project_name", ""))) {
            // For the one project name matched here, all four shortcut sections are hidden,
            // leaving only the module list.
            binding.topLayout.setVisibility(View.GONE);
            binding.middleLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.extraLayout.setVisibility(View.GONE);
        }

        // With no host activity, the layout is returned bare, with no adapters or listeners set.
        if (getActivity() == null) {
            return binding.getRoot();
        }

        // Both adapters are built up front; onResponse chooses which one the list shows.
        listAdapter = new YqModuleAdapter(getActivity());
        popupWindow = new GridMenuAdapter(getActivity());
        // Module clicks from this adapter come back to onModuleClick.
        popupWindow.setClickListener(this);

        // Each section click goes to onClick, which dispatches on the view id.
        binding.topLayout.setOnClickListener(this);
        binding.middleLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.extraLayout.setOnClickListener(this);

        // Start in list layout; onResponse may switch to a two-column grid once showType is known.
        binding.refreshList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshList.setListener(new SwipeRefreshRecyclerView.OnRecyclerLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh sends the same request again; loading more is not supported, so
                // onLoadMore is left empty.
                requestApplicationList();
            }

            @Override
            public void onLoadMore() {

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered here rather than in onDestroy because registration happens in onCreateView,
        // which can run again for a new view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CompanyChangeEventYq eventYq) {
        // Same request as requestApplicationList, so the list reloads for the newly chosen
        // company.
        sendRequest(new YqApplicationRequest(), YqApplicationResponse.class);

        // 公司切换后，重新获取一次项目信息
        AppConfigLoader.loadProjectConfig();
    }

    /**
     * Runs on the main thread because it changes view visibility; it can show the top section
     * again even after onCreateView hid it for the matched project.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuanXinLoginSuccess(OnEventConversationLoad loadEvent) {
        if (DeviceFeature.isEnabled(14)) {
            binding.topLayout.setVisibility(View.VISIBLE);
        } else {
            binding.topLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the outcome to PermissionHelper, which handles the camera request made in
        // onModuleClick with code 113.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent result) {
        super.onResponse(request, result);
        // The cast relies on YqApplicationRequest being the only request this fragment sends.
        YqApplicationResponse response = (YqApplicationResponse) result;
        // 根据showType切换网格或列表显示
        if ("0".equals(response.getShowType())) {
            // showType "0" gives a two-column grid fed by listAdapter; any other value, null
            // included, gives a vertical list fed by the other adapter.
            binding.refreshList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.refreshList.setAdapter(listAdapter);
            listAdapter.replaceItems(response.getList());
        } else {
            binding.refreshList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.refreshList.setAdapter(popupWindow);
            popupWindow.replaceItems(response.getList());
        }

        // Ends the loading state, stops the pull-to-refresh spinner and hides the first-load mask,
        // whichever of these started the request.
        binding.refreshList.finishLoadAll();
        binding.refreshList.setRefreshing(false);
        binding.loadingMask.hide();
    }


    /**
     * 界面跳转
     */
    @Override
    public void onModuleClick(AppModule module) {
        // isYq chooses a native screen; otherwise the module opens as a web page by menu id.
        if (module.isYq()) {// 原生界面
            // A non-empty reType decides the screen unless the module is the repair one named
            // here, which, like modules without a reType, is routed by resolveModuleIntent.
            if (StringUtils.isNotEmpty(module.getReType()) && !"物业报修".equals(module.getName())) {
                switch (module.getReType()) {
                    case "1":
                        pendingIntent = ModuleIntents.cordovaIntent(getActivity(), module);
                        break;
                    case "2":
                        // For reType "2", a hardCode beginning with "kh" opens the authenticated
                        // web page; for example "khabc" gives authWebIntent and "abc" gives
                        // webIntent. hardCode must not be null here.
                        if (module.getHardCode().startsWith("kh")) {
                            pendingIntent = ModuleIntents.authWebIntent(getActivity(), module);
                        } else {
                            pendingIntent = ModuleIntents.webIntent(getActivity(), module);
                        }
                        break;
                    default:
                        // Any other reType has no screen, so the toast below is shown.
                        pendingIntent = null;
                        break;
                }
            } else {
                Log.d("YqAppFragment", module.getHardCode());
                pendingIntent = ModuleIntents.resolveModuleIntent(getActivity(), module);
            }
            // No intent means the module has no screen yet; pendingIntent stays null.
            if (pendingIntent == null) {
                ToastUtils.showToast("该模块暂未开发");
                return;
            }
            // 资产扫码权限判断
            boolean isAssetView = StringUtils.isSameNonEmpty("9_2", module.getHardCode())
                    || StringUtils.isSameNonEmpty("009_003", module.getHardCode());
            // The two asset hardCodes need the camera; without it, the permission is requested
            // with code 113 and the launch waits for onCameraPermissionGranted, which always
            // starts the intent for a result.
            if (isAssetView && !PermissionHelper.hasPermissions(getActivity(), new String[]{Manifest.permission.CAMERA})) {
                PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
                builder.rationale(getResources().getString(R.string.permission_rationale_camera));
                builder.permissions(new String[]{Manifest.permission.CAMERA});
                builder.requestCode(113);
                builder.request();
                return;
            }

            //启动活动
            if (pendingIntent.getBooleanExtra(startForBackKey, false)) {
                // Results come back to onActivityResult, which acts only on codes 100 and 101.
                startActivityForResult(pendingIntent, pendingIntent.getIntExtra(requestExtKey, 1));
            } else if (getActivity() != null) {
                getActivity().startActivity(pendingIntent);
            }
        } else {// 网络界面
            Intent intent = ModuleIntents.moduleIntentById(getActivity(), module.getMenuId());
            // The target screen gets the menu id as JSON under "cordova_show_info", plus the host
            // activity's class name.
            CordovaShowInfo info = new CordovaShowInfo();
            info.type = module.getMenuId();
            intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(info));
            intent.putExtra("intent_class_name", getActivity().getClass().getName());
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
        }
    }
}
