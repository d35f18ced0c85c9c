/*
 * Shows the repair type board: a grid of repair types, a row of subtype toggles and a search box,
 * all of which drive filtering in the hosting RepairBoardListActivity. onCreateView sets up the
 * grid and sends the type request. onResponse fills the adapter and selects the first type through
 * the listener taken from the host in onAttach. showSubTypes builds one toggle per subtype of a
 * given type; those toggles change selectedSubTypes and send the joined names to searchList. Text
 * search calls filterByType only after types have loaded.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseRequestFragment;
import cn.renvetia.function.property.adapter.PropertyRepairTypeAdapter;
import cn.renvetia.model.protocol.property.PropertyRepairTypeRequest;
import cn.renvetia.model.protocol.property.PropertyRepairTypeResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SwipeListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 自营物业的报修看板列表
 */

public class RepairBoardFragment extends BaseRequestFragment {

    /**
     * Set from getActivity in onCreateView and used later by showSubTypes to inflate the subtype
     * views.
     */
    private Context context;

    private SwipeListBinding binding;
    private PropertyRepairTypeAdapter adapter;

    /**
     * Latest type response. It is null until onResponse runs, and both search listeners do nothing
     * while it is null or empty.
     */
    private PropertyRepairTypeResponse response;

    /**
     * The host activity, cast in onAttach. It receives grid clicks through the adapter and the
     * automatic first selection from onResponse.
     */
    private PropertyRepairTypeAdapter.OnTypeSelectedListener typeListener;

    /**
     * Names of the subtype toggles that are currently on, in the order they were turned on. The
     * list is cleared each time showSubTypes runs.
     */
    private List<String> selectedSubTypes = new ArrayList<>();

    public static RepairBoardFragment newInstance(String istotal) {

        Bundle args = new Bundle();
        args.putString("istotal", istotal);

        RepairBoardFragment fragment = new RepairBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        try {
            // The host must implement OnTypeSelectedListener, or attaching throws a
            // ClassCastException.
            typeListener = (PropertyRepairTypeAdapter.OnTypeSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement RepairTypeAdapter.onTypeClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_property_board_head_item, container, false);

        // The adapter outlives view recreation, so items already loaded stay in it; only the
        // binding is new.
        if (adapter == null) {
            adapter = new PropertyRepairTypeAdapter(context);
        }

        // A missing argument counts as "yes" and gives a four-column grid; any other value gives
        // three columns.
        String istotal = getArguments().getString("istotal", "yes");
        GridLayoutManager layoutManager;
        if ("yes".equals(istotal)) {
            layoutManager = new GridLayoutManager(context, 4);
        } else {
            layoutManager = new GridLayoutManager(context, 3);
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setRefreshing(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(typeListener);


        // A type request is sent each time the view is created, and onResponse handles the result.
        PropertyRepairTypeRequest request = new PropertyRepairTypeRequest(istotal);
        sendRequest(request, PropertyRepairTypeResponse.class);

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action acts, and only once types have loaded. The host must be a
                // RepairBoardListActivity for the cast to work.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        && response != null && response.getList() != null && !response.getList().isEmpty()) {
                    RepairBoardListActivity activity = (RepairBoardListActivity) getActivity();
                    activity.filterByType(binding.searchInput.getText().toString());
                    binding.searchInput.setFocusable(true);
                    binding.searchInput.setFocusableInTouchMode(true);
                    binding.searchInput.requestFocus();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // 监听输入框
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change once the first type has been selected. Clearing the box
                // sends an empty keyword.
                if (response == null || response.getList() == null || response.getList().isEmpty()) {
                    return;
                }
                if (s.length() == 0) {
                    // Sends the empty string explicitly so that clearing the box removes the
                    // keyword filter in the activity.
                    RepairBoardListActivity activity = (RepairBoardListActivity) getActivity();
                    activity.filterByType("");
                } else {
                    RepairBoardListActivity activity = (RepairBoardListActivity) getActivity();
                    activity.filterByType(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return binding.getRoot();
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent result) {
        super.onResponse(request, result);
        response = (PropertyRepairTypeResponse) result;

        if (adapter != null) {
            // Replaces the items rather than appending them, so a repeat request after the view is
            // recreated does not duplicate types.
            adapter.replaceItems(response.getList());
        }

        // 调用Activity的激活 左侧大类中的第一个选项
        if (typeListener != null && response.getList() != null && !response.getList().isEmpty()) {
            // Skipped when the list is null or empty, in which case no type is selected.
            typeListener.onTypeSelected(response.getList().get(0));
        }
    }

    /**
     * Resets the selection. When the type has subtypes, it replaces the row with one equal-width
     * toggle per subtype. When there are none, it hides the row and leaves the old views in place,
     * unseen.
     */
    public void showSubTypes(PropertyRepairTypeResponse.ListBean list) {
        selectedSubTypes.clear();

        if (list.getSubTypeList() != null && list.getSubTypeList().size() > 0) {
            binding.listContainer.removeAllViews();

            // Zero width with weight 1 gives every toggle an equal share of the row; for example,
            // four subtypes get a quarter each.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            for (int i = 0; i < list.getSubTypeList().size(); i++) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.yq_property_repair_sun_type_item, binding.listContainer, false);
                TextView childAt = (TextView) inflate.findViewById(R.id.repair_sun_type_name);
                childAt.setText(list.getSubTypeList().get(i).getName());
                // All toggles share one listener, which tells them apart by their text.
                childAt.setOnClickListener(subTypeClickListener);
                binding.listContainer.addView(inflate, layoutParams);
            }

            binding.listContainer.refreshDrawableState();
            binding.listContainer.setVisibility(View.VISIBLE);
            binding.executePendingBindings();
        } else {
            binding.listContainer.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener subTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView inflate = (TextView) v;
            // Selection is keyed by the toggle's text, so a tap adds that name if it is absent and
            // removes it if it is present, and the colours switch to match.
            int index = selectedSubTypes.indexOf(inflate.getText().toString());
            if (-1 != index) {
                selectedSubTypes.remove(index);
                inflate.setBackgroundColor(Color.parseColor("#f4f5f8"));
                inflate.setTextColor(Color.parseColor("#c2c3c6"));
            } else {
                selectedSubTypes.add(inflate.getText().toString());
                inflate.setBackgroundColor(Color.parseColor("#0FAA9A"));
                inflate.setTextColor(Color.parseColor("#FFFFFF"));
            }

            // Puts a comma after each selected name. For example, ["A", "B"] gives "A,B,", and no
            // selection gives the empty string, which searchList then receives.
            StringBuilder builder = new StringBuilder();
            for (String str : selectedSubTypes) {
                builder.append(str + ",");
            }

            RepairBoardListActivity activity = (RepairBoardListActivity) getActivity();
            activity.searchList(builder.toString());

        }
    };
}
