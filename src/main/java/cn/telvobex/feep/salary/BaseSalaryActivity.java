package cn.telvobex.feep.salary;

import android.text.TextUtils;

import cn.renvetia.util.LoadingDialog;
import cn.telvobex.feep.core.base.component.BaseActivity;

import java.text.DecimalFormat;

/**
 * Base of the salary screens: loads the data once the views are bound, shows the loading
 * dialog, and formats amounts.
 */
public class BaseSalaryActivity extends BaseActivity {

    public static final String EXTRA_SHOW_VERIFY = "EXTRA_SHOW_VERIFY";
    public static final String EXTRA_REQUEST_MONTH = "EXTRA_REQUEST_MONTH";

    /** Formats an amount with thousands separators and two decimals; text that is no number is shown as given. */
    public static String formatSalary(String value) {
        if (TextUtils.isEmpty(value)) return "0.00";
        try {
            return new DecimalFormat("#,##0.00").format(Double.parseDouble(value.replace(",", "")));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    @Override
    public void bindData() {
        super.bindData();
        loadData();
    }

    public void loadData() {
    }

    public void showLoading() {
        LoadingDialog.show(this);
    }

    public void hideLoading() {
        LoadingDialog.dismissQuietly();
    }
}
