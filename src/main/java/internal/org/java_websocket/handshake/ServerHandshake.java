package internal.org.java_websocket.handshake;

public interface ServerHandshake extends Handshakedata {

    /**
     * In HandshakeImpl1Server, this returns the message from setHttpStatusMessage(String), or null
     * before that.
     */
    public String getHttpStatusMessage();
}
