/*
 * A ListView adapter that draws each DepartmentNode as a plain TextView, reusing the recycled view
 * only when it is a TextView. The caller supplies the list already flattened; the adapter keeps
 * that list itself, not a copy, and compares each row's deptId with selectedDeptId on every draw.
 */
package cn.telvobex.feep.addressbook.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.DepartmentNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The flattened department tree of the organisation screen: one row per node, indented by the
 * department's level, the selected department highlighted.
 */
public class DepartmentAdapter extends BaseAdapter {

    private List<DepartmentNode> departments = new ArrayList<>();
    private String selectedDeptId;

    public void setDepartments(List<DepartmentNode> departments) {
        // Null becomes an empty list, so getCount returns 0.
        this.departments = departments == null ? new ArrayList<>() : departments;
        notifyDataSetChanged();
    }

    public void setSelectedDeptId(String deptId) {
        // Rows are not redrawn here; the highlight moves on the next redraw or
        // notifyDataSetChanged.
        this.selectedDeptId = deptId;
    }

    public String getSelectedDeptId() {
        return selectedDeptId;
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
        Department department = departments.get(position).value;
        // Levels 0 and 1 get no extra indent; level 3 gets 24 + 32 * 2 = 88 px on the left.
        int level = Math.max(department.level - 1, 0);
        text.setPadding(24 + 32 * level, 24, 24, 24);
        // Falls back to deptName when name is empty.
        text.setText(TextUtils.isEmpty(department.name) ? department.deptName : department.name);
        boolean selected = TextUtils.equals(department.deptId, selectedDeptId);
        text.setBackgroundColor(selected ? Color.parseColor("#E8F0FE") : Color.TRANSPARENT);
        return text;
    }
}
