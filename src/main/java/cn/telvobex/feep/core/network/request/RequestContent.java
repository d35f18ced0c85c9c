package cn.telvobex.feep.core.network.request;

import java.io.Serializable;

/**
 * Body of a request: Gson writes its fields under the envelope's "query"; the namespace names the
 * server-side handler.
 */
public abstract class RequestContent implements Serializable {

    /** The envelope namespace this content is sent under. */
    public abstract String getNameSpace();
}
