package internal.org.java_websocket.handshake;

public class e extends g implements i {

    /**
     * Stays null until d(String) is called, so b() can return null.
     */
    private String c;

    @Override
    public String b() {
        return c;
    }

    /**
     * Only the message is kept. Any status passed here is dropped.
     */
    @Override
    public void a( short status ) {
        // the status is not stored
    }

    @Override
    public void d( String message ) {
        this.c = message;
    }
}
