/*
 * Holds two lists, dev_list and room_list, whose element types are left as wildcards. Both can be
 * read or written either as public fields or through the matching getters and setters.
 */
package cn.renvetia.model.entity.watchdog;

import java.util.List;

public class CommunityInfoBean {

    public List<?> dev_list;
    public List<?> room_list;

    public List<?> getDev_list() {
        return dev_list;
    }

    public List<?> getRoom_list() {
        return room_list;
    }

    public void setDev_list(List<?> dev_list){
        this.dev_list = dev_list;
    }

    public void setRoom_list(List<?> room_list){
        this.room_list = room_list;
    }
}
