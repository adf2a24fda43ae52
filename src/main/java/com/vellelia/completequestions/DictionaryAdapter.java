package com.vellelia.completequestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class handles the arraylist(dictionary) for the Dictionary section of
 * the app
 */
public class DictionaryAdapter extends BaseAdapter implements Filterable {
    private LayoutInflater lInflater;
    /**
     * Keys must be the positions "0" to size minus one, as strings, because getItem and getView
     * look up rows with String.valueOf(position).
     */
    private Map<String, EntityObject> dictionary;
    /**
     * Snapshot of the unfiltered entries. It is taken once, on the first filter run, so every
     * later filter searches the full set rather than the last result.
     */
    private Map<String, EntityObject> mOriginalValues;


    /**
     * Constructor
     */
    public DictionaryAdapter(Context context, Map<String, EntityObject> dictionary) {
        lInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dictionary = dictionary;
    }

    /**
     * This method return the total number of item that the
     * listview will display
     */
    @Override
    public int getCount() {
        return dictionary.size();
    }

    /**
     * One can get the item at the specified position from
     * this arraylist
     */
    @Override
    public Object getItem(int position) {
        // Returns null when no entry has this position as its key.
        return dictionary.get(String.valueOf(position));
    }

    /**
     * This method will return the position of an item in the
     * arraylist
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder for the views of a single row of the list
     */
    static class ViewHolder {
        TextView textInListView;
        ImageView imageInListView;
        TextView dictionaryId;
    }

    /**
     * This method returns the view for a single row of the list
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder listViewHolder;
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            convertView = lInflater.inflate(R.layout.dictionary_list,
                    parent, false);
            listViewHolder.textInListView = (TextView) convertView
                    .findViewById(R.id.dictionary_text);
            listViewHolder.imageInListView = (ImageView) convertView
                    .findViewById(R.id.dictionary_image);
            listViewHolder.dictionaryId = (TextView) convertView
                    .findViewById(R.id.id_holder);
            convertView.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }


        System.out.println("Size " + dictionary.size());

        listViewHolder.textInListView.setText(dictionary.get(String.valueOf(position)).getName());
        listViewHolder.imageInListView.setImageResource(R.drawable.navigationicon);

        return convertView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {

                // With no matches, dictionary keeps its previous entries and the list is only
                // invalidated. Otherwise the filtered map replaces dictionary.
                if (results.count == 0)
                    notifyDataSetInvalidated();
                else {
                    dictionary = (Map<String, EntityObject>) results.values;
                    notifyDataSetChanged();
                }

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Per the Filter contract this runs off the UI thread, and publishResults is then
                // called on the UI thread.
                FilterResults results = new FilterResults();
                final Map<String, EntityObject> dContent = new HashMap<>();

                if (mOriginalValues == null)
                    mOriginalValues = new HashMap<>(dictionary);

                if (constraint == null || constraint.length() == 0) {
                    /*
                     * If the string to be checked is null or has zero length, then
                     * the result should hold all entries
                     */
                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    /*
                     * This block of code will run when the string to be checked
                     * has length greater than zero. Entries whose name starts
                     * with the string are kept and renumbered from zero.
                     */
                    constraint = constraint.toString().toUpperCase();
                    // Matching is a case-insensitive prefix test. Renumbering keeps the keys
                    // contiguous for getView's position lookup, but the order follows HashMap
                    // iteration, not the original keys.
                    int l = 0;
                    Iterator<Map.Entry<String, EntityObject>> it = mOriginalValues.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, EntityObject> content = it.next();
                        EntityObject mapValue = content.getValue();
                        System.out.println("Names " + mapValue.getName());
                        if (mapValue.getName().toUpperCase()
                                .startsWith(constraint.toString())) {
                            dContent.put(String.valueOf(l), mapValue);
                            l++;
                        }
                    }

                    results.values = dContent;
                    results.count = dContent.size();
                }
                return results;
            }
        };
        return filter;
    }
}
