/*
 * Read-only holder of eight private fields with getters only. Nothing in this class sets them, so
 * unset strings read as null and both flags read as false.
 */
package cn.telvobex.android.protocol.model;

/** Server setting read from a scanned QR code: address, port, https and VPN. */
public class CaptureReturnData {
    private String ip;
    private String port;
    private boolean https;
    private boolean openVpn;
    private String vpnAddress;
    private String vpnPort;
    private String vpnName;
    /**
     * Held as a plain string; the class applies no masking or encoding.
     */
    private String vpnPassword;

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public boolean isHttps() {
        return https;
    }

    public boolean isOpenVpn() {
        return openVpn;
    }

    public String getVpnAddress() {
        return vpnAddress;
    }

    public String getVpnPort() {
        return vpnPort;
    }

    public String getVpnName() {
        return vpnName;
    }

    public String getVpnPassword() {
        return vpnPassword;
    }
}
