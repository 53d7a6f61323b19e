/*
 * Finds the board pictures in the external storage root and feeds them to the picture list; the
 * same search also backs the note list.
 */
package app.whiteboard.core.module.account;

import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import cn.lemon.common.base.Presenter;
import dalrivia.mdonghua.whiteboard.module.account.ImageActivity;

public class ImagePresenter extends Presenter<ImageActivity> {

    @Override
    public void onCreate() {
        // Runs once the presenter is created and passes the sorted files to the view's adapter
        // through c.
        getView().adapter.c(savedBoards());
    }

    /** The JPEGs that the board's screenshot saved ("test1" + time + ".jpg"), newest first. */
    public static List<File> savedBoards() {
        File[] files = Environment.getExternalStorageDirectory().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith("test1") && name.endsWith(".jpg");
            }
        });
        // listFiles gives null when the directory can't be listed; that case becomes an empty
        // list.
        List<File> list = files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Arguments swapped, b before a, give descending modification times; files with
                // equal times keep their listing order, because Collections.sort is stable.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return list;
    }
}
