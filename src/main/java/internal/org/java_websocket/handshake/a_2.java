package internal.org.java_websocket.handshake;

public interface a_2 extends f {

    /**
     * In d_2 this returns the resource descriptor, "*" until set.
     */
    public String c();

}
