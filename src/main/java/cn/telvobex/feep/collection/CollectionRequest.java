/*
 * Builds the favourites requests under the CollectionRequest namespace. Each static factory sets
 * requestType and only the fields its action uses, and leaves the rest null.
 */
package cn.telvobex.feep.collection;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Favourites: the folders (getFolders), adding a page to a folder (addFavorite) and removing a
 * favourite (cancelFavorite).
 */
public class CollectionRequest extends RequestContent {
    public static final String NAMESPACE = "CollectionRequest";
    private String requestType;
    private String businessId;
    private String type;
    private String folderId;
    private String favoriteId;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public static CollectionRequest folders() {
        CollectionRequest request = new CollectionRequest();
        request.requestType = "getFolders";
        return request;
    }

    public static CollectionRequest add(String businessId, int type, String folderId) {
        CollectionRequest request = new CollectionRequest();
        request.requestType = "addFavorite";
        request.businessId = businessId;
        // The numeric type is sent as its decimal text, so 3 becomes "3".
        request.type = String.valueOf(type);
        request.folderId = folderId;
        return request;
    }

    public static CollectionRequest cancel(String favoriteId) {
        CollectionRequest request = new CollectionRequest();
        request.requestType = "cancelFavorite";
        request.favoriteId = favoriteId;
        return request;
    }
}
