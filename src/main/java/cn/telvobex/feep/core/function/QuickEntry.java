/*
 * Value object for one module's quick-entry shortcut that holds the module id, its icon resource
 * and its label, all fixed by the constructor.
 */
package cn.telvobex.feep.core.function;

/**
 * A module's quick-entry shortcut: id, icon and label.
 */
public class QuickEntry {
    private final int id;
    private final int icon;
    private final String name;

    public QuickEntry(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
