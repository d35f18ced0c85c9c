package cn.telvobex.feep.collection;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * Reply of the favourites requests: the folders, or the id of the favourite just added.
 */
public class CollectionResponse extends ResponseContent {
    public String favoriteId;
    public List<Folder> folders;

    /** A favourites folder. */
    public static class Folder {
        public String id;
        public String name;
    }
}
