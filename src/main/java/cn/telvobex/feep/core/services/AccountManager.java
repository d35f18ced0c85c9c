package cn.telvobex.feep.core.services;

import cn.telvobex.android.protocol.entity.LogoutRequest;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.http.callback.ResponseCallback2;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.request.ResponseContent;

/** Ends the account's session: tells the server (push off), then forgets the login either way. */
public class AccountManager {

    public void logout() {
        RequestManager.getInstance().request(new LogoutRequest(), new ResponseCallback2<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                CoreZygote.getInstance().resetLogin();
            }

            @Override
            public void onFailure(RequestError error) {
                CoreZygote.getInstance().resetLogin();
            }
        });
    }
}
