/*
 * A generic class with only a no-argument constructor and no fields.
 */
package app.cache;

import java.util.ArrayList;

public class ListHolder<T> {

    public ListHolder() {
        new ArrayList<>();
    }
}
