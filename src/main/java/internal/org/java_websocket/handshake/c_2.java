package internal.org.java_websocket.handshake;

public interface c_2 extends f {

    /**
     * Stores a header field. In g, a later name differing only in case replaces it.
     */
    public void a( String name, String value );

}
