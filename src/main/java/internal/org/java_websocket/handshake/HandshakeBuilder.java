package internal.org.java_websocket.handshake;

public interface HandshakeBuilder extends Handshakedata {

    /**
     * Stores a header field. In HandshakedataImpl1, a later name differing only in case replaces
     * it.
     */
    public void put( String name, String value );

}
