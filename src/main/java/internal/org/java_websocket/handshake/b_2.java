package internal.org.java_websocket.handshake;

public interface b_2 extends c_2 , a_2{
    /**
     * Sets the resource descriptor, and d_2 rejects null with IllegalArgumentException.
     */
    public void c( String resourceDescriptor ) throws IllegalArgumentException;
}
