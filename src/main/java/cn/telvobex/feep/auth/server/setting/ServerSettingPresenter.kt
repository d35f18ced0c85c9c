/*
 * Connects the server setting screen to ServerSettingModel. It fills the screen from the model's
 * user and stores VPN fields. It also verifies the entered server: with VPN on it configures and
 * saves without contacting the server. Otherwise it downloads the keystore (HTTPS only) and sends
 * the auth request on the io scheduler, then reports on the main thread.
 */
package cn.telvobex.feep.auth.server.setting

import cn.telvobex.android.shared.bean.UserBean
import rx.android.schedulers.AndroidSchedulers

class ServerSettingPresenter(val model: ServerSettingModel, val view: ServerSettingView) {
    fun showUserSettings() {
        // A null address or port is shown as an empty string.
        view.onServerSettingsReady(model.user.serverAddress ?: "", model.user.serverPort ?: "", model.user.isHttps, model.user.isVPN)
    }

    fun getUser(): UserBean = model.user

    fun saveVpnSettings(vpn: Boolean, address: String?, port: String?, username: String?, password: String?) {
        model.setVpnConfig(vpn, address, port, username, password)
    }

    fun verifyServer(server: String, port: String, https: Boolean) {
        model.setHttps(https)
        model.setServer(server, port)
        if (model.user.isVPN) {
            model.prepareRequest()
            model.saveUserInfo()
            view.navigateToLogin()
            return
        }
        val requestAuth = if (model.user.isHttps) {
            // The auth request is chained after the keystore download emits its status.
            model.downloadKeystore().flatMap { model.requestServerAuth() }
        } else {
            model.requestServerAuth()
        }
        requestAuth.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Only 200 saves the user and moves to login. A 500 status or a stream error shows the
            // connection error.
            if (it == 200) {
                model.saveUserInfo()
                view.navigateToLogin()
            } else {
                view.showConnectError()
            }
        }, {
            view.showConnectError()
        })
    }
}
