package cn.renvetia.support.view;

import android.content.Context;
import android.util.AttributeSet;

import com.yydcdut.sdlv.SlideAndDragListView;

/**
 * The park list whose rows slide aside to show their menu buttons.
 */
public class YQSlideAndDragListView extends SlideAndDragListView {

    public YQSlideAndDragListView(Context context) {
        super(context);
    }

    public YQSlideAndDragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
