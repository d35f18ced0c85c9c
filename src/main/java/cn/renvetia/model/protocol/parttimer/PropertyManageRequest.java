/*
 * Builds a request carrying requestType, control and roomId strings, and identifies itself by the
 * fixed name that getNameSpace returns; the three fields start as null and hold whatever the
 * caller sets.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

public class PropertyManageRequest extends RequestContent {
    /**
     * The class of the same simple name in the property package returns this same string, so the
     * two cannot be told apart by this name alone.
     */
    public static final String NAMESPACE = "PropertyManageRequest";

    private String requestType;
    private String control;
    private String roomId;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getControl() {
        return control;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setControl(String control) {
        this.control = control;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
