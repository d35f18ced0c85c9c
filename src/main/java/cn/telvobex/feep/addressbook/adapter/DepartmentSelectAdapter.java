/*
 * A ListView adapter for a flat list of departments, each drawn as a padded TextView. The row
 * whose deptId matches the selected department is drawn in blue, the others in dark grey. It keeps
 * the caller's list, not a copy.
 */
package cn.telvobex.feep.addressbook.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telvobex.feep.addressbook.model.Department;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the company/department selector: one department per row, the selected one highlighted.
 */
public class DepartmentSelectAdapter extends BaseAdapter {

    private List<Department> departments = new ArrayList<>();
    private Department selected;

    public void setSelectedDepartment(Department selected) {
        // No redraw happens here; the colour changes on the next notifyDataSetChanged or redraw.
        this.selected = selected;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments == null ? new ArrayList<>() : departments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return departments.size();
    }

    @Override
    public Object getItem(int position) {
        return position < departments.size() ? departments.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        Department department = departments.get(position);
        text.setPadding(32, 28, 32, 28);
        // Prefers deptName and falls back to name, the opposite order from DepartmentAdapter.
        text.setText(TextUtils.isEmpty(department.deptName) ? department.name : department.deptName);
        // Matched by deptId, so a different Department object with the same id counts as selected;
        // a null selection highlights nothing.
        boolean chosen = selected != null && TextUtils.equals(selected.deptId, department.deptId);
        text.setTextColor(chosen ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        return text;
    }
}
