package cn.telvobex.feep.userinfo.modle;

/**
 * Request parts of the profile changes.
 */
public final class UserModifyData {

    private UserModifyData() {
    }

    /** The request sent with an avatar upload: method "editUserImageForMobile" of "userLogic". */
    public static UserModifyRequest getDetailRequest() {
        UserModifyRequest request = new UserModifyRequest();
        request.setCount("1");
        request.setMethod("editUserImageForMobile");
        request.setObj("userLogic");
        return request;
    }
}
