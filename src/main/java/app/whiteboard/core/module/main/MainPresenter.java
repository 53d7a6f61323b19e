/*
 * Drives the board screen through its view.
 */
package app.whiteboard.core.module.main;

import java.util.ArrayList;

import app.whiteboard.core.draw.board.DrawPath;
import cn.lemon.common.base.Presenter;
import dalrivia.mdonghua.whiteboard.module.main.ZYMainActivity;

public class MainPresenter extends Presenter<ZYMainActivity> {

    /** 清屏: the board shows no paths from now on. */
    public void clearBoard() {
        // A fresh empty list replaces the old one instead of clearing it, so anyone still holding
        // the old list keeps its paths.
        getView().drawPaths(new ArrayList<DrawPath>());
    }
}
