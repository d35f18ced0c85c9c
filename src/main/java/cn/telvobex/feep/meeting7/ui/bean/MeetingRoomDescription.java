package cn.telvobex.feep.meeting7.ui.bean;

import java.util.List;

/** A meeting room in the room list: name, place, state ("关闭" when closed) and its free periods. */
public class MeetingRoomDescription {
    public String roomId;
    public String name;
    public String address;
    public String status;
    public String typeName;
    public String type;
    public List<Quantum> usableQuantums;
}
