/*
 * Tab fragment whose rows open other screens. onCreateView inflates fragent_me, and initLayout
 * binds four rows to this fragment as their click listener. onClick dispatches by view id: it
 * opens the store page for this app, VSYinshiActivity, ZYMainActivity or WHUXieyiActivity.
 * onKeyDown shows a quit dialog built on WHUQuitDialog; it is a plain method, so it runs only when
 * the hosting code calls it.
 */
package dalrivia.mdonghua;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import dalrivia.mdonghua.whiteboard.module.main.ZYMainActivity;

public class WHUVaMyTabFragment extends Fragment implements View.OnClickListener {
    RelativeLayout rlMeEvaluate;
    RelativeLayout rlMeFeedback;
    RelativeLayout rlMeProtocol;
    RelativeLayout Vrl_me_evaluate;
    RelativeLayout Vrl_me_yinshi;
    WHUQuitDialog mQuitDialog;
    private View view;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.view = layoutInflater.inflate(R.layout.fragent_me, viewGroup, false);
        initLayout();
        return this.view;
    }

    public void initLayout() {
        // rlMeEvaluate and Vrl_me_evaluate hold the same view object, so setting the listener on
        // Vrl_me_evaluate covers both.
        this.rlMeEvaluate = (RelativeLayout) this.view.findViewById(R.id.Vrl_me_evaluate);
        this.Vrl_me_evaluate = (RelativeLayout) this.view.findViewById(R.id.Vrl_me_evaluate);
        this.rlMeFeedback = (RelativeLayout) this.view.findViewById(R.id.rl_me_feedback);
        this.rlMeProtocol = (RelativeLayout) this.view.findViewById(R.id.rl_me_protocol);
        this.Vrl_me_yinshi = (RelativeLayout) this.view.findViewById(R.id.Vrl_me_yinshi);
        this.Vrl_me_yinshi.setOnClickListener(this);
        this.Vrl_me_evaluate.setOnClickListener(this);
        this.rlMeFeedback.setOnClickListener(this);
        this.rlMeProtocol.setOnClickListener(this);
    }

    public static boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() != 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Vrl_me_evaluate:
                // Without a store app the click does nothing, which avoids an
                // ActivityNotFoundException from startActivity.
                if (hasAnyMarketInstalled(getActivity())) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                }
                return;
            case R.id.Vrl_me_yinshi:
                startActivity(new Intent(getActivity(), VSYinshiActivity.class));
                return;
            case R.id.rl_me_feedback:
                startActivity(new Intent(getActivity(), ZYMainActivity.class));
                return;
            case R.id.rl_me_protocol:
                startActivity(new Intent(getActivity(), WHUXieyiActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * Consumes every key code by showing the quit dialog, and always reports the key as handled.
     */
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        showQuitDialog();
        return true;
    }

    private void showQuitDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.quitdialog_layout, (ViewGroup) null);
        // textview_ok ends the process; textView_canel only closes the dialog.
        this.mQuitDialog = new WHUQuitDialog(getActivity(), 0, 0, inflate, R.style.MyUsualDialog, new WHUQuitDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id != R.id.textView_canel) {
                    if (id == R.id.textview_ok) {
                        System.exit(0);
                    }
                } else {
                    WHUVaMyTabFragment.this.mQuitDialog.cancel();
                }
            }
        });
        // Not cancelable, so only the two buttons close it.
        this.mQuitDialog.setCancelable(false);
        this.mQuitDialog.show();
    }
}
