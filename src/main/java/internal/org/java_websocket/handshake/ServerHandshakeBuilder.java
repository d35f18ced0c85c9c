package internal.org.java_websocket.handshake;

public interface ServerHandshakeBuilder extends HandshakeBuilder , ServerHandshake {

    /**
     * Implemented in HandshakeImpl1Server, which ignores the status and keeps only the message.
     */
    public void setHttpStatus( short status );

    public void setHttpStatusMessage( String message );
}
