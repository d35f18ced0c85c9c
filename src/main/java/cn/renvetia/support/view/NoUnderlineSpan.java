package cn.renvetia.support.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Spans a link's text without underlining it.
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
