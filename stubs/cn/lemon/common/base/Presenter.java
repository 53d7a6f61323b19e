// Stand-in for the UI library that can't be had: only what the whiteboard screens call.
package cn.lemon.common.base;

/**
 * A screen's presenter: made by {@link ToolbarActivity}, which hands it the screen.
 */
public class Presenter<V> {
    private V view;

    @SuppressWarnings("unchecked")
    void attach(Object view) {
        this.view = (V) view;
    }

    public V getView() {
        return view;
    }

    /** Called once the screen's onCreate has run. */
    public void onCreate() {
    }
}
