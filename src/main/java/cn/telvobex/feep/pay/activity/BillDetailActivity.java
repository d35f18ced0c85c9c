/*
 * Shows a single bill result: createIntent puts an amount and a pay-type label into the launching
 * Intent, and bindData reads them back to fill the amount view (formatted by
 * StringUtils.formatYuan), the pay-type view and the toolbar title, while the OK button just
 * closes the screen.
 */
package cn.telvobex.feep.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.StringUtils;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class BillDetailActivity extends BaseActivity {

    private TextView payAmount;
    private TextView payType;
    private TextView okButton;

    private FEToolbar feToolbar;

    /**
     * The two extra keys written here must match the ones bindData reads; the amount travels as a
     * string and is formatted only when shown.
     */
    public static Intent createIntent(Context context, String amount, String payType) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra("BILL_KEY", amount);
        intent.putExtra("PAY_TYPE", payType);
        return intent;
    }

    @Override
    public void bindData() {
        // getStringExtra returns null for either value when the activity was started without these
        // extras.
        String amount = getIntent().getStringExtra("BILL_KEY");
        String payType = getIntent().getStringExtra("PAY_TYPE");
        payAmount.setText(StringUtils.formatYuan(amount));
        this.payType.setText(payType);
        feToolbar.setTitle(payType);
        feToolbar.setTitleTextColor(Color.BLACK);
        feToolbar.applyLightStyle();
        feToolbar.setRightTextVisbility(View.GONE);
    }

    @Override
    public void bindListener() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void bindView() {
        okButton = (TextView) findViewById(R.id.ok_btn);

        payAmount = (TextView) findViewById(R.id.pay_amount);
        payType = (TextView) findViewById(R.id.pay_type);
        // The toolbar id is taken from another module's R class, not from this app's R.
        feToolbar = (FEToolbar) findViewById(com.hyphenate.chatui.R.id.toolBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_bill_detail_view);
    }

}
