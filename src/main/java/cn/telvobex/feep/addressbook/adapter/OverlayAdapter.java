/*
 * Shows a list of strings, one centred TextView each, reusing a recycled view when it is a
 * TextView. setLetters keeps the given list and refreshes; null empties the overlay.
 */
package cn.telvobex.feep.addressbook.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the letter overlay: the name initials under the touched letter.
 */
public class OverlayAdapter extends BaseAdapter {

    private List<String> letters = new ArrayList<>();

    public void setLetters(List<String> letters) {
        // Null becomes an empty list, so getCount returns 0.
        this.letters = letters == null ? new ArrayList<>() : letters;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return letters.size();
    }

    @Override
    public Object getItem(int position) {
        return letters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // Gravity and padding are set again on each bind, reused views included.
        text.setGravity(Gravity.CENTER);
        text.setPadding(24, 12, 24, 12);
        text.setText(letters.get(position));
        return text;
    }
}
