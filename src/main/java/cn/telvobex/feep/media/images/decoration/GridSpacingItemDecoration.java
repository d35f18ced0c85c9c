package cn.telvobex.feep.media.images.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the same gap (in dp) around every cell of an image grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    private GridSpacingItemDecoration(int space) {
        this.space = space;
    }

    /** A decoration with a gap of spaceDp dp on each side of a cell. */
    public static GridSpacingItemDecoration create(int spaceDp) {
        return new GridSpacingItemDecoration((int) (spaceDp * Resources.getSystem().getDisplayMetrics().density + 0.5f));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
