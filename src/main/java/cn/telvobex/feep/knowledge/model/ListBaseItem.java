package cn.telvobex.feep.knowledge.model;

/**
 * A row of a list where rows can be checked; subclasses keep or drop the extra note and tag.
 */
public abstract class ListBaseItem {

    /** Whether the row is checked in edit mode. */
    public boolean isChoice;

    public abstract void setExtraNote(String note);

    public abstract void setExtraTag(String extraTag);
}
