/*
 * Callbacks the presenter uses to fill the setting screen, open login and report failed
 * connections.
 */
package cn.telvobex.feep.auth.server.setting

interface ServerSettingView {
    /**
     * 设置展示的服务器和端口
     */
    fun onServerSettingsReady(server: String, port: String, https: Boolean, vpn: Boolean)

    /**
     * 设置成功并跳转界面
     */
    fun navigateToLogin()

    /**
     * 服务器连接失败
     */
    fun showConnectError()
}
