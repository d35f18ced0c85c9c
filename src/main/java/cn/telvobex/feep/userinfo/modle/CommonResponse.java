package cn.telvobex.feep.userinfo.modle;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Answer to a profile change; result.userImage is the uploaded avatar's path.
 */
public class CommonResponse extends ResponseContent {

    public result result;

    /** The changed profile values. */
    public static class result {
        public String userImage;
    }
}
