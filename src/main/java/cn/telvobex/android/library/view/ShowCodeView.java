/*
 * Stacks a bar code above a QR code in a vertical layout and renders both from one string. The
 * constructor builds the bar code strip, a full-width 85 dp image, and then the QR area, which
 * fills the remaining height. Both show a camera placeholder until showCode replaces them with
 * encoded bitmaps. setOnClickeListener sends taps on either code to one listener.
 */
package cn.telvobex.android.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.code.base.util.common.BarCodeEncoder;
import app.code.base.util.common.DisplayUtil;

import lib.qrcode.encoder.QrCodeEncoder;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class ShowCodeView extends LinearLayout {

    /**
     * Assigned in the constructor before initViews, because the init methods build their child
     * views from it.
     */
    private Context context;
    private LinearLayout barCodeContainer;
    private LinearLayout qrCodeContainer;
    private ImageView barCodeImage;
    private ImageView qrCodeImage;

    public ShowCodeView(Context context) {
        this(context, null);
    }

    private void initBarCodeView(){
        barCodeContainer = new LinearLayout(context);
        barCodeContainer.setId(R.id.code_view_bar_code);

        barCodeContainer.setOrientation(LinearLayout.VERTICAL);
        barCodeContainer.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams barCodeParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barCodeContainer.setPadding(0, 0, 0, DisplayUtil.dp2px(12));

        barCodeImage = new ImageView(context);
        barCodeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_black_48dp));
        LinearLayout.LayoutParams barImageParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(85));
        barImageParams.gravity = Gravity.CENTER;
        barCodeContainer.addView(barCodeImage, barImageParams);

        addView(barCodeContainer, barCodeParams);
    }

    private void initQrCodeView(){
        qrCodeContainer = new LinearLayout(context);
        qrCodeContainer.setId(R.id.code_view_qr_code);

        qrCodeContainer.setOrientation(LinearLayout.VERTICAL);
        qrCodeContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams qrCodeParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the QR area take the leftover height of this layout. The image inside has
        // height 0 and weight 1, so it fills that area minus its 8 dp bottom margin.
        qrCodeParams.weight = 1;

        qrCodeImage = new ImageView(context);
        qrCodeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_black_48dp));

        LinearLayout.LayoutParams qrCodeImageParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        qrCodeImageParams.bottomMargin = DisplayUtil.dp2px(8);
        qrCodeImageParams.weight = 1;
        qrCodeContainer.addView(qrCodeImage, qrCodeImageParams);

        addView(qrCodeContainer, qrCodeParams);
    }

    private void initViews(){
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        initBarCodeView();
        initQrCodeView();
    }

    public ShowCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void showCode(String code){

        // Both encodings share one try, so an exception from the bar code encoder also skips the
        // QR code; the error is printed and the earlier images stay.
        try {
            if (barCodeImage != null)
                barCodeImage.setImageBitmap(BarCodeEncoder.createBarCode(code, DisplayUtil.getScreenWidth(), DisplayUtil.dp2px(85)));
            if (qrCodeImage != null)
                qrCodeImage.setImageBitmap(QrCodeEncoder.createQrCode(code, DisplayUtil.dp2px(200), DisplayUtil.dp2px(200), null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnClickeListener(View.OnClickListener listener){
        if (qrCodeContainer != null)
            qrCodeContainer.setOnClickListener(listener);
        if (barCodeContainer != null)
            barCodeContainer.setOnClickListener(listener);
    }
}
