/*
 * Holds handshake header fields in a TreeMap ordered by String.CASE_INSENSITIVE_ORDER, so put,
 * lookups and iteration all ignore letter case.
 */
package internal.org.java_websocket.handshake;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public class HandshakedataImpl1 implements HandshakeBuilder {

    private TreeMap<String, String> map;
    private byte[] content;

    public HandshakedataImpl1() {
        // "Host" and "host" are one key: a second put replaces the value but keeps the first
        // spelling.
        map = new TreeMap<String, String>( String.CASE_INSENSITIVE_ORDER );
    }

    @Override
    public Iterator<String> iterateHttpFields() {
        // Names come out in case-insensitive order, and the unmodifiable view makes the iterator's
        // remove throw.
        return Collections.unmodifiableSet( map.keySet() ).iterator();
    }

    @Override
    public String getFieldValue( String name ) {
        String value = map.get( name );
        // An absent header yields "" rather than null. Use hasFieldValue(String) to tell absent
        // from empty.
        return value == null ? "" : value;
    }

    @Override
    public byte[] getContent() {
        return content;
    }

    @Override
    public void put( String name, String value ) {
        map.put( name, value );
    }

    @Override
    public boolean hasFieldValue( String name ) {
        return map.containsKey( name );
    }
}
