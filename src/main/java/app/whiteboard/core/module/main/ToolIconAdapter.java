/*
 * Fills a grid or list with square icon cells from an array of drawable ids; the array is held,
 * not copied, so changes to it show on the next redraw.
 */
package app.whiteboard.core.module.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import d.a.a.d_2;

/**
 * One icon per cell, in the order given.
 */
public class ToolIconAdapter extends BaseAdapter {
    private final Context context;
    private final int[] icons;

    public ToolIconAdapter(Context context, int[] icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the drawable id itself, boxed as an Integer.
        return icons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // A recycled cell is reused as it is; only a new cell gets layout params, d_2.c(48) on
        // each side.
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(d_2.c(48), d_2.c(48)));
        }
        imageView.setImageResource(icons[position]);
        return imageView;
    }
}
