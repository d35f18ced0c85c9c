/*
 * Adapts a list of items to Android list and drop-down views, rendering each item's text into a
 * TextView and letting a Filter narrow the visible list. Rows are built by getViewFromResource
 * from the single layout given to the constructor, while getItem and getCount read the current
 * items list. The filter copies the full list into originalItems on its first run and works from
 * that copy on every later run. publishResults then replaces items with the matching subset, and
 * copies to and from the snapshot are guarded by one shared lock.
 */
package cn.telvobex.feep.email.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FilterableListAdapter<T> extends BaseAdapter implements Filterable {
    private int viewResource;
    private int dropDownResource;
    /**
     * Zero means the inflated row itself is the TextView; the only constructor passes zero.
     */
    private int textViewId = 0;
    /**
     * Currently shown items; each published filter result replaces this list wholesale, so it can
     * differ from the list given to the constructor.
     */
    private List<T> items;
    /**
     * Full list captured on the first filter pass and used as the source for every later pass;
     * null until then.
     */
    private ArrayList<T> originalItems;

    private LayoutInflater inflater;

    private FilterableListAdapter<T>.ArrayFilter filter;
    /**
     * Guards the copies of originalItems, since filtering runs on a worker thread.
     */
    private final Object lock = new Object();

    public FilterableListAdapter(Context context, int resource,
                                 List<T> objects) {
        init(context, resource, 0, objects);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when filtering drops items
        // before it.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getViewFromResource(position, convertView, parent, dropDownResource);
    }

    public Filter getFilter() {
        // Created lazily and reused across calls.
        if (filter == null) {
            filter = new ArrayFilter();
        }
        return filter;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return getViewFromResource(position, convertView, parent, viewResource);
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    private void init(Context context, int resource,
                      int textViewResourceId, List<T> objects) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list view and the drop-down share the same layout.
        dropDownResource = resource;
        viewResource = resource;
        this.items = objects;
        textViewId = textViewResourceId;
    }

    private View getViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        TextView text;

        // Reuses convertView when given and inflates only for new rows.
        if (convertView == null) view = inflater.inflate(resource, parent, false);
        else view = convertView;

        try {
            // With no text view id the whole row must be a TextView; otherwise the id is looked up
            // inside the row.
            if (textViewId == 0) text = (TextView) view;
            else
                text = (TextView) view.findViewById(textViewId);
        } catch (ClassCastException e) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource ID to be a TextView", e);
        }

        T item = getItem(position);
        // CharSequence items keep their styling; anything else is shown through toString().
        if (item instanceof CharSequence) text.setText((CharSequence) item);
        else text.setText(item.toString());
        return view;
    }

    /**
     * <p>Keeps the items whose text, or any space-separated word of it,
     * contains the supplied constraint (case-insensitive).</p>
     */
    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The first run copies the current items, which are still the full list because no
            // filter result has been published yet.
            if (originalItems == null) {
                synchronized (lock) {
                    originalItems = new ArrayList<T>(items);
                }
            }

            // A null or empty constraint restores a copy of the full list.
            if (null == prefix || prefix.length() == 0) {
                ArrayList<T> list;
                synchronized (lock) {
                    list = new ArrayList<T>(originalItems);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Both sides are lowercased, so matching ignores case; e.g. the constraint "Wei"
                // matches "Zhang Wei" because "zhang wei" contains "wei".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<T> values;
                synchronized (lock) {
                    // Works on a copy so the loop runs without holding the lock.
                    values = new ArrayList<T>(originalItems);
                }

                final int count = values.size();
                final ArrayList<T> newValues = new ArrayList<T>();

                for (int i = 0; i < count; i++) {
                    final T value = values.get(i);
                    final String valueText = value.toString().toLowerCase();


                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    } else {
                        final String[] words = valueText.split(" ");
                        final int wordCount = words.length;

                        // Start at index 0, in case valueText starts with space(s)
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].contains(prefixString)) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread; an empty result invalidates the views instead of just
            // refreshing them.
            items = (List<T>) results.values;
            if (results.count > 0) notifyDataSetChanged();
            else notifyDataSetInvalidated();
        }
    }
}
