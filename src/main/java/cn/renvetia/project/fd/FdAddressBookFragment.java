/*
 * Shows the current company and department above a staff list and lets the user switch either one.
 * StaffEvents, received on the main thread, update the two names and the unit that later requests
 * ask about. A tap on either row records which list is wanted and sends FdDeptRequest. The reply
 * opens a popup under the header showing that list, and tapping a row posts an FdChooseEvent
 * carrying the company or department id, then closes the popup.
 */
package cn.renvetia.project.fd;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseRequestFragment;
import cn.renvetia.model.entity.fd.FdChooseEvent;
import cn.renvetia.model.entity.fd.FdCompanyVO;
import cn.renvetia.model.entity.fd.FdDeptVO;
import cn.renvetia.model.entity.fd.StaffEvent;
import cn.renvetia.model.protocol.fd.FdDeptRequest;
import cn.renvetia.model.protocol.fd.FdDeptResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CompanyNameBinding;
import com.renvetia.yq_parks.binding.DeptNameBinding;
import com.renvetia.yq_parks.binding.PopupListBinding;
import com.renvetia.yq_parks.binding.StaffDeptLayoutBinding;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The project "fd" address book: the company and department of each StaffEvent above their staff
 * (FdStaffListFragment). A tap on the company or department row asks FdDeptRequest for the current
 * unit and lists its companies or departments in a popup; picking a row posts its FdChooseEvent.
 */
public class FdAddressBookFragment extends BaseRequestFragment {

    /**
     * Anchor for the popup, found in onCreateView as the company text's grandparent.
     */
    private View header;
    private TextView company;
    private TextView dept;
    /**
     * Last StaffEvent received; while it is null, choose() sends the request without a unit id or
     * company name.
     */
    private StaffEvent current;
    /** FdChooseEvent TYPE of the list the popup shows next. */
    private String type;
    /**
     * Latest popup shown; each reply replaces it, and a row tap dismisses whichever popup this
     * field holds at that moment.
     */
    private PopupWindow popup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onStaff receives StaffEvents for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StaffDeptLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.yq_fd_addressbook_fragment, container, false);
        View root = binding.getRoot();
        // The host activity's toolbar carries the title.
        root.findViewById(R.id.toolBar).setVisibility(View.GONE);
        company = root.findViewById(R.id.staff_comp);
        dept = root.findViewById(R.id.staff_dept);
        // Two levels up from the company text; if the layout's nesting changes, the popup anchors
        // somewhere else.
        header = (View) company.getParent().getParent();
        // Both rows go through choose() and differ only in the type passed, which decides the list
        // the popup will show.
        root.findViewById(R.id.staff_comp_wrap).setOnClickListener(v -> choose(FdChooseEvent.FdChooseEvent_COMPANY));
        root.findViewById(R.id.staff_dept_wrap).setOnClickListener(v -> choose(FdChooseEvent.FdChooseEvent_DEPT));
        // The staff list fills yq_fd_list as a child fragment, so it is managed by this fragment's
        // child manager.
        getChildFragmentManager().beginTransaction().replace(R.id.yq_fd_list, new FdStaffListFragment()).commit();
        return root;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStaff(StaffEvent event) {
        // Kept so that the next choose() asks about the unit this event names.
        current = event;
        company.setText(event.getCurrCompany());
        dept.setText(event.getCurrDept());
    }

    /** Asks for the current unit's companies and departments; the answer shows the list of the type. */
    private void choose(String type) {
        // Stored before sending because onResponse reads it to pick the list; if both rows are
        // tapped before the replies arrive, every reply uses the last type.
        this.type = type;
        FdDeptRequest request = new FdDeptRequest();
        if (current != null) {
            request.setDeptOrUnitId(current.getCurrUnitId());
            request.setCompanyName(current.getCurrCompany());
        }
        // The reply arrives in onResponse.
        sendRequest(request, FdDeptResponse.class);
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        FdDeptResponse.Detail detail = ((FdDeptResponse) response).getDetail();
        // A missing detail or a detached fragment ends here with no popup, leaving the popup field
        // unchanged.
        if (detail == null || getActivity() == null) return;
        // Any type other than the company type shows departments.
        boolean companies = FdChooseEvent.FdChooseEvent_COMPANY.equals(type);
        PopupListBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.yq_fd_popup_recycle, null, false);
        // Only one of the layout's two lists is used and the other is hidden next. Example: the
        // company type binds popupCompanyList to detail.getCompanyList() and hides popupDeptList.
        RecyclerView list = companies ? binding.popupCompanyList : binding.popupDeptList;
        (companies ? binding.popupDeptList : binding.popupCompanyList).setVisibility(View.GONE);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new ChooseAdapter(type, companies ? detail.getCompanyList() : detail.getDeptList()));
        // Full width and content height; the true argument makes the popup focusable.
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Drops down below header, the block holding the company and department names.
        popup.showAsDropDown(header);
    }

    /** Rows of the popup's list; a tap posts the FdChooseEvent of the row and closes the popup. */
    private class ChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Fixed when the adapter is built, so a later choose() cannot change this list's rows.
         */
        private final String type;
        private final List<?> items;

        ChooseAdapter(String type, List<?> items) {
            this.type = type;
            // A null list from the reply becomes empty, so getItemCount returns 0 and no row is
            // bound.
            this.items = items == null ? Collections.emptyList() : items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = FdChooseEvent.FdChooseEvent_COMPANY.equals(type) ? R.layout.yq_fd_company_list_item : R.layout.yq_fd_dept_list_item;
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass;
            // onBindViewHolder reads the data binding back from the item view.
            return new RecyclerView.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A fresh event for each bind, so each row posts only its own id and the adapter's
            // type.
            FdChooseEvent event = new FdChooseEvent();
            event.setTYPE(type);
            Object item = items.get(position);
            // The element's class, not the type field, chooses the binding: FdCompanyVO rows set
            // companyID, and every other element is cast to FdDeptVO and sets deptID.
            if (item instanceof FdCompanyVO) {
                CompanyNameBinding binding = DataBindingUtil.getBinding(holder.itemView);
                binding.setCompany((FdCompanyVO) item);
                // Applies the values now rather than on the next frame, so a recycled row does not
                // show the previous item.
                binding.executePendingBindings();
                event.setCompanyID(((FdCompanyVO) item).getId());
            } else {
                DeptNameBinding binding = DataBindingUtil.getBinding(holder.itemView);
                binding.setDeptInfo((FdDeptVO) item);
                binding.executePendingBindings();
                event.setDeptID(((FdDeptVO) item).getId());
            }
            // Example: tapping a company row whose id is 7 posts an event with the company type
            // and companyID 7, then dismisses the popup held in the field.
            holder.itemView.setOnClickListener(v -> {
                EventBus.getDefault().post(event);
                popup.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
