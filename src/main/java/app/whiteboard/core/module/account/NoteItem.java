/*
 * Immutable pair of a file name and its modification time in milliseconds.
 */
package app.whiteboard.core.module.account;

/**
 * A saved board: its file name and when it was saved.
 */
public class NoteItem {
    public final String name;
    public final long time;

    public NoteItem(String name, long time) {
        this.name = name;
        this.time = time;
    }
}
