package internal.org.java_websocket.handshake;

public interface ClientHandshakeBuilder extends HandshakeBuilder , ClientHandshake{
    /**
     * Sets the resource descriptor, and HandshakeImpl1Client rejects null with
     * IllegalArgumentException.
     */
    public void setResourceDescriptor( String resourceDescriptor ) throws IllegalArgumentException;
}
