/*
 * Centred dialog that shows a view supplied by the caller and forwards clicks on its two buttons
 * to a listener. The constructor sets the content view and centres the window. onCreate looks up
 * textView_canel and textview_ok in that view and wires both to this dialog. onClick passes the
 * clicked view on unchanged, so the caller tells the buttons apart by id.
 */
package dalrivia.mdonghua;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;

public class WHUQuitDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout mAdContainer;
    ViewGroup bannerContainer1;
    String qposId;
    private TTAdNative qmTTAdNative;
    private FrameLayout qbmAdContainer;
    private LeaveMyDialogListener listener;
    private Context mContext;
    private String qcsjorgdt = "";
    String text1;
    String text2;
    String text3;

    /**
     * Callback the owner implements; it receives the clicked button view itself.
     */
    public interface LeaveMyDialogListener {
        void onClick(View view);
    }

    /**
     * The content view is set here rather than in onCreate, so the lookups in onCreate can already
     * find the buttons; themeResId goes to the Dialog constructor.
     */
    public WHUQuitDialog(Context context, int i, int i2, View view, int themeResId, LeaveMyDialogListener leaveMyDialogListener) {
        super(context, themeResId);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        this.listener = leaveMyDialogListener;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both ids must exist in the supplied layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        TextView textView = (TextView) findViewById(R.id.textView_canel);
        TextView textView2 = (TextView) findViewById(R.id.textview_ok);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        // Each link span draws its text blue without underline; every range here is 0 to 0 on an
        // empty builder.
        spannableStringBuilder.setSpan(new URLSpan("") {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.BLUE);
                textPaint.setUnderlineText(false);
            }
        }, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new URLSpan("") {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.BLUE);
                textPaint.setUnderlineText(false);
            }
        }, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new URLSpan("") {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.BLUE);
                textPaint.setUnderlineText(false);
            }
        }, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Grey foreground spans over the same empty range.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both buttons go through onClick below to the listener.
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every click reaches the owner's listener, which decides what to do by view id.
        this.listener.onClick(view);
    }
}
