package dalrivia.mdonghua;

import android.content.Context;
import android.content.Intent;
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
    RelativeLayout UVrlmeevaluate;
    RelativeLayout UVrlmefeedback;
    RelativeLayout UVrlmeprotocol;
    RelativeLayout Vrl_me_evaluate;
    RelativeLayout Vrl_me_yinshi;
    WHUQuitDialog YWYmQuitDialog;
    private View view;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.view = layoutInflater.inflate(R.layout.fragent_me, viewGroup, false);
        VinitLayout();
        return this.view;
    }

    public void VinitLayout() {
        this.UVrlmeevaluate = (RelativeLayout) this.view.findViewById(R.id.Vrl_me_evaluate);
        this.Vrl_me_evaluate = (RelativeLayout) this.view.findViewById(R.id.Vrl_me_evaluate);
        this.UVrlmefeedback = (RelativeLayout) this.view.findViewById(R.id.rl_me_feedback);
        this.UVrlmeprotocol = (RelativeLayout) this.view.findViewById(R.id.rl_me_protocol);
        this.Vrl_me_yinshi = (RelativeLayout) this.view.findViewById(R.id.Vrl_me_yinshi);
        this.Vrl_me_yinshi.setOnClickListener(this);
        this.Vrl_me_evaluate.setOnClickListener(this);
        this.UVrlmefeedback.setOnClickListener(this);
        this.UVrlmeprotocol.setOnClickListener(this);
    }

    public static boolean UVhasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        return context.getPackageManager().queryIntentActivities(intent, 65536).size() != 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Vrl_me_evaluate:
                if (UVhasAnyMarketInstalled(getActivity())) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    intent.addFlags(268435456);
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

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        YWYQuitdialog();
        return true;
    }

    private void YWYQuitdialog() {
        View inflate = getLayoutInflater().inflate(R.layout.quitdialog_layout, (ViewGroup) null);
        this.YWYmQuitDialog = new WHUQuitDialog(getActivity(), 0, 0, inflate, R.style.MyUsualDialog, new WHUQuitDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id != R.id.textView_canel) {
                    if (id == R.id.textview_ok) {
                        System.exit(0);
                    }
                } else {
                    WHUVaMyTabFragment.this.YWYmQuitDialog.cancel();
                }
            }
        });
        this.YWYmQuitDialog.setCancelable(false);
        this.YWYmQuitDialog.show();
    }
}
