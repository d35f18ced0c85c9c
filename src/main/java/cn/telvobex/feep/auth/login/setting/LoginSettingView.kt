/*
 * Callbacks the login setting presenter uses to show settings, loading and connection errors, or
 * open login.
 */
package cn.telvobex.feep.auth.login.setting

 interface LoginSettingView {
     fun showServerSettings(serverAddress: kotlin.String,
                            serverPort: kotlin.String,
                            isHttps: kotlin.Boolean,
                            isVPNEnable: kotlin.Boolean)

     fun setLoading(isLoading: kotlin.Boolean)

     fun navigateToLogin()

     fun showConnectError()
}
