/*
 * Backs a list view of strings and narrows it by a search term. The constructor keeps the caller's
 * full list and a separate visible copy. getCount, getItem and getView read only the visible copy,
 * while filter rebuilds that copy from the full list and then asks the view to redraw. Rows are
 * recycled, and each row's TextView is cached in a ViewHolder stored as the view's tag.
 */
package com.zalvodor.ruyalar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    private ArrayList<String> ruyaArray;
    /**
     * Holds the rows currently shown. It is cleared and refilled by filter, so the full list is
     * never touched.
     */
    private ArrayList<String> ruyaTitle = null;

    public ListViewAdapter(Context context, ArrayList<String> ruyalar){
        inflater = LayoutInflater.from(context);
        this.ruyaArray = ruyalar;
        this.ruyaTitle =  new ArrayList<String>();
        // Copying the rows keeps the visible list separate from the full list, so filter can clear
        // it without losing data.
        this.ruyaTitle.addAll(ruyalar);
    }

    public class ViewHolder{
        TextView name;

    }
    @Override
    public int getCount() {
        return ruyaTitle.size();
    }

    @Override
    public String getItem(int position) {
        return ruyaTitle.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so the same string can get a different id
        // after filtering.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means there is no recycled row, so one is inflated and its TextView is
        // looked up once. Recycled rows reuse the holder from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_item, null);

            holder.name = view.findViewById(R.id.name);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(ruyaTitle.get(position));
        return view;
    }
    public void filter(String charText) {
        // Both sides are lowercased with the default locale, so matching ignores case. For
        // example, "Ar" matches "Araba".
        charText = charText.toLowerCase(Locale.getDefault());
        ruyaTitle.clear();
        // An empty term restores every row rather than matching nothing.
        if (charText.length() == 0) {
            ruyaTitle.addAll(ruyaArray);
        } else {
            for (String baslik : ruyaArray) {
                // This is a substring test, not a prefix test, so "ba" matches both "Baba" and
                // "Araba".
                if (baslik.toLowerCase(Locale.getDefault()).contains(charText)) {
                    ruyaTitle.add(baslik);
                }
            }
        }
        notifyDataSetChanged();
    }
}
