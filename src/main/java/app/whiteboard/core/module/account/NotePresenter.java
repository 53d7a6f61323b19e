/*
 * Builds notes from the same picture search as the picture list, so notes and pictures share
 * content and order.
 */
package app.whiteboard.core.module.account;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.lemon.common.base.Presenter;
import dalrivia.mdonghua.whiteboard.module.account.NoteActivity;

public class NotePresenter extends Presenter<NoteActivity> {

    /** One note per saved board, newest first. */
    public void refresh() {
        List<NoteItem> notes = new ArrayList<>();
        for (File file : ImagePresenter.savedBoards()) {
            // Only the name and time are kept; the File itself is dropped.
            notes.add(new NoteItem(file.getName(), file.lastModified()));
        }
        getView().showNotes(notes);
    }
}
