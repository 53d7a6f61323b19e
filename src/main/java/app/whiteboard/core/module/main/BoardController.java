/*
 * Looks up the shape, text and colour icons and writes them straight into the activity's public
 * fields, so it must run after the activity's layout is set.
 */
package app.whiteboard.core.module.main;

import dalrivia.mdonghua.R;
import dalrivia.mdonghua.whiteboard.module.main.ZYMainActivity;
import dalrivia.mdonghua.whiteboard.widget.BoardView;

/**
 * 初始化BoardView相关控制: the shape, text and colour icons in the drawer.
 */
public class BoardController {

    public BoardController(ZYMainActivity activity, BoardView boardView) {
        activity.shapeIcon = activity.findViewById(R.id.xingzhuang);
        activity.textIcon = activity.findViewById(R.id.wenzi);
        activity.colorIcon = activity.findViewById(R.id.yanse);
    }
}
