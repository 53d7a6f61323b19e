/*
 * Lists notes in a single vertical column: onCreate binds a NoteAdapter to the RefreshRecyclerView
 * and registers a callback whose a() calls refresh(). showNotes is the entry point that passes a
 * new list of NoteItem to the adapter and then calls the view, so data flows in from outside
 * rather than being loaded here.
 */
package dalrivia.mdonghua.whiteboard.module.account;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lemon.common.base.ToolbarActivity;
import cn.lemon.view.RefreshRecyclerView;

import d.b.a.d.b.a_2;

import app.whiteboard.core.module.account.NoteAdapter;
import app.whiteboard.core.module.account.NoteItem;
import app.whiteboard.core.module.account.NotePresenter;

import java.util.List;

import dalrivia.mdonghua.R;

@a_2(NotePresenter.class)
public class NoteActivity extends ToolbarActivity<NotePresenter> {

    public RefreshRecyclerView recyclerView;
    public NoteAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s(true);
        setContentView(R.layout.account_activity_note);
        recyclerView = (RefreshRecyclerView) findViewById(dalrivia.mdonghua.R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new NoteAdapter(this);
        recyclerView.setAdapter(adapter);

        // The anonymous callback is created once in onCreate and calls refresh() each time its a()
        // runs.
        recyclerView.b(new d.b.b.e.a_2() {
            @Override
            public void a() {
                n().refresh();
            }
        });
    }

    /**
     * The list is handed to the adapter as is; nothing here checks it for null or empty.
     */
    public void showNotes(List<NoteItem> list) {
        adapter.d();
        adapter.c(list);
        recyclerView.c();
    }
}
