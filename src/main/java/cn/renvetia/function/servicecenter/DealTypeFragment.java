/*
 * Shows a four-column grid of deal types fetched from the server, a search box and a row of
 * sub-type toggles, and forwards each choice to the host activity. onAttach keeps the host as the
 * item listener, onCreateView builds the grid and sends the type request, and onResponse fills the
 * grid and picks the first type for the host. showSubTypes then draws a type's sub-types, and taps
 * on them update selectedTypes and push a comma-joined status filter back. Search text goes
 * straight to the host's status filter, so the host must be a DealCenterActivity that also
 * implements the listener.
 */
package cn.renvetia.function.servicecenter;

import android.app.Activity;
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
import cn.renvetia.function.servicecenter.adapter.ServiceDealTypeAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceDealTypeRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceDealTypeResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SwipeRefreshListBinding;

import java.util.ArrayList;
import java.util.List;

public class DealTypeFragment extends BaseRequestFragment {

    /**
     * Created once and reused when the view is rebuilt, because onCreateView only constructs it
     * while the field is still null.
     */
    private ServiceDealTypeAdapter adapter;
    private SwipeRefreshListBinding binding;
    /**
     * The last type reply, cast and stored in onResponse.
     */
    private ServiceDealTypeResponse response;
    /**
     * Comment statuses of the sub-types now toggled on, in the order they were tapped;
     * showSubTypes empties it each time it runs.
     */
    private List<String> selectedTypes = new ArrayList<>();

    public static DealTypeFragment newInstance() {
        return new DealTypeFragment();
    }
    private ServiceDealTypeAdapter.OnItemSelectedListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the adapter's listener; a failed cast is rethrown
            // with the activity's description in the message.
            listener = (ServiceDealTypeAdapter.OnItemSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement DealTopAdapter.onTypeClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must exist before showSubTypes runs, because that method draws into
        // binding.container.
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_service_deal_center_head_fragment, container, false);

        if (adapter == null) {
            adapter = new ServiceDealTypeAdapter(getActivity());
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        binding.listView.setLayoutManager(gridLayoutManager);
        binding.listView.setRefreshing(false);
        binding.listView.setAdapter(adapter);
        // The listener taken in onAttach is handed to the adapter here, so item taps go straight
        // to the host.
        adapter.setListener(listener);

        //初始化请求
        ServiceDealTypeRequest request = new ServiceDealTypeRequest();
        // The reply arrives in onResponse, which fills the grid.
        sendRequest(request, ServiceDealTypeResponse.class);


        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((DealCenterActivity) getActivity()).filterByStatus(binding.searchEdit.getText().toString());
                    binding.searchEdit.setFocusable(true);
                    binding.searchEdit.setFocusableInTouchMode(true);
                    binding.searchEdit.requestFocus();
                }
                // Returning false does not consume the action, so the editor can still run its
                // default handling.
                return false;
            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            // 输入框内容被改变的时候会回调
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Every edit re-filters at once; an emptied field passes the empty string to
                // filterByStatus.
                if (s.length() == 0) {
                    ((DealCenterActivity) getActivity()).filterByStatus("");
                } else {
                    ((DealCenterActivity) getActivity()).filterByStatus(s.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return binding.getRoot();
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        super.onResponse(request, response);
        // Replaces the grid items and selects the first type, if the response holds any.
        this.response = (ServiceDealTypeResponse) response;
        // Both steps assume getList() returns a list; an empty list leaves the grid empty and
        // selects nothing.
        if (adapter != null) {
            adapter.replaceItems(this.response.getList());
        }

        if (listener != null && !this.response.getList().isEmpty()) {
            // Index 0 is picked so the host receives a type as soon as the grid loads.
            listener.onItemSelected(this.response.getList().get(0));
        }
    }

    /**
     * Redraws the sub-type row for one type; earlier toggles are dropped first, even when the new
     * type has no sub-types.
     */
    public void showSubTypes(final ServiceDealTypeResponse.ListBean bean) {
        selectedTypes.clear();
        if (bean.getSubTypeList() != null && bean.getSubTypeList().size() > 0) {
            binding.container.removeAllViews();
            // Zero width with weight 1 splits the row evenly, so three sub-types each take a third
            // of the container width; one params object is shared by every added view.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            for (int i = 0; i < bean.getSubTypeList().size(); i++) {
                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.yq_property_repair_sun_type_item, binding.container, false);
                TextView typeName = (TextView) view.findViewById(R.id.repair_sun_type_name);
                // The tag carries the comment status that the click listener collects; the visible
                // text is only the name.
                typeName.setTag(bean.getSubTypeList().get(i).getCommentStatus());
                typeName.setText(bean.getSubTypeList().get(i).getName());
                typeName.setOnClickListener(typeClickListener);
                binding.container.addView(view, params);
            }
            binding.container.refreshDrawableState();
            binding.container.setVisibility(View.VISIBLE);
            binding.executePendingBindings();
        } else {
            // A type without sub-types hides the row, so the previous type's buttons are not
            // shown.
            binding.container.setVisibility(View.GONE);
        }
    }

    //类型选择
    private View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;

            // The tag is compared as a string, so two sub-types with the same status toggle the
            // same entry.
            int index = selectedTypes.indexOf(textView.getTag().toString());
            if (-1 != index) {
                //当前是选中状态，颜色变灰色
                selectedTypes.remove(index);
                textView.setBackgroundColor(Color.parseColor("#f4f5f8"));
                textView.setTextColor(Color.parseColor("#c2c3c6"));

            } else {
                //当前是灰色状态，改为选中状态
                selectedTypes.add(textView.getTag().toString());
                textView.setBackgroundColor(Color.parseColor("#0FAA9A"));
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // Each selected status gets a trailing comma: turning on statuses 2 then 5 sends
            // "2,5,", turning 2 off then sends "5,", and with nothing selected the filter is the
            // empty string.
            StringBuilder filterString = new StringBuilder();
            for (String status : selectedTypes) {
                filterString.append(status + ",");
            }
            ((DealCenterActivity) getActivity()).filterBySubType(filterString.toString());
        }
    };


}
