/*
 * Lists saved board pictures as fixed-height image rows; each row is a bare ImageView built in
 * code, and binding decodes the file at that position.
 */
package app.whiteboard.core.module.account;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import cn.lemon.view.adapter.RecyclerAdapter;
import d.a.a.d_2;

/**
 * The saved boards' pictures, shrunk to a quarter.
 */
public class ImageAdapter extends RecyclerAdapter<File> {

    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Rows fill the list's width at a height of d_2.c(120); CENTER_CROP fills that box and
        // trims whatever overflows.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, d_2.c(120)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The quarter is per side: a 1080×1920 picture decodes to 270×480, a sixteenth of the
        // pixels and memory.
        options.inSampleSize = 4;
        ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(data.get(position).getPath(), options));
    }
}
