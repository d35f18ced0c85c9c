/*
 * Draws a light-grey filled rounded box with a small arrow pointing left near its top, scaled to
 * the drawable's bounds. Each draw sets up the shared Paint, copies the bounds' size into rect
 * with its origin at zero, and has buildPath rewrite the one reused Path. The box is inset 35
 * units from the left to make room for the arrow.
 */
package cn.telvobex.feep.location.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.telvobex.feep.core.common.utils.PixelUtil;

/**
 * 圆角气泡背景，左侧带一个小箭头
 */

public class BubbleDrawable extends Drawable {

    private RectF rect = new RectF();
    private Path path = new Path();
    private Paint paint = new Paint();

    /**
     * Arrow position and height are converted through PixelUtil.dipToPx, unlike the fixed 30 and
     * 35 offsets used in buildPath.
     */
    private float arrowTop = PixelUtil.dipToPx(10f);
    private float arrowHeight = PixelUtil.dipToPx(10f);

    /**
     * Traces the outline clockwise from just past the top-left corner and ends with the arrow and
     * the top-left arc, so close() meets the start point.
     */
    private Path buildPath() {
        path.reset();
        path.moveTo(rect.left + 30f + 35f, rect.top);
        path.lineTo(rect.width() - 30f, rect.top);
        path.arcTo(new RectF(rect.right - 30f, rect.top, rect.right, rect.top + 30),
                270, 90);
        path.lineTo(rect.right, rect.bottom - 30);
        path.arcTo(new RectF(rect.right - 30, rect.bottom - 30, rect.right, rect.bottom), 0, 90);
        path.lineTo(rect.left + 30f + 35f, rect.bottom);
        path.arcTo(new RectF(rect.left + 35, rect.bottom - 30, rect.left + 30f + 35,
                rect.bottom), 90, 90);

        //画左侧的小箭头
        path.lineTo(rect.left + 35, arrowTop + arrowHeight);
        // The arrow tip touches rect.left halfway down the arrow. For example, if dipToPx(10f)
        // gave 30, the arrow's base would span y 30 to 60 and the tip would sit at y 45.
        path.lineTo(rect.left, arrowTop + arrowHeight / 2);
        path.lineTo(rect.left + 35, arrowTop);
        path.lineTo(rect.left + 35, rect.top + 30);

        path.arcTo(new RectF(rect.left + 35, rect.top, rect.left + 30 + 35, 30 + rect.top),
                180, 90);
        path.close();
        return path;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //描边宽度
        paint.setStrokeWidth(2.0f);
        paint.setColor(Color.parseColor("#F7F8F8"));
        Rect bounds = getBounds();
        rect.left = 0f;
        rect.top = 0f;
        rect.right = bounds.width();
        rect.bottom = bounds.height();
        canvas.drawPath(buildPath(), paint);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
