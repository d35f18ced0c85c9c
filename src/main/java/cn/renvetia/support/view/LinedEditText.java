/*
 * Draws horizontal ruled lines under the text lines of an edit field, then lets the edit text draw
 * its text over them. onDraw rules at least enough lines to fill the view height, or more when the
 * text has more lines.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.renvetia.yq_parks.R;

public class LinedEditText extends AppCompatEditText {

    private Rect bounds;  // 行边界
    private Paint linePaint;  // 画笔

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Created once and reused on every draw, so no objects are allocated per frame.
        bounds = new Rect();
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(context.getResources().getColor(R.color.yq_edit_note_line));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a 400 px height and 50 px lines, 8 lines are ruled; text with 12 lines raises the
        // count to 12.
        int count = getHeight() / getLineHeight();
        if (getLineCount() > count)
            count = getLineCount();

        // 获取EditText坐标值
        Rect r = bounds;
        // 笔刷
        Paint paint = linePaint;
        // Returns the baseline of the first line and fills r with its bounds; r.left and r.right
        // set each line's span.
        int baseline = getLineBounds(0, r);


        for (int i = 0; i < count; i++) {
            // Each line sits a fixed 25 px below the baseline, one line height below the previous
            // one.
            canvas.drawLine(r.left, baseline + 25, r.right, baseline + 25, paint);
            baseline += getLineHeight();
        }
        // The text is drawn after the lines so it appears on top of them.
        super.onDraw(canvas);
    }
}
