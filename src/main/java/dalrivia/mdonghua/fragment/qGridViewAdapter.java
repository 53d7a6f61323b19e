/*
 * Each row is a raw HashMap and the grid shows rows in list order. The list is held, not copied,
 * so whoever changes it must call notifyDataSetChanged for the grid to follow. Images go through
 * the application's shared Volley image loader, so cells share its cache.
 */
package dalrivia.mdonghua.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import dalrivia.mdonghua.R;
import dalrivia.mdonghua.qApplicationController;

/**
 * One cell per row: the thumbnail under "images", loaded through the app's image loader, and the
 * caption under "titles".
 */
public class qGridViewAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<HashMap> list;

    public qGridViewAdapter(Context context, ArrayList<HashMap> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A cell is inflated only when there is none to recycle; the child views are looked up
            // on every bind rather than cached.
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item, parent, false);
        }
        // Values are cast to String, so another type under "images" or "titles" throws
        // ClassCastException; a missing key gives null.
        HashMap row = list.get(position);
        ((NetworkImageView) convertView.findViewById(R.id.images)).setImageUrl((String) row.get("images"),
                qApplicationController.getInstance().qgetImageLoader());
        ((TextView) convertView.findViewById(R.id.titles)).setText((String) row.get("titles"));
        return convertView;
    }
}
