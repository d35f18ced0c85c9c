package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply of many operations: a GUID and a result with the user's image. */
public class CommonResponse extends ResponseContent {
    public String guid;
    public result result;

    /** Result of a user change: the new image path. */
    public static class result {
        public String userImage;
    }
}
