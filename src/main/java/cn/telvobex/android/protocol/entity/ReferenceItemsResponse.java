/*
 * Holds a reply made of a list of ReferenceItem objects and a requestType string, both stored and
 * returned as given.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class ReferenceItemsResponse extends ResponseContent {
    private String requestType;
    /**
     * The items list is kept by reference and is null until setItems is called.
     */
    private List<ReferenceItem> items;

    public List<ReferenceItem> getItems() {
        return items;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setItems(List<ReferenceItem> items) {
        this.items = items;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
