package internal.org.java_websocket.handshake;

public interface i extends c_2 , h {

    /**
     * Implemented in e, which ignores the status and keeps only the message.
     */
    public void a( short status );

    public void d( String message );
}
