package internal.org.java_websocket.handshake;

public class HandshakeImpl1Server extends HandshakedataImpl1 implements ServerHandshakeBuilder {

    /**
     * Stays null until setHttpStatusMessage(String) is called, so getHttpStatusMessage() can
     * return null.
     */
    private String httpstatusmessage;

    @Override
    public String getHttpStatusMessage() {
        return httpstatusmessage;
    }

    /**
     * Only the message is kept. Any status passed here is dropped.
     */
    @Override
    public void setHttpStatus( short status ) {
        // the status is not stored
    }

    @Override
    public void setHttpStatusMessage( String message ) {
        this.httpstatusmessage = message;
    }
}
