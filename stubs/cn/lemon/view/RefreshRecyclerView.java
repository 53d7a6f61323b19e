// Stand-in for the UI library that can't be had: only what the whiteboard screens call.
package cn.lemon.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import d.b.b.e.a_2;

/**
 * A RecyclerView that refreshes by pulling, once a listener is set.
 */
public class RefreshRecyclerView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setEnabled(false);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** Space around each item, in pixels. */
    public void d(final int left, final int top, final int right, final int bottom) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(left, top, right, bottom);
            }
        });
    }

    /** Pulling the list calls listener.a(). */
    public void b(final a_2 listener) {
        setEnabled(true);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.a();
            }
        });
    }

    /** Ends the refresh. */
    public void c() {
        setRefreshing(false);
    }
}
