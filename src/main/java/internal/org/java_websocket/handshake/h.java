package internal.org.java_websocket.handshake;

public interface h extends f {

    /**
     * In e, this returns the message from d(String), or null before that.
     */
    public String b();
}
