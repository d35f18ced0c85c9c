/*
 * Holds the old and new password strings, copied as given by the constructor. getNameSpace returns
 * the NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.mokey;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that changes the password of the mobile key. */
public class MokeyModifyFePwRequest extends RequestContent {
    public static final String NAMESPACE = "MokeyModifyFePwRequest";
    private String oldPassword;
    private String newPassword;

    /**
     * Both are plain strings, and nothing here compares, hashes or encodes them.
     */
    public MokeyModifyFePwRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
