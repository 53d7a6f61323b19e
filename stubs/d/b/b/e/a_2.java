// Stand-in for the UI library that can't be had: only what the whiteboard screens call.
package d.b.b.e;

/** Told when the list is pulled to refresh. */
public interface a_2 {
    void a();
}
