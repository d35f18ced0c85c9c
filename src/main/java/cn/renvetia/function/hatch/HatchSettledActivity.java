/*
 * Shows settled-enterprise statistics for one year the user picks. onCreate formats the current
 * year, shows it as the title text and places a HatchSettledFragment for that year. showDate opens
 * a year-only picker that starts at the calendar's time and cannot go past now. onDateSet updates
 * the calendar and the title, then makes the fragment reload for the new year. The fragment calls
 * back setEmptyState after each reply to switch between the two frames.
 */
package cn.renvetia.function.hatch;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.renvetia.base.BaseYqActivity;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameTextBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 入驻企业统计
 */
public class HatchSettledActivity extends BaseYqActivity implements OnDateSetListener {

    private FrameTextBinding binding;
    HatchSettledFragment listFragment;
    TimePickerDialog datePicker;
    /**
     * Four-digit year string produced by yearFormat; it is also the value the fragment sends as
     * its datestr.
     */
    String selectedYear = "";
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    /**
     * Holds the last picked date so the picker reopens on it; it starts at the current time.
     */
    private Calendar calendar = Calendar.getInstance();

    public static Intent newIntent(Context context) {
        return new Intent(context, HatchSettledActivity.class);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

        Date date = new Date(millseconds);

        if (calendar != null) {
            calendar.setTime(date);
        }
        // Only the year of the picked instant is kept, and the title shows those four digits
        // followed by 年.
        selectedYear = yearFormat.format(date);
        binding.titleText.setText(selectedYear + "年");
        // Relies on listFragment from onCreate, whose request must already exist for reloadForDate
        // to edit it.
        listFragment.reloadForDate(selectedYear);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_hatch_settled_activity);

        selectedYear = yearFormat.format(new Date());
        binding.titleText.setText(selectedYear + "年");

        listFragment = HatchSettledFragment.newInstance(selectedYear);
        // The fragment is placed into the list_wrap container, replacing anything already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, listFragment).commit();
    }

    public void showDate(View view) {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
        builder.setType(Type.YEAR);
        builder.setCurrentMillseconds(calendar.getTimeInMillis());
        builder.setTitleStringId("年份选择");
        // Caps the picker at the current moment, so future years cannot be chosen.
        builder.setMaxMillseconds(System.currentTimeMillis());
        builder.setCyclic(false);
        builder.setThemeColor(getResources().getColor(R.color.yq_primary));
        builder.setCallBack(this);

        datePicker = builder.build();
        datePicker.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.hatch_main_entering) : getIntent().getStringExtra("app_title"));
    }

    /**
     * Called by HatchSettledFragment after each reply: with data it shows the list frame and hides
     * the empty tip, without data it does the reverse.
     */
    public void setEmptyState(Boolean hasData) {
        binding.leftFrame.setVisibility(hasData ? View.GONE : View.VISIBLE);
        binding.rightFrame.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }
}
