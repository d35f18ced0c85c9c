package internal.org.java_websocket.handshake;

public interface ClientHandshake extends Handshakedata {

    /**
     * In HandshakeImpl1Client this returns the resource descriptor, "*" until set.
     */
    public String getResourceDescriptor();

}
