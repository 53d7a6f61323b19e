/*
 * Shows a screen with a three-column grid of images: onCreate inflates the layout, finds the
 * RefreshRecyclerView, gives it a GridLayoutManager and binds an ImageAdapter built with this
 * activity. ImagePresenter appears only in the class annotation and the generic type, and no
 * refresh callback is registered.
 */
package dalrivia.mdonghua.whiteboard.module.account;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.lemon.common.base.ToolbarActivity;
import cn.lemon.view.RefreshRecyclerView;

import d.a.a.d_2;
import d.b.a.d.b.a_2;

import app.whiteboard.core.module.account.ImageAdapter;
import app.whiteboard.core.module.account.ImagePresenter;

import dalrivia.mdonghua.R;

@a_2(ImagePresenter.class)
public class ImageActivity extends ToolbarActivity<ImagePresenter> {

    public RefreshRecyclerView recyclerView;
    public ImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s(true);
        setContentView(R.layout.account_activity_image);
        recyclerView = (RefreshRecyclerView) findViewById(dalrivia.mdonghua.R.id.recycler_view);

        // Three spans per row, so nine images lay out as three full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        //4dp
        recyclerView.d(d_2.c(4.0F), d_2.c(4.0F), d_2.c(4.0F), d_2.c(4.0F));

        // The adapter gets the activity itself as its argument, so it is built only after
        // setContentView has run.
        adapter = new ImageAdapter(this);
        recyclerView.setAdapter(adapter);
    }
}
