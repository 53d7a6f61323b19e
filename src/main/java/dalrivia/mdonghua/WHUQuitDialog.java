package dalrivia.mdonghua;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;

public class WHUQuitDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout PmAdContainer;
    ViewGroup bannerContainer1;
    String qposId;
    private TTAdNative qmTTAdNative;
    private FrameLayout qbmAdContainer;
    private LeaveMyDialogListener Ulistener;
    private Context Umcontext;
    private String qcsjorgdt = "";
    String text1;
    String text2;
    String text3;

    public interface LeaveMyDialogListener {
        void onClick(View view);
    }

    public WHUQuitDialog(Context context, int i, int i2, View view, int i3, LeaveMyDialogListener leaveMyDialogListener) {
        super(context, i3);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        this.Ulistener = leaveMyDialogListener;
        this.Umcontext = context;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView textView = (TextView) findViewById(R.id.textView_canel);
        TextView textView2 = (TextView) findViewById(R.id.textview_ok);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        spannableStringBuilder.setSpan(new URLSpan("") {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(-16776961);
                textPaint.setUnderlineText(false);
            }
        }, 0, 0, 33);
        spannableStringBuilder.setSpan(new URLSpan("") {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(-16776961);
                textPaint.setUnderlineText(false);
            }
        }, 0, 0, 33);
        spannableStringBuilder.setSpan(new URLSpan("") {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(-16776961);
                textPaint.setUnderlineText(false);
            }
        }, 0, 0, 33);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-7829368);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(-7829368);
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, 0, 33);
        spannableStringBuilder.setSpan(foregroundColorSpan2, 0, 0, 33);
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        this.Ulistener.onClick(view);
    }
}
