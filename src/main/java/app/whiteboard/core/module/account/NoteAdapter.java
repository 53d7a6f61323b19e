/*
 * Shows notes as two-line rows in the platform's simple_list_item_2 layout, whose text1 and text2
 * views take the name and the time.
 */
package app.whiteboard.core.module.account;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lemon.view.adapter.RecyclerAdapter;

/**
 * A row per note: its name, and below it the time it was saved.
 */
public class NoteAdapter extends RecyclerAdapter<NoteItem> {

    public NoteAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is an empty anonymous subclass: binding looks the two text views up every
        // time instead of caching them.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The time is in epoch milliseconds and is shown on a 24-hour clock, HH rather than hh,
        // down to the second.
        NoteItem note = data.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(note.name);
        ((TextView) holder.itemView.findViewById(android.R.id.text2))
                .setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", note.time));
    }
}
