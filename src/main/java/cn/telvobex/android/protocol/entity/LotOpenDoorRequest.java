/*
 * Request holding a room id and a request type, named by a fixed namespace.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class LotOpenDoorRequest extends RequestContent {

    public static final String NAMESPACE = "LotOpenDoorRequest";

    @Override
    public String getNameSpace() {
        // Returns a literal equal to NAMESPACE rather than the constant, so both must change
        // together to keep the name consistent.
        return "LotOpenDoorRequest";
    }

    private String roomId;

    private String requestType;

    public String getRequestType() {
        return requestType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
