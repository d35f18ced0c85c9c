package cn.telvobex.feep.userinfo.modle;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Answer to UserModifyPasswordRequest; errorCode "0" means the password was changed.
 */
public class RemotePasswordResponse extends ResponseContent {
}
