/*
 * Wraps a single list fragment in a plain frame and sets the toolbar for it, chosen by the "type"
 * extra. "relet" shows the recent re-let list with a fixed title. "source" shows a list for one
 * year, starting at the current year, and puts that year as clickable right-hand text in the
 * toolbar. Clicking it opens a year-only picker whose choice goes to onDateSet, which hands the
 * new year to the fragment and updates the toolbar text.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PropertyBaseWrapActivity extends BaseYqActivity implements View.OnClickListener, OnDateSetListener {

    private TimePickerDialog yearPicker;

    private Calendar calendar = Calendar.getInstance();
    /**
     * Produces a four-digit year string, the same form as the initial "" + year passed to the
     * fragment and the toolbar.
     */
    private SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    private PropertySourceListFragment yearListFragment;
    private String title = "";
    private YQToolbar yqToolbar;

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, PropertyBaseWrapActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void onClick(View v) {
        switch (getIntent().getStringExtra("type")) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameBinding binding = (FrameBinding) DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);

        // Current year from the device clock; used as the starting year for the "source" list and
        // the toolbar's right-hand text.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        switch (getIntent().getStringExtra("type")) {
            case "relet":
                RecentlyReletListFragment fragment = RecentlyReletListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, fragment).commit();
                title = getString(R.string.property_recently_relet_title);
                // yqToolbar is set in toolBar(), so that callback must have run before this point
                // in onCreate.
                yqToolbar.setTitle(title);
                break;
            case "source":
                // The fragment is kept in a field because onDateSet later calls applyYear on this
                // same instance.
                yearListFragment = PropertySourceListFragment.newInstance("" + year);
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, yearListFragment).commit();
                // A non-empty "app_title" extra overrides the default title resource.
                title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_repair) :
                        getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(title);

                yqToolbar.setRightText("" + year);
                yqToolbar.setRightTextColor(getResources().getColor(R.color
                        .yq_while));
                yqToolbar.setRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new picker is built on each click, limited to years up to now and not
                        // wrapping around; its result comes back through onDateSet on this
                        // activity.
                        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
                        builder.setType(Type.YEAR);
                        builder.setTitleStringId("年份选择");
                        builder.setMaxMillseconds(System.currentTimeMillis());
                        builder.setCyclic(false);
                        builder.setThemeColor(getResources().getColor(R.color.yq_primary));
                        builder.setCallBack(PropertyBaseWrapActivity.this);
                        yearPicker = builder.build();
                        yearPicker.show(getSupportFragmentManager(), "year_month");
                    }
                });
                break;
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);

        // Kept so onCreate and onDateSet can change the title and right-hand text after the
        // toolbar callback has run.
        yqToolbar = toolbar;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picker's milliseconds are reduced to a year string, so for "source" both the
        // fragment and the toolbar get the same value.
        Date selectDate = new Date(millseconds);
        if (calendar != null) {
            calendar.setTime(selectDate);
        }

        switch (getIntent().getStringExtra("type")) {
            case "source":
                yearListFragment.applyYear(yearFormat.format(selectDate));
                yqToolbar.setRightText(yearFormat.format(selectDate));
                break;
        }
    }
}
