package internal.org.java_websocket.handshake;

public class HandshakeImpl1Client extends HandshakedataImpl1 implements ClientHandshakeBuilder {

    /**
     * This default is what getResourceDescriptor() returns until a descriptor is set.
     */
    private String resourceDescriptor = "*";

    @Override
    public void setResourceDescriptor( String resourceDescriptor ) throws IllegalArgumentException {
        // Null is rejected, so getResourceDescriptor() never returns null.
        if (resourceDescriptor == null) {
            throw new IllegalArgumentException( "http resource descriptor must not be null" );
        }

        this.resourceDescriptor = resourceDescriptor;
    }

    @Override
    public String getResourceDescriptor() {
        return resourceDescriptor;
    }
}
