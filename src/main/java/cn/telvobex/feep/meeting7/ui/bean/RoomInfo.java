package cn.telvobex.feep.meeting7.ui.bean;

import java.io.Serializable;

/** The room the time board books, passed as the "roomInfo" extra. */
public class RoomInfo implements Serializable {
    public String roomId;
    public String roomName;
    public String typeName;
    public String typeS;
}
