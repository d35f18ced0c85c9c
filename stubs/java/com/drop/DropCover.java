package com.drop;

/** Stand-in for the WaterDrop badge module (source module, not published): the drag-to-dismiss cover. */
public class DropCover {

    /** Told when a badge has been dragged away. */
    public interface OnDragCompeteListener {
        void onDragComplete();

        /** Told when a drag starts (true) or ends (false). */
        default void onDragStateChanged(boolean dragging) {
        }
    }
}
