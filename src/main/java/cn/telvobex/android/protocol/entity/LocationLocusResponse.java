/*
 * Holds a locus reply in private fields, each exposed through a getter with no setter, so nothing
 * in this class changes the values once the object is populated. Fields absent from a reply stay
 * null, including the lists, so callers must check before iterating.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.location.bean.LocationLists;
import cn.telvobex.feep.location.bean.LocusDates;
import cn.telvobex.feep.location.bean.LocusPersonLists;
import java.util.List;

/** Reply with track dates, locations, people and departments. */
public class LocationLocusResponse extends ResponseContent {
    private String requestType;
    private String userId;
    private String userName;
    private String phone;
    private List<LocusDates> dateList;
    private List<LocationLists> locationList;
    private List<LocusPersonLists> personList;
    private List<String> departmentList;
    private List<String> departmentList2;

    public String getRequestType() {
        return requestType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public List<LocusDates> getDateList() {
        return dateList;
    }

    public List<LocationLists> getLocationList() {
        return locationList;
    }

    public List<LocusPersonLists> getPersonList() {
        return personList;
    }

    public List<String> getDepartmentList() {
        return departmentList;
    }

    /**
     * Like the other list getters, this returns the held list itself, not a copy, so a caller's
     * changes to it alter this response.
     */
    public List<String> getDepartmentList2() {
        return departmentList2;
    }
}
