/*
 * Shows the current user's room and hot water meter reading and toggles the room's hot water
 * valve. loadRoomInfo sends getNowRoomInfo, stores roomId, and sets the button text and
 * waterControl from the reported open status. controlHotWater sends controlHotWaterMeter with
 * those two stored values. On success it calls loadRoomInfo again, so the button reflects the new
 * valve state. Both requests treat a return code of 0 as success.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.model.protocol.parttimer.PropertyManageRequest;
import cn.renvetia.model.protocol.parttimer.PropertyManageResponse;
import cn.renvetia.util.LoadingDialog;

import com.renvetia.yq_parks.R;

public class HotWaterControlActivity extends BaseActivity {
    private TextView floorView;
    private TextView roomNumberView;
    private TextView meterReadingView;
    private TextView openDoorButton;

    /**
     * The control value sent on the next tap, which is the opposite of the last valve state read:
     * 0 when the valve reports open, 1 when it reports closed. It starts at 1, so a tap before any
     * status arrives asks to open.
     */
    private String waterControl = "1";
    /**
     * The room id from the last successful load; it stays empty until then and is sent with every
     * control request.
     */
    private String roomId = "";

    private void loadRoomInfo() {
        LoadingDialog.show(this);
        PropertyManageRequest request = new PropertyManageRequest();
        request.setRequestType("getNowRoomInfo");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<PropertyManageResponse>(this) {
            @Override
            public void onCompleted(PropertyManageResponse response) {
                LoadingDialog.dismissQuietly();

                // Any code other than 0 shows the server message and makes the button unclickable,
                // and the floor, room and reading fields keep their old text.
                if (!TextUtils.equals("0", response.getReturn_code())) {
                    FEToast.showMessage(response.getReturn_msg());
                    openDoorButton.setClickable(false);
                    return;
                }

                // An open status other than 1 or 0 leaves both the button text and waterControl as
                // they were.
                if (TextUtils.equals("1", response.getOpenStatus())) {
                    openDoorButton.setText("点击关阀");
                    waterControl = "0";
                } else if (TextUtils.equals("0", response.getOpenStatus())){
                    openDoorButton.setText("点击开阀");
                    waterControl = "1";
                }
                roomId = response.getRoomId();
                floorView.setText(response.getBuilding());
                roomNumberView.setText(response.getRoom());
                meterReadingView.setText(response.getNowHotWaterMeterReading());
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    private void controlHotWater() {
        LoadingDialog.show(this);
        PropertyManageRequest request = new PropertyManageRequest();
        request.setRequestType("controlHotWaterMeter");
        request.setRoomId(roomId);
        request.setControl(waterControl);
        FELog.i("-------->>>>roomId:" + roomId);
        FELog.i("-------->>>>waterControlType:" + waterControl);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<PropertyManageResponse>(this) {
            @Override
            public void onCompleted(PropertyManageResponse response) {
                LoadingDialog.dismissQuietly();
                // On success the room info is reloaded, which reads the new valve state and flips
                // waterControl, so repeated taps alternate between open and close.
                if (TextUtils.equals("0", response.getReturn_code())) {
                    FEToast.showMessage(response.getReturn_msg());
                    loadRoomInfo();
                } else {
                    FEToast.showMessage("操作失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    public static Intent newIntent(Context context){
        return new Intent(context, HotWaterControlActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_water_view);

    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("用热水");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }

    @Override
    public void bindView() {
        floorView = findViewById(R.id.tv_floor);
        roomNumberView = findViewById(R.id.tv_room_number);
        meterReadingView = findViewById(R.id.tv_reading);
        openDoorButton = findViewById(R.id.tv_openDoor);
    }

    @Override
    public void bindData() {
        loadRoomInfo();
    }

    @Override
    public void bindListener() {
        // Each tap sends the current waterControl. The button stays clickable unless a room info
        // load returns a non-zero code.
        openDoorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlHotWater();
            }
        });
    }
}
