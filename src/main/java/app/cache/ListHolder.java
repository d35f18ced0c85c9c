package app.cache;

import java.util.ArrayList;

public class ListHolder {

    public ListHolder() {
        new ArrayList<>();
    }
}
