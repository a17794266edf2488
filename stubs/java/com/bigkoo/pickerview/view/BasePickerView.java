package com.bigkoo.pickerview.view;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/** Stand-in for the com.bigkoo.pickerview library, written for this project: only the members the app calls. */
public abstract class BasePickerView {
    protected final PickerOptions o;
    private FrameLayout root;

    BasePickerView(PickerOptions options) {
        o = options;
    }

    abstract View createPicker(Context context);

    abstract void returnData(View v);

    public void show() {
        Context c = o.context;
        root = new FrameLayout(c);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        if (o.outSideCancelable) root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(c);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(c);
        TextView cancel = text(o.cancelText, o.cancelColor), submit = text(o.submitText, o.submitColor);
        cancel.setOnClickListener(v -> dismiss());
        // Dismisses before calling returnData, the reverse of the library, which returns the data
        // first and then dismisses.
        submit.setOnClickListener(v -> {
            dismiss();
            returnData(v);
        });
        bar.addView(cancel);
        TextView title = text(o.titleText, o.titleColor);
        title.setTextSize(o.titleSize);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar);
        panel.addView(createPicker(c));
        root.addView(panel, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
        o.decorView.addView(root, MATCH_PARENT, MATCH_PARENT);
    }

    /**
     * Removes the overlay at once, with none of the library's exit animation.
     */
    public void dismiss() {
        o.decorView.removeView(root);
    }

    private TextView text(String text, int color) {
        TextView view = new TextView(o.context);
        int pad = (int) (12 * o.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }
}
