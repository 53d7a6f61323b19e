// Stand-in for the UI library that can't be had: only what the whiteboard screens call.
package cn.lemon.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over the items that it is given.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    protected final List<T> data = new ArrayList<>();

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    /** Adds the items; null adds none. */
    public void c(List<T> items) {
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Removes all items. */
    public void d() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
