// Stand-in for the UI library that can't be had: only what the whiteboard screens call.
package d.b.a.d.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import cn.lemon.common.base.Presenter;

/** Names the presenter that a ToolbarActivity makes. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface a_2 {
    Class<? extends Presenter> value();
}
