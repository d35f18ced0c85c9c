/*
 * Loads the rooms for one area and flattens them into a single list of rows for the right-hand
 * rent view. newInstance stores the area id under "id", and getRequest copies it into a request
 * that is built once. parseList turns each building in the response into a header row followed by
 * one row per room. RentRightItem is the row type the adapter receives, and its kind tells a
 * header row from a room row.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.PropertyRentRightAdapter;
import cn.renvetia.model.protocol.property.PropertyRentRightRequest;
import cn.renvetia.model.protocol.property.PropertyRentRightResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自营物业租售一右侧列表的接口请求
 */
public class PropertyRentRightFragment extends BaseListFragment {

    private PropertyRentRightAdapter adapter;

    private PropertyRentRightRequest request;
    private PropertyRentRightResponse response;

    public static PropertyRentRightFragment newInstance(String id) {

        Bundle args = new Bundle();
        // Key "id" must match the one read in getRequest.
        args.putString("id", id);

        PropertyRentRightFragment fragment = new PropertyRentRightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public LoadMoreAdapter createAdapter() {
        adapter = new PropertyRentRightAdapter(getActivity());
        return adapter;
    }

    @Override public RequestContent getRequest() {

        if (request == null) {
            request = new PropertyRentRightRequest();
            // The id from newInstance is sent as the area id, read only when the request is first
            // built.
            request.setAreaid(getArguments().getString("id"));
        }
        return request;
    }

    @Override public Class<? extends ResponseContent> getResponseType() {
        return PropertyRentRightResponse.class;
    }

    @Override public List parseList(ResponseContent elements) {

        response = (PropertyRentRightResponse) elements;

        // A raw list because it holds RentRightItem rows rather than response beans. For example,
        // building A with rooms r1 and r2 plus building B with no rooms gives [A (kind 0), r1
        // (kind 1), r2 (kind 1), B (kind 0)], four rows in response order.
        List list = new ArrayList();
        for (PropertyRentRightResponse.ListBean listBean : response.getList()) {

            RentRightItem rightItem = new RentRightItem();
            rightItem.setKind("0");
            rightItem.setBuilding(listBean.getBuilding());
            list.add(rightItem);

            // A building with no rooms still keeps the header row added above but gets no room
            // rows.
            if (listBean.getRooms().size() == 0) {
                continue;
            }

            List<PropertyRentRightResponse.ListBean.RoomsBean> rooms = listBean.getRooms();
            for (PropertyRentRightResponse.ListBean.RoomsBean roomsBean : rooms) {

                RentRightItem roomItem = new RentRightItem();
                roomItem.setKind("1");
                roomItem.setRoom(roomsBean);

                list.add(roomItem);
            }
        }

        return list;
    }

    /**
     * Row model for the flattened list. Header rows set only kind and building, and room rows set
     * only kind and room, so the other field stays null and the adapter must branch on kind.
     */
    public static class RentRightItem {

        public String kind;            // 0表示楼栋，1表示房间
        public String building;
        public PropertyRentRightResponse.ListBean.RoomsBean room;

        public PropertyRentRightResponse.ListBean.RoomsBean getRoom() {
            return room;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getBuilding() {
            return building;
        }

        public void setRoom(PropertyRentRightResponse.ListBean.RoomsBean room) {
            this.room = room;
        }

        public String getKind() {
            return kind;
        }

        public void setBuilding(String building) {
            this.building = building;
        }
    }
}
