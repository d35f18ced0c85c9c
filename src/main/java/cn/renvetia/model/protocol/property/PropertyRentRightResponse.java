/*
 * Carries a list grouped by building, and each group holds a rooms list. Each RoomsBean row gives
 * customer, areas, building, room, status and AreaUnit as Strings. Each row keeps its own building
 * value, so a room taken out of its group still carries it. Nothing here checks that this value
 * matches the parent ListBean.building.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;


public class PropertyRentRightResponse extends PropertyBaseResponse {



    public List<ListBean> list;

    /**
     * Returns the held list directly; a null result means it was never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * rooms may be null or empty for a building, so check it before iterating.
     */
    public static class ListBean {
        public String building;
        public List<RoomsBean> rooms;

        public String getBuilding() {
            return building;
        }

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public void setRooms(List<RoomsBean> rooms) {
            this.rooms = rooms;
        }

        /**
         * AreaUnit is held apart from areas, so a display that joins them must read both; no
         * conversion happens here.
         */
        public static class RoomsBean {

            public String customer;
            public String areas;
            public String building;
            public String room;
            public String status;
            public String AreaUnit;

            public String getCustomer() {
                return customer;
            }

            public String getAreas() {
                return areas;
            }

            public String getBuilding() {
                return building;
            }

            public String getRoom() {
                return room;
            }

            public String getStatus() {
                return status;
            }

            public String getAreaUnit() {
                return AreaUnit;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public void setAreas(String areas) {
                this.areas = areas;
            }

            public void setBuilding(String building) {
                this.building = building;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setAreaUnit(String AreaUnit) {
                this.AreaUnit = AreaUnit;
            }
        }
    }
}
