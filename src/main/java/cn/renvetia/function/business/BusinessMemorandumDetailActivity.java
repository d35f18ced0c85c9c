/*
 * Shows one memorandum and offers a popup menu to edit or delete it. The record comes from the
 * "vo" parcelable extra, or, when that extra is absent, a detail request keyed by the "id" string
 * extra fetches it and onRequestSuccess binds the reply. The popup is built lazily into
 * menuWindow, which onCreate, the toolbar's right icon, the menu's own touch listener and
 * onDestroy all share. A confirmed delete sends a manage request, and its success finishes the
 * screen and posts a MemorandumManagerEvent.
 */
package cn.renvetia.function.business;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.model.entity.eventbus.MemorandumManagerEvent;
import cn.renvetia.model.protocol.business.EnterpriseNotepadEditRequest;
import cn.renvetia.model.protocol.business.EnterpriseNotepadEditResponse;
import cn.renvetia.model.protocol.business.EnterpriseNotepadManageRequest;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MemorandumBinding;

import org.greenrobot.eventbus.EventBus;

public class BusinessMemorandumDetailActivity extends BaseYqActivity {

    private MemorandumBinding binding;
    MemorandumVO memorandum;
    PopupWindow menuWindow;

    /**
     * Stores the record under "vo", the key onCreate reads first before falling back to the "id"
     * extra.
     */
    public static Intent newIntent(Context context, MemorandumVO memorandum) {
        Intent intent = new Intent(context, BusinessMemorandumDetailActivity.class);
        intent.putExtra("vo", memorandum);
        return intent;
    }

    /**
     * With no popup yet, this only builds one through showMenu without displaying it; with an
     * existing one it dismisses it but keeps the reference.
     */
    private void toggleMenu() {
        if (menuWindow != null) {
            menuWindow.dismiss();
        } else {
            showMenu();
        }
    }

    /**
     * Each call inflates a new menu view and replaces menuWindow; the width is a fixed 200 pixels,
     * and the final true makes the window focusable.
     */
    protected void showMenu() {
        View menuView = getLayoutInflater().inflate(R.layout.yq_bus_memorandum_menu, null, false);
        menuWindow = new PopupWindow(menuView, 200, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Dismiss the popup window when its content is touched
        menuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Clearing menuWindow after dismissing means the next toolbar tap goes through
                // showMenu and builds a fresh window; returning false leaves the touch unconsumed.
                if (menuView != null && menuView.isShown()) {
                    menuWindow.dismiss();
                    menuWindow = null;
                }
                return false;
            }
        });

        // Make popup window outside touchable to make sure touch event could be detected
        menuWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        menuView.findViewById(R.id.menu_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(BusinessMemorandumDetailActivity.this);
                builder.setMessage("确认删除吗？");
                builder.setTitle("提示");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sent only after the dialog's positive button, with request type "1" and
                        // the shown record's master key; onRequestSuccess recognises the reply by
                        // this request class.
                        EnterpriseNotepadManageRequest manageRequest = new EnterpriseNotepadManageRequest();
                        manageRequest.setRequestType("1");
                        manageRequest.setMasterKey(memorandum.getMasterKey());
                        sendRequest(manageRequest, ResponseContent.class);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();
            }
        });

        menuView.findViewById(R.id.menu_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with the current record for editing, then finishes so this
                // screen is not left beneath the editor.
                startActivity(BusinessMemorandumAddActivity.newIntentForMemorandum(BusinessMemorandumDetailActivity.this, memorandum));
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_memorandum_detail_activity);
        // A missing extra yields null, which selects the network path below.
        memorandum = getIntent().getParcelableExtra("vo");
        if (memorandum != null) {
            binding.setMemorandum(memorandum);
            binding.executePendingBindings();
        } else {
            EnterpriseNotepadEditRequest detailRequest = new EnterpriseNotepadEditRequest();
            // The binding stays empty until onRequestSuccess receives the fetched record.
            detailRequest.setMasterKey(getIntent().getStringExtra("id"));
            sendRequest(detailRequest, EnterpriseNotepadEditResponse.class);
        }
        // menuWindow is still null here, so this only builds the popup; nothing appears until the
        // toolbar icon is tapped.
        toggleMenu();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that may still be attached so it does not outlive the activity's
        // window.
        if (menuWindow != null) {
            menuWindow.dismiss();
        }
    }

    @Override
    protected void toolBar(final YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.business_memorandum));
        toolBar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_menu_more));
        toolBar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the window built in onCreate; if a touch inside the menu has cleared the
                // field, a new one is built before being anchored below the icon.
                if (menuWindow != null) {
                    menuWindow.showAsDropDown(v);
                } else {
                    showMenu();
                    menuWindow.showAsDropDown(v);
                }
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Delete replies close the screen and then post the event, which
        // BusinessMemorandumMainActivity handles by refreshing its list and calendar marks.
        if (request instanceof EnterpriseNotepadManageRequest) {
            finish();
            EventBus.getDefault().post(new MemorandumManagerEvent());
        } else if (request instanceof EnterpriseNotepadEditRequest) {
            // The fetched record replaces memorandum, so later edit and delete actions use its
            // master key.
            EnterpriseNotepadEditResponse editResponse = (EnterpriseNotepadEditResponse) response;
            memorandum = editResponse.getDataMap();
            binding.setMemorandum(memorandum);
            binding.executePendingBindings();
        }
    }
}
