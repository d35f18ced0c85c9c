/*
 * Header for the repair board that loads the repair types each time its view is created and shows
 * them in a grid. It forwards the search text to the host RepairBoardListActivity and shows
 * toggleable sub-type chips for a given type. The host must implement
 * PropertyRepairTypeAdapter.OnRepairTypeClickListener. The same listener gets grid taps and, after
 * each type response, an automatic click on the first type. showSubTypes rebuilds the chip row and
 * clears the selection; each chip tap toggles its name and sends the joined selected names to
 * searchList.
 */
package cn.renvetia.function.yqwy;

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

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseRequestFragment;
import cn.renvetia.function.property.RepairBoardListActivity;
import cn.renvetia.function.yqwy.adapter.PropertyRepairTypeAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeRequest;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SwipeListBinding;

import java.util.ArrayList;
import java.util.List;

public class RepairBoardHeadFragment extends BaseRequestFragment {

    private YqwyPropertyRepairTypeResponse response;
    private PropertyRepairTypeAdapter adapter;
    private SwipeListBinding binding;
    /**
     * Holds the activity for inflating the chips in showSubTypes, so that method needs
     * onCreateView to have run first.
     */
    private Context context;
    private PropertyRepairTypeAdapter.OnRepairTypeClickListener listener;

    public static RepairBoardHeadFragment newInstance(String isTotal) {
        RepairBoardHeadFragment fragment = new RepairBoardHeadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("istotal", isTotal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (PropertyRepairTypeAdapter.OnRepairTypeClickListener) activity;
        } catch (ClassCastException e) {
            // A host that doesn't implement the listener fails at attach time with a message
            // naming the activity.
            throw new ClassCastException(activity.toString() + " must implement RepairTypeAdapter.onTypeClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_property_board_head_item, container, false);
        // The adapter is created only once, so it survives when the view is recreated; its items
        // are replaced by onResponse.
        if (adapter == null) adapter = new PropertyRepairTypeAdapter(getActivity());
        // A missing istotal defaults to "yes"; "yes" gives a 4-column grid and any other value
        // gives 3 columns.
        boolean istotalFlag = "yes".equals(getArguments().getString("istotal", "yes"));

        GridLayoutManager manager = istotalFlag ? new GridLayoutManager(context, 4) : new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setRefreshing(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
        YqwyPropertyRepairTypeRequest request = new YqwyPropertyRepairTypeRequest(getArguments().getString("istotal", "yes"));
        // The types are requested on every onCreateView; the reply arrives in onResponse or
        // onError.
        sendRequest(request, YqwyPropertyRepairTypeResponse.class);

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
                    ((RepairBoardListActivity) getActivity()).filterByType(binding.searchInput.getText().toString());
                    binding.searchInput.setFocusable(true);
                    binding.searchInput.setFocusableInTouchMode(true);
                    binding.searchInput.requestFocus();
                }
                // Returning false lets the keyboard's default handling run as well.
                return false;
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change filters the host list, and clearing the field sends "", so the
                // list follows each keystroke even without the search action.
                if (s.length() == 0) {
                    ((RepairBoardListActivity) getActivity()).filterByType("");
                } else {
                    ((RepairBoardListActivity) getActivity()).filterByType(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return binding.getRoot();
    }

    @Override
    protected void onResponse(RequestContent requestContent, ResponseContent response) {
        super.onResponse(requestContent, response);
        this.response = (YqwyPropertyRepairTypeResponse) response;
        // The grid items are replaced with the new list; the adapter is already set up by
        // onCreateView.
        if (adapter != null) adapter.replaceItems(this.response.getList());
        //默认第一行第一个被选中
        if (listener != null) {
            // The list is checked for being non-empty before get(0), so an empty response selects
            // nothing.
            if (CommonUtil.nonEmptyList(this.response.getList()))
                listener.onItemClick(this.response.getList().get(0));
        }
    }

    @Override
    protected void onError(RequestContent request, String message, String errorCode) {
        super.onError(request, message, errorCode);
        // When the request fails, the grid is hidden and the status view is set to state 2.
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.setStatus(2);
    }

    /**
     * Names of the selected chips in tap order; showSubTypes clears this list whenever it rebuilds
     * the chips.
     */
    private List<String> selectedTypes = new ArrayList<>();
    private View.OnClickListener subTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView view = (TextView) v;
            // Chips are matched by their text, so two chips with the same name share one entry.
            int index = selectedTypes.indexOf(view.getText().toString());
            if (-1 != index) {
                selectedTypes.remove(index);
                view.setBackgroundColor(Color.parseColor("#f4f5f8"));
                view.setTextColor(Color.parseColor("#c2c3c6"));
            } else {
                selectedTypes.add(view.getText().toString());
                view.setBackgroundColor(Color.parseColor("#0FAA9A"));
                view.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // Each name is followed by a comma: selecting A then B sends "A,B,", and deselecting
            // every chip sends "".
            StringBuilder sb = new StringBuilder();
            for (String selectedType : selectedTypes) {
                sb.append(selectedType + ",");
            }
            // If the fragment has no activity, the search call is skipped.
            if ((RepairBoardListActivity) getActivity() != null)
                ((RepairBoardListActivity) getActivity()).searchList(sb.toString());
        }
    };

    public void showSubTypes(YqwyPropertyRepairTypeResponse.ListBean item) {
        selectedTypes.clear();
        if (item.getSubTypeList() != null && item.getSubTypeList().size() > 0) {
            // Old chips are removed only when the new type has sub-types; otherwise the container
            // is hidden but keeps its previous chips.
            binding.listContainer.removeAllViews();
            int len = item.getSubTypeList().size();
            // Zero width with weight 1 makes every chip take an equal share of the row; with four
            // chips, each gets a quarter.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            for (int i = 0; i < len; i++) {
                View subtypeView = LayoutInflater.from(context).inflate(R.layout.yq_property_repair_sun_type_item, binding.listContainer, false);
                TextView viewText = (TextView) subtypeView.findViewById(R.id.repair_sun_type_name);
                viewText.setText(item.getSubTypeList().get(i).getName());
                viewText.setOnClickListener(subTypeClickListener);
                binding.listContainer.addView(subtypeView, params);
            }
            binding.listContainer.refreshDrawableState();
            binding.listContainer.setVisibility(View.VISIBLE);
            // Applies any pending binding changes right away instead of on the next frame.
            binding.executePendingBindings();
        } else {
            binding.listContainer.setVisibility(View.GONE);
        }
    }
}
