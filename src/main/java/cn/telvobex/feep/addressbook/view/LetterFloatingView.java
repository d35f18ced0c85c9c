/*
 * Builds a vertical overlay in code, with a large centred letter on top and a list filling the
 * space below, and gives each child the id other code uses to find it.
 */
package cn.telvobex.feep.addressbook.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Floating letter window of the address book: the touched letter (overlaytext) over the list of
 * name initials under it (overlaylist).
 */
public class LetterFloatingView extends LinearLayout {

    public LetterFloatingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The leading CC is the alpha, so the dark background is partly see-through.
        setBackgroundColor(Color.parseColor("#CC333333"));
        TextView letter = new TextView(context);
        letter.setId(R.id.overlaytext);
        letter.setGravity(Gravity.CENTER);
        letter.setTextColor(Color.WHITE);
        // The one-argument setTextSize is in sp.
        letter.setTextSize(28);
        addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(context);
        list.setId(R.id.overlaylist);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
