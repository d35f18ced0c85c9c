/*
 * Shows one image file named by the launching intent's data URI, fits it to the screen, and lets
 * the user pan with one finger, pinch-zoom with two and double-tap to restore the fit. onCreate
 * decodes the file, retrying at smaller sample sizes when memory runs out, then fitImage and
 * centerImage build currentMatrix. The touch listener rebuilds currentMatrix from savedMatrix, a
 * snapshot taken when a gesture starts. After each event outside the double-tap window, clampZoom
 * limits the scale and recenters before the matrix is applied. The mode field and the tap
 * timestamps carry state between touch events.
 */
package cn.telvobex.feep.commonality;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEStatusBar;
import cn.telvobex.feep.core.common.FEToast;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.io.File;

public class ShowphotoActivity extends BaseActivity {

    /**
     * Gesture states held in mode: no gesture, one-finger pan, or two-finger pinch.
     */
    private static final int NONE_MODE = 0;
    private static final int DRAG_MODE = 1;
    private static final int ZOOM_MODE = 2;

    private final Matrix currentMatrix = new Matrix();
    /**
     * Snapshot taken at ACTION_DOWN or at pinch start; each move rebuilds currentMatrix from it,
     * so offsets and scales are measured from the gesture start rather than added up event by
     * event.
     */
    private final Matrix savedMatrix = new Matrix();
    private DisplayMetrics displayMetrics;
    // 可能出现OutOfMemoryError，图片过大
    private Bitmap bitmap;
    /**
     * Fit-to-screen scale computed by fitImage, also used by clampZoom as the lowest zoom allowed.
     */
    private float minScale;
    private int mode = NONE_MODE;
    /**
     * Finger position at ACTION_DOWN; the drag offset is measured from here.
     */
    private final PointF startPoint = new PointF();
    private final PointF midPoint = new PointF();
    /**
     * 两点的初始距离
     */
    private float oldDist = 1f;
    /**
     * 最后一次双击的时间
     */
    private long lastDoubleTapTime = 0;
    /**
     * Time of the last single tap; another ACTION_DOWN within 200 ms counts as a double tap.
     */
    private long lastTapTime = 0;
    private String imagePath = null;
    private ImageView imageView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collaboration_show_photo);

        Intent intent = getIntent();
        String type = null;
        if (intent != null) {
            Uri data = intent.getData();
            // 获取文件的MIME类型
            type = intent.getType();
            if (data != null) {
                // 获取文件路径
                imagePath = data.getPath();
            }
            // 查看应用场景决定响应行为
            if (!"image/*".equals(type)) {
                //附件格式不正确
                FEToast.showMessage(getResources().getString(R.string.check_attachment_no_format));
                return;
            }
        }
        imageView = (ImageView) findViewById(R.id.takephoto_show);
        imageView.setOnTouchListener(new PhotoTouchListener());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        if (imagePath != null && new File(imagePath).exists()) {
            try {
                bitmap = BitmapFactory.decodeFile(imagePath);
            } catch (OutOfMemoryError err) {
                // 按原大小的25%进行缩放
                try {
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    // A sample size of 4 keeps one pixel in four along each axis, so a 4000x3000
                    // file decodes to 1000x750.
                    option.inSampleSize = 4;
                    bitmap = BitmapFactory.decodeFile(imagePath, option);
                } catch (OutOfMemoryError err1) {
                    // 按原大小的12.5%进行缩放
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inSampleSize = 8;
                    try {
                        bitmap = BitmapFactory.decodeFile(imagePath, option);
                    } catch (OutOfMemoryError err2) {
                        // 不能处理图片
                        FEToast.showMessage(getString(R.string.collaboration_out_of_memory));
                    }
                }
            }
            // If all three decodes fail, bitmap stays null and fitImage and centerImage both skip
            // their work.
            imageView.setImageBitmap(bitmap);
            /* 图像将完整按比例缩放 */
            fitImage();
            /* 图像居中显示 */
            centerImage();
            imageView.setImageMatrix(currentMatrix);
        }
    }

    /**
     * 确保图片不能移出屏幕以及不能超过最大缩放倍数和最小缩放倍数
     */
    private void clampZoom() {
        float[] f = new float[9];
        currentMatrix.getValues(f);
        if (mode == ZOOM_MODE) {
            // Both checks read the scale as it was before this call changed anything.
            if (f[Matrix.MSCALE_X] < minScale) {
                currentMatrix.setScale(minScale, minScale);
            }
            // Above 8x the move's zoom is undone by going back to the gesture-start snapshot.
            if (f[Matrix.MSCALE_X] > 8) {
                currentMatrix.set(savedMatrix);
            }
        }
        // Runs in every mode, so a dragged image is also pulled back into place.
        centerImage();
    }

    private void centerImage() {
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.set(currentMatrix);
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
            float deltaX = 0, deltaY = 0;
            // An image shorter than the screen is centred: with a 1920 px screen, a mapped height
            // of 1000 and top 100, deltaY = 460 - 100 = 360, moving the top to 460.
            if (rect.height() < displayMetrics.heightPixels) {
                deltaY = (displayMetrics.heightPixels - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < displayMetrics.heightPixels) {
                deltaY = imageView.getHeight() - rect.bottom;
            }
            if (rect.width() < displayMetrics.widthPixels) {
                // The horizontal axis follows the same three cases as the vertical one.
                deltaX = (displayMetrics.widthPixels - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < displayMetrics.widthPixels) {
                deltaX = displayMetrics.widthPixels - rect.right;
            }
            currentMatrix.postTranslate(deltaX, deltaY);
        }
    }

    /**
     * 图像将完整按比例缩放
     */
    private void fitImage() {
        if (displayMetrics != null && bitmap != null) {
            // The smaller ratio makes the whole image fit: on a 1080x1920 screen a 4000x3000
            // bitmap gives min(0.27, 0.64) = 0.27.
            minScale =
                    Math.min(displayMetrics.widthPixels / (float) bitmap.getWidth(), displayMetrics.heightPixels / (float) bitmap.getHeight());
            if (minScale < 2) {
                currentMatrix.postScale(minScale, minScale);
            }
        }
    }

    @Override
    protected boolean optionStatusBar() {
        return FEStatusBar.setLightStatusBar(this);
    }

    /**
     * 计算两点的距离
     */
    private float spacing(MotionEvent event) {
        // Only the first two pointers are used; any extra fingers are ignored.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Adding 0.0 widens the sum to double for Math.sqrt.
        return (float) Math.sqrt(x * x + y * y + 0.0);
    }

    /**
     * 取得两点的中点
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private class PhotoTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Masking strips the pointer index bits, so secondary finger events match
            // ACTION_POINTER_DOWN and ACTION_POINTER_UP no matter which finger moved.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    savedMatrix.set(currentMatrix);
                    startPoint.set(event.getX(), event.getY());
                    mode = DRAG_MODE;
                    if (System.currentTimeMillis() - lastTapTime > 200) {
                        lastTapTime = System.currentTimeMillis();
                    } else {
                        // 双击缩放图像
                        lastDoubleTapTime = System.currentTimeMillis();
                        // 图像将完整按比例缩放并居中
                        currentMatrix.reset();
                        fitImage();
                        centerImage();
                        imageView.setImageMatrix(currentMatrix);
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // For 200 ms after a double tap, pointer events are ignored so the restored
                    // fit is not overwritten at once.
                    if (System.currentTimeMillis() - lastDoubleTapTime > 200) {
                        oldDist = spacing(event);
                        // A pinch needs the fingers more than 10 px apart; otherwise mode stays
                        // DRAG_MODE.
                        if (spacing(event) > 10f) {
                            savedMatrix.set(currentMatrix);
                            midPoint(midPoint, event);
                            mode = ZOOM_MODE;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP: {
                    if (System.currentTimeMillis() - lastDoubleTapTime > 200) {
                        mode = NONE_MODE;
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (System.currentTimeMillis() - lastDoubleTapTime > 200) {
                        if (mode == DRAG_MODE) {// drag pan
                            currentMatrix.set(savedMatrix);
                            currentMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                        } else if (mode == ZOOM_MODE) {// zoom
                            float newDist = spacing(event);
                            if (newDist > 10f) {
                                currentMatrix.set(savedMatrix);
                                // The scale is relative to the pinch start: oldDist 200 and
                                // newDist 300 give 1.5x about the saved midpoint.
                                float scale = newDist / oldDist;
                                currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                            }
                        }
                    }
                    break;
                }
            }
            // Clamping and applying the matrix are skipped during the double-tap window, because
            // the double-tap branch has already applied the fitted matrix.
            if (System.currentTimeMillis() - lastDoubleTapTime > 200) {
                clampZoom();
                imageView.setImageMatrix(currentMatrix);
            }
            // Returning true consumes ACTION_DOWN, so the view keeps receiving the later move and
            // up events of the gesture.
            return true;
        }
    }

}
