/*
 * Backs an ExpandableListView with salaries grouped by year: each group is a year key from the map
 * given to setData, and its children are that year's Salary entries. setData copies the map's keys
 * into a list, so groups are addressed by position in the map's iteration order, and every count
 * and lookup goes through that list and the map. Child rows show a month label, chosen by whether
 * the language was Chinese when the adapter was built, plus the formatted salary and a divider
 * that is hidden under each year's last month.
 */
package cn.telvobex.feep.salary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.LanguageManager;
import cn.telvobex.feep.salary.model.Salary;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SalaryMonthAdapter extends BaseExpandableListAdapter {

    /**
     * Pads month numbers to two digits, e.g. "3" becomes "03".
     */
    private final DecimalFormat monthFormat = new DecimalFormat("00");
    private List<String> years;
    private Map<String, List<Salary>> salaryMap;
    /**
     * Read once in the constructor, so a later language change does not affect an existing
     * adapter.
     */
    private boolean isChinese;

    SalaryMonthAdapter() {
        isChinese = LanguageManager.isChinese();
    }

    public void setData(Map<String, List<Salary>> salaryMap) {
        this.salaryMap = salaryMap;
        // A null map leaves years null, which the count methods turn into zero groups and zero
        // children.
        this.years = salaryMap == null ? null : new ArrayList<>(salaryMap.keySet());
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when there is no data for the group instead of indexing into it;
        // childPosition must still fall within that year's list.
        String yearKey = CommonUtil.isEmptyList(years) ? null : years.get(groupPosition);
        if (yearKey == null) {
            return null;
        } else {
            List<Salary> salaries = salaryMap == null ? null : salaryMap.get(yearKey);
            return CommonUtil.isEmptyList(salaries) ? null : salaries.get(childPosition);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_salary_expand_child, null);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        // There are no null checks here, since rows are only requested for positions allowed by
        // getGroupCount and getChildrenCount, which are zero while data is absent.
        String thisYear = years.get(groupPosition);
        List<Salary> thisYearSalaries = salaryMap.get(thisYear);
        Salary salary = thisYearSalaries.get(childPosition);
        if (isChinese) {
            // In Chinese, the label is the month padded by monthFormat followed by the
            // salary_lbl_month string, e.g. "7" becomes "07" plus that label.
            viewHolder.monthText.setText(monthFormat.format(CommonUtil.parseInt(salary.month)) + CommonUtil.getString(R.string.salary_lbl_month));
        } else {
            Calendar calendar = Calendar.getInstance();
            // 先设为 1 号，避免月末日期在短月份中溢出到下个月
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Calendar months are zero-based, so month "7" sets MONTH to 6, and "MMMM" then gives
            // the full month name in the default locale.
            calendar.set(Calendar.MONTH, CommonUtil.parseInt(salary.month) - 1);
            String month = new SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.getTime());
            viewHolder.monthText.setText(month);
        }
        viewHolder.valueText.setText(BaseSalaryActivity.formatSalary(salary.salary));
        // The divider is hidden only under a year's last month, so a group does not end with a
        // line.
        if (childPosition == thisYearSalaries.size() - 1) {
            viewHolder.splitLine.setVisibility(View.GONE);
        } else {
            viewHolder.splitLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String yearKey = CommonUtil.isEmptyList(years) ? null : years.get(groupPosition);
        if (yearKey == null) {
            return 0;
        } else {
            List<Salary> salaries = salaryMap == null ? null : salaryMap.get(yearKey);
            return CommonUtil.isEmptyList(salaries) ? 0 : salaries.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return CommonUtil.isEmptyList(years) ? null : years.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return CommonUtil.isEmptyList(years) ? 0 : years.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_salary_expand_group, null);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        viewHolder.yearText.setText(years.get(groupPosition));
        // The indicator swaps between two drawables by expansion state and is set on every call,
        // so a recycled view never keeps a stale icon.
        viewHolder.indicator.setImageResource(isExpanded ? R.drawable.address_tree_department_ex : R.drawable.address_tree_department_ec);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class ChildViewHolder {

        TextView monthText, valueText;
        View splitLine;

        public ChildViewHolder(View view) {
            monthText = view.findViewById(R.id.tvSalaryMonth);
            valueText = view.findViewById(R.id.tvSalaryValue);
            splitLine = view.findViewById(R.id.viewSplitLine);
        }
    }

    private class GroupViewHolder {

        TextView yearText;
        ImageView indicator;

        public GroupViewHolder(View view) {
            yearText = view.findViewById(R.id.tvSalaryYear);
            indicator = view.findViewById(R.id.ivGroupIndicator);
        }
    }
}
