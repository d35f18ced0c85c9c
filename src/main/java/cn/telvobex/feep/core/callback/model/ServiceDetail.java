package cn.telvobex.feep.core.callback.model;

/** The server the user is logged in to: address, port, https, and the logo it shows. */
public class ServiceDetail {
    public String serverAddress;
    public String serverPort;
    public boolean isHttps;
    public String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }
}
