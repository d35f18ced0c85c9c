package internal.org.java_websocket.handshake;

public class d_2 extends g implements b_2 {

    /**
     * This default is what c() returns until a descriptor is set.
     */
    private String c = "*";

    @Override
    public void c( String resourceDescriptor ) throws IllegalArgumentException {
        // Null is rejected, so c() never returns null.
        if (resourceDescriptor == null) {
            throw new IllegalArgumentException( "http resource descriptor must not be null" );
        }

        this.c = resourceDescriptor;
    }

    @Override
    public String c() {
        return c;
    }
}
