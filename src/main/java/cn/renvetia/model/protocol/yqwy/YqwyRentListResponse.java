/*
 * Carries the rooms of one floor for the rent control list, each with its name, customer, lease
 * state text, area and area unit. All fields are strings stored as set, so the list screen decides
 * how to join and show them.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

/**
 * Rooms of one floor with their lease state, for the rent control list.
 */
public class YqwyRentListResponse extends YqwyBaseResponse {

    private List<RentRoom> list;

    public List<RentRoom> getList() {
        return list;
    }

    public void setList(List<RentRoom> list) {
        this.list = list;
    }

    public static class RentRoom {

        private String roomName;
        /**
         * Null until setCustomer runs.
         */
        private String customer;
        private String statusDesc;
        /**
         * The area number and its unit are kept apart as strings; showing them means joining the
         * two, and no arithmetic is done here.
         */
        private String areas;
        private String areaUnit;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getAreas() {
            return areas;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public String getAreaUnit() {
            return areaUnit;
        }

        public void setAreaUnit(String areaUnit) {
            this.areaUnit = areaUnit;
        }
    }
}
