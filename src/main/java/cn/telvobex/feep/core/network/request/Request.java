/*
 * Generic envelope that pairs one RequestContent payload with device and app details (mobile
 * version, model, resolution, version) and a namespace. Gson writes the payload under the JSON key
 * query. Setting the payload also sets the namespace from it, so a namespace set earlier is
 * overwritten and one set later wins.
 */
package cn.telvobex.feep.core.network.request;

import com.google.gson.annotations.SerializedName;

public class Request<T extends RequestContent> {
    private String mobileVersion;
    private String model;
    private String namespace;

    @SerializedName("query")
    private T reqContent;
    private String resolution;
    private String version;

    public String getMobileVersion() {
        return this.mobileVersion;
    }

    public String getModel() {
        return this.model;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public T getReqContent() {
        return this.reqContent;
    }

    public String getResolution() {
        return this.resolution;
    }

    public String getVersion() {
        return this.version;
    }

    public void setMobileVersion(String mobileVersion) {
        this.mobileVersion = mobileVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setReqContent(T reqContent) {
        this.reqContent = reqContent;
        // The argument is dereferenced here, so passing null throws a NullPointerException after
        // the field is already set to null.
        this.namespace = this.reqContent.getNameSpace();
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
