/*
 * Lets the user fill in prices for a table's dish menu and sends them back to the calling screen.
 * bindView finds the toolbar and list, which bindData then uses to set the title and request the
 * dish list for the intent's tableId and tableType. The returned dishes fill a PriceEditAdapter,
 * and tapping the toolbar's right text serializes them to JSON and finishes with result code 1001.
 */
package cn.telvobex.feep.form;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import cn.telvobex.android.protocol.entity.EditMenuHourPriceRequest;
import cn.telvobex.android.protocol.entity.EditMenuHourPriceResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.form.adapter.PriceEditAdapter;
import cn.renvetia.util.LoadingDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 餐桌时价，菜单价钱填写
 */
public class EditMenuPriceActivity extends BaseActivity {
    private FEToolbar toolbar;
    private RecyclerView menuRecycler;
    private PriceEditAdapter adapter;
    private String tableType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_edit_menu_price_view);
    }

    /** 根据传过来的masterkey 拿到数据并渲染到view上*/
    private void loadMenuPrices(String masterKey) {
        LoadingDialog.show(this);
        EditMenuHourPriceRequest request = new EditMenuHourPriceRequest();
        request.setRequestType("getMenuList");
        request.setMasterKeyId(masterKey);
        request.setTableType(tableType);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<EditMenuHourPriceResponse>(this){

            @Override
            public void onCompleted(EditMenuHourPriceResponse response) {
                LoadingDialog.dismissQuietly();
                // An empty list leaves the adapter null, so a later submit returns an empty result
                // string.
                if (CommonUtil.isEmptyList(response.getDishesMenuList())) {
                    FEToast.showMessage("暂无菜单实价列表需要填写");
                    return;
                }
                adapter = new PriceEditAdapter(EditMenuPriceActivity.this, response.getDishesMenuList());
                menuRecycler.setAdapter(adapter);
            }

            @Override
            public void onFailure(RequestError error) {
                // On failure only the dialog is closed; the list stays empty and submitting
                // returns an empty string.
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /** 遍历adapter里的全部菜单数据，用json包装下传回去*/
    private String collectMenuItems() {
        // Values come from the adapter's dishes, which hold each typed price, so rows scrolled off
        // screen are included too.
        List<Map<String, String>> mapList = new ArrayList<>();
        // The null check in the condition makes a submit before loading completes produce no rows
        // instead of throwing.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            Map<String, String> map = new HashMap<>();
            EditMenuHourPriceResponse.DishesMenuListBean dish = adapter.getDishes().get(i);
            map.put("menuId", dish.getDishesMenuId());
            // The value under hourPrice is the dish's unit price field.
            map.put("hourPrice", dish.getDishesMenuUnitPrice());
            map.put("quantity", dish.getQuantity());
            mapList.add(map);
        }
        // No rows gives an empty string rather than the JSON text [], and the caller receives that
        // as the result.
        if (CommonUtil.isEmptyList(mapList)) {
            return "";
        }
        // For one dish this yields an array with one object holding menuId, hourPrice and
        // quantity, with key order following the HashMap.
        return new Gson().toJson(mapList);
    }


    /**调用此方法回跳回上个页面，携带参数有toJson后的菜单内容和tableType*/
    private void sendContent() {
        Intent intent = new Intent();
        intent.putExtra("result", collectMenuItems());
        intent.putExtra("tableType", tableType);
        // Uses result code 1001 rather than RESULT_OK, so the caller must check for 1001.
        setResult(1001, intent);
        finish();
    }

    @Override
    public void bindData() {
        toolbar.setTitle("餐单时价填写");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.showNavigationIcon();
        toolbar.setRightText("提交");
        String tableId = getIntent().getStringExtra("tableId");
        // tableType must be set before loadMenuPrices, whose request reads this field; the tableId
        // is sent as the master key.
        tableType = getIntent().getStringExtra("tableType");
        loadMenuPrices(tableId);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        toolbar.setRightTextClickListener(view -> sendContent());
    }

    @Override
    public void bindView() {
        toolbar = findViewById(com.hyphenate.chatui.R.id.toolBar);
        menuRecycler = findViewById(R.id.rv_menu_room);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        menuRecycler.setLayoutManager(layoutManager);
    }

}
