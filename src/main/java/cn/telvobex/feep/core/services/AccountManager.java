/*
 * Logout has two steps. A logout request goes to the server, and whether it succeeds or fails, the
 * same local reset follows: the login is cleared, every recorded screen is finished, and then the
 * login screen starts.
 */
package cn.telvobex.feep.core.services;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.android.protocol.entity.LogoutRequest;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.http.callback.AnyCodeResponseCallback;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Ends the account's session: tells the server (push off), then, either way, forgets the login,
 * closes the open screens and shows the password login.
 */
public class AccountManager {

    public void logout() {
        // Both callbacks end in backToLogin, so the user is logged out on this device even when
        // the server cannot be reached.
        RequestManager.getInstance().request(new LogoutRequest(), new AnyCodeResponseCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                backToLogin();
            }

            @Override
            public void onFailure(RequestError error) {
                backToLogin();
            }
        });
    }

    private void backToLogin() {
        CoreZygote.getInstance().resetLogin();
        // Screens are finished before the login screen starts, so the new screen is not in the
        // list being closed.
        CoreZygote.getActivityRecorder().finishAll();
        Context context = CoreZygote.getContext();
        context.startActivity(new Intent(context, NewLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
