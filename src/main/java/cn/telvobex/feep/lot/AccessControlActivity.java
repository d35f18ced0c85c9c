/*
 * Screen with one button that asks the server to open a door and reports the outcome in a toast.
 * bindView must run before bindListener, because the click handler is attached to the button that
 * bindView finds. Each tap calls requestOpenDoor, which sends a LotOpenDoorRequest typed
 * "openDoor" through the shared RequestManager. bindData loads nothing.
 */
package cn.telvobex.feep.lot;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.LotOpenDoorRequest;
import cn.telvobex.android.protocol.entity.LotOpenDoorResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.squirtlez.frouter.annotations.Route;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * 门禁
 */
@Route(value = "/lot/openDoor")
public class AccessControlActivity extends BaseActivity {

    private TextView openDoorButton;

    /**
     * Only a result of "0" counts as success. Any other result, and any failure delivered to
     * onFailure, shows the same failure toast. Every tap sends a separate request.
     */
    private void requestOpenDoor() {
        LotOpenDoorRequest request = new LotOpenDoorRequest();
        request.setRequestType("openDoor");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<LotOpenDoorResponse>(this) {
            @Override
            public void onCompleted(LotOpenDoorResponse lotOpenDoorResponse) {
                if ("0".equals(lotOpenDoorResponse.getResult())) {
                    FEToast.showMessage("开门成功!");
                } else {
                    FEToast.showMessage("开门失败!");
                }

            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("开门失败!");
            }
        });
    }

    @Override
    public void bindData() {
    }

    @Override
    public void bindListener() {
        openDoorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOpenDoor();
            }
        });
    }

    @Override
    public void bindView() {
        openDoorButton = (TextView) findViewById(R.id.tv_openDoor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_control_view);
    }

    /**
     * Runs the base toolbar setup first, then sets a black title on the light style and hides the
     * right-side text.
     */
    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("门禁控制");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }
}
