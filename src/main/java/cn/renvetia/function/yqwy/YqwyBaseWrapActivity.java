/*
 * Hosts one list fragment in a single container, chosen in onCreate by the "type" extra: "relet",
 * "source", "unrent" or "contact_warn". Each case also sets the toolbar title through yqToolbar,
 * which toolBar stores and which must be set before the switch runs. Only "source" adds
 * interaction: the toolbar's right text shows the chosen year and opens a year picker, and
 * onDateSet passes the picked year to SourceListFragment and updates that text. The calendar field
 * is created in the constructor and tracks the picked date.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.StringUtils;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 物业-wrap
 *
 */

public class YqwyBaseWrapActivity extends BaseYqActivity implements OnDateSetListener {

    /**
     * Set by toolBar and used by onCreate and onDateSet to change the title and the right-hand
     * year text.
     */
    private YQToolbar yqToolbar;
    /**
     * Only assigned for the "source" type; onDateSet uses it only in that case.
     */
    private SourceListFragment sourceFragment;

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, YqwyBaseWrapActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        // The picker reports a millisecond timestamp; the "yyyy" format keeps only its year, for
        // example a date in 2021 becomes "2021".
        Date date = new Date(millseconds);
        SimpleDateFormat format = new SimpleDateFormat("yyyy", new Locale("zh", "CN"));
        if (this.calendar != null) {
            this.calendar.setTime(date);
        }
        // The year is only forwarded for the "source" type, the only one that builds
        // sourceFragment and the picker.
        if (TextUtils.equals(getIntent().getStringExtra("type"), "source")) {
            sourceFragment.updateYear(format.format(date));
            // Right text is the four-digit year followed by "年", matching the text set in
            // onCreate, e.g. "2021年".
            yqToolbar.setRightText(format.format(date) + "年");
        }
    }

    /**
     * Rebuilt on each tap of the right text, so every opening uses a new dialog.
     */
    private com.jzxiang.pickerview.TimePickerDialog yearPickerDialog;
    private Calendar calendar;

    public YqwyBaseWrapActivity() {
        calendar = Calendar.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        // The current year is the starting value for both the source fragment and the right text.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "relet":
                RecentlyReletListFragment reletListFragment = RecentlyReletListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, reletListFragment).commit();
                String title = getString(R.string.property_recently_relet_title);
                // yqToolbar is only assigned in toolBar, so this relies on toolBar having run
                // before this switch.
                yqToolbar.setTitle(title);
                break;
            case "source":
                // The fragment starts with the current year as a string; later years arrive
                // through updateYear in onDateSet.
                sourceFragment = SourceListFragment.newInstanceWithYear(year + "");
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, sourceFragment).commit();
                String sourceTitle = StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                        ?getString(R.string.property_repair)
                        :getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(sourceTitle);
                yqToolbar.setRightText(year + "年");
                yqToolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
                yqToolbar.setRightTextClickListener(view -> {
                    // Year-only picker capped at the current time, so future years cannot be
                    // picked.
                    com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
                    builder.setType(Type.YEAR);
                    builder.setTitleStringId("年份选择");
                    builder.setMaxMillseconds(System.currentTimeMillis());
                    builder.setCyclic(false);
                    builder.setThemeColor(getResources().getColor(R.color.yq_primary));
                    // Picked dates come back to this activity's onDateSet.
                    builder.setCallBack(this);
                    yearPickerDialog = builder.build();

                    yearPickerDialog.show(getSupportFragmentManager(), "year_month");
                });
                break;
            case "unrent":
                UnRentListFragment unrentListFragment = UnRentListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, unrentListFragment).commit();
                String unrentTitle = getString(R.string.property_tuizu);
                yqToolbar.setTitle(unrentTitle);
                break;
            case "contact_warn":
                yqToolbar.setTitle(getString(R.string.property_contract_warning2));
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, ContractWarnListFragment.newInstance()).commit();
                break;
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Keeps the toolbar so onCreate and onDateSet can change its title and right text later.
        yqToolbar = toolbar;
    }
}
