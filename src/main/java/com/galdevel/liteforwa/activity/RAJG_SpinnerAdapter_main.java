/*
 * Feeds a spinner with rows that pair a flag image with a name and a code, reading all three
 * parallel arrays at the same position. The row count is the length of the images array, so the
 * names and codes arrays must be at least that long.
 */
package com.galdevel.liteforwa.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevel.liteforwa.R;

public class RAJG_SpinnerAdapter_main extends BaseAdapter {
    Context context;
    int[] images;
    LayoutInflater inflater;
    String[] titles,subtitles;
    public RAJG_SpinnerAdapter_main(Context context, int[] images,String[] names,String[] numbers) {
        this.context = context;
        this.images = images;
        this.titles=names;
        this.subtitles=numbers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns null here and a fixed id of 0 below, so callers must look data up by position
        // rather than through the item.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the passed-in view is not reused. Inflating
        // with a null parent drops the root's XML layout parameters.
        view = inflater.inflate(R.layout.rajg_custom_spinner_items, null);

        TextView titletxt=view.findViewById(R.id.textView);
        TextView subtitletxt=view.findViewById(R.id.textView2);
        ImageView icon = view.findViewById(R.id.imageView);

        icon.setImageResource(images[i]);
        titletxt.setText(titles[i]);
        subtitletxt.setText(subtitles[i]);

        return view;
    }
}
