/*
 * Holds the UserBean being configured and checks the server through Rx observables that emit 200
 * or 500. The setters write the address, port, HTTPS and VPN fields onto that shared user.
 * prepareRequest builds the RequestManager from those fields, so the setters must run first. For
 * HTTPS, the presenter runs downloadKeystore before requestServerAuth. The auth request sends its
 * result to the subscriber through ConnectCallback. saveUserInfo stores the user once the caller
 * accepts the result.
 */
package cn.telvobex.feep.auth.server.setting

import cn.telvobex.android.shared.bean.UserBean
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils
import rx.Observable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class ServerSettingModel(val user: UserBean) {
    // 从服务器下载 keystore 保存到本地，失败时发出 500
    fun downloadKeystore(): Observable<Int> {
        return Observable.unsafeCreate(Observable.OnSubscribe<Int> { subscriber ->
            val path = CoreZygote.getPathServices().basePath + File.separator + "FEKey.keystore"
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            try {
                val host = user.serverAddress
                val port = user.serverPort
                val url = "http://" + host + ":" + port + CoreZygote.getPathServices().keyStoreUrlPath
                val connection = URL(url).openConnection() as HttpURLConnection
                // Both timeouts are in milliseconds: 5 s to connect and 10 s for each read. A
                // timeout throws and ends in the catch with 500.
                connection.connectTimeout = 5000
                connection.readTimeout = 10000
                connection.setRequestProperty("User-agent", CoreZygote.getUserAgent())
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val inStream = connection.inputStream
                    val outStream = BufferedOutputStream(FileOutputStream(file))
                    val buffer = ByteArray(2048)
                    // Copies the body in 2048-byte chunks until read returns -1 at the end of the
                    // stream.
                    var len: Int = inStream.read(buffer)
                    while (len != -1) {
                        outStream.write(buffer, 0, len)
                        len = inStream.read(buffer)
                    }
                    inStream.close()
                    outStream.close()
                }
                subscriber.onNext(200)
            } catch (e: Exception) {
                e.printStackTrace()
                subscriber.onNext(500)
            } finally {
                // Runs after either status, so each subscription gets one value and then
                // completion.
                subscriber.onCompleted()
            }
        })
    }

    /**
     * Reads the user's current address, port and HTTPS flag, so setServer and setHttps must be
     * called before this.
     */
    fun prepareRequest() {
        val param = RequestManager.Builder(CoreZygote.getContext())
        param.serverAddress(user.serverAddress)
        param.serverPort(user.serverPort)
        param.https(user.isHttps)
        param.keyStore(CoreZygote.getPathServices().keyStorePath)
        param.build()
    }

    fun saveUserInfo() {
        UserInfoTableUtils.insert(user)
    }

    fun requestServerAuth(): Observable<Int> {
        // The emitted status comes from ConnectCallback when the request completes or fails.
        return Observable.unsafeCreate(Observable.OnSubscribe<Int> { subscriber ->
            prepareRequest()
            RequestManager.getInstance().request(null, null, ConnectCallback(subscriber))
        })
    }

    fun setServer(server: String, port: String?) {
        user.serverAddress = server
        user.serverPort = port
    }

    /**
     * Takes the HTTPS flag and the server: the mobile server where one is given, else the common
     * one (the saved user keeps a single address).
     */
    fun updateServerConfig(isHttps: Boolean, commonName: String?, commonPort: String?, mobileName: String?, mobilePort: String?) {
        setHttps(isHttps)
        // An empty or null mobile name falls back to the common server. A null common name becomes
        // an empty address.
        if (mobileName.isNullOrEmpty()) setServer(commonName ?: "", commonPort) else setServer(mobileName, mobilePort)
    }

    fun setHttps(https: Boolean) {
        user.isHttps = https
    }

    /**
     * These are stored on the user only. When isVPN is true, the presenter's verifyServer skips
     * the server check.
     */
    fun setVpnConfig(vpn: Boolean, address: String?, port: String?, username: String?, password: String?) {
        user.isVPN = vpn
        user.vpnAddress = address
        user.vpnPort = port
        user.vpnUsername = username
        user.vpnPassword = password
    }
}
