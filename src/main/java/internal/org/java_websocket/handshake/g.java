package internal.org.java_websocket.handshake;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public class g implements c_2 {

    private TreeMap<String, String> b;
    private byte[] a;

    public g() {
        // Case-insensitive ordering makes "Host" and "host" one key for get, put and containsKey.
        b = new TreeMap<String, String>( String.CASE_INSENSITIVE_ORDER );
    }

    @Override
    public Iterator<String> a() {
        // The unmodifiable wrapper stops callers from removing headers through the iterator.
        return Collections.unmodifiableSet( b.keySet() ).iterator();
    }

    @Override
    public String b( String name ) {
        String value = b.get( name );
        // An absent header yields "" rather than null. Use a(String) to tell absent from empty.
        return value == null ? "" : value;
    }

    @Override
    public byte[] getContent() {
        return a;
    }

    @Override
    public void a( String name, String value ) {
        b.put( name, value );
    }

    @Override
    public boolean a( String name ) {
        return b.containsKey( name );
    }
}
