package internal.org.java_websocket.handshake;

import java.util.Iterator;

/**
 * Read side of a handshake: header names, lookups and raw content. In HandshakedataImpl1, name
 * matching ignores case and an absent header reads as "".
 */
public interface Handshakedata {

    /**
     * @return an Iterator over the header field names.
     */
    public Iterator<String> iterateHttpFields();

    /**
     * Tests if a header field is present.
     *
     * @param name Key of the header field.
     * @return true if the header exists.
     */
    public boolean hasFieldValue( String name );

    /**
     * Returns the value to a given key.
     *
     * @param name the key whose associated value is to be returned.
     * @return the value to which the specified key is mapped.
     */
    public String getFieldValue( String name );

    /**
     * Returns the content of the handshake message.
     *
     * @return Raw data byte array of the handshake excluding header fields
     */
    public byte[] getContent();
}
