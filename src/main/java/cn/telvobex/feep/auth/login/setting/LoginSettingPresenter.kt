/*
 * Runs the server setup step before login. It reads and writes the settings held in
 * ServerSettingModel and reports back through LoginSettingView. connectServer stores the entered
 * server and checks it on an IO thread. For HTTPS it fetches the keystore first. Settings are
 * saved and login opens only when the check returns 200.
 */
package cn.telvobex.feep.auth.login.setting

import cn.telvobex.feep.auth.server.setting.ServerSettingModel
import cn.telvobex.feep.event.EventMessage
import org.greenrobot.eventbus.EventBus

 class LoginSettingPresenter(val serverSettingModel: ServerSettingModel, val view: LoginSettingView) {
    fun finishSettingServer() {
        serverSettingModel.saveUserInfo()
        EventBus.getDefault().post(EventMessage(200))
    }

    fun applyServerAddress() {
        // A null address or port is shown as an empty string, because the view takes non-null
        // values.
        val address = serverSettingModel.user.serverAddress ?: ""
        val port = serverSettingModel.user.serverPort ?: ""
        view.showServerSettings(address, port, serverSettingModel.user.isHttps, serverSettingModel.user.isVPN)
    }

    fun getServerConfig(): cn.telvobex.android.shared.bean.UserBean {
        return serverSettingModel.user
    }

    fun updateServerConfig(isHttps: kotlin.Boolean,
                           commonName: kotlin.String?,
                           commonPort: kotlin.String?,
                           mobileName: kotlin.String?,
                           mobilePort: kotlin.String?) {
        serverSettingModel.updateServerConfig(isHttps, commonName, commonPort, mobileName, mobilePort)
    }

    fun setHttps(https: kotlin.Boolean) {
        serverSettingModel.setHttps(https)
    }

    fun connectServer(h5Server: kotlin.String, h5Port: kotlin.String?, h5Https: kotlin.Boolean) {
        serverSettingModel.setHttps(h5Https)
        serverSettingModel.setServer(h5Server, h5Port)
        // With VPN on, no check is run, and the settings are saved at once.
        if (serverSettingModel.user.isVPN) {
            serverSettingModel.prepareRequest()
            serverSettingModel.saveUserInfo()
            view.navigateToLogin();
            return;
        }
        view.setLoading(true)

        // The keystore has to be downloaded before the auth request, so the request is chained
        // after it with flatMap.
        val connectObservable = if (serverSettingModel.user.isHttps) serverSettingModel.downloadKeystore().flatMap {
            serverSettingModel.requestServerAuth()
        } else {
            serverSettingModel.requestServerAuth()
        }
        connectObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(rx.functions.Action1<Int?> { r ->
            view.setLoading(false)
            // a status of 200 means the server could be reached
            if (r == 200) {
                serverSettingModel.saveUserInfo()
                view.navigateToLogin()
            } else {
                // Any other status, or a thrown error, shows the same error and saves nothing.
                view.showConnectError();
            }
        }, rx.functions.Action1<kotlin.Throwable?> {
            view.setLoading(false)
            view.showConnectError();
        });
    }
}
