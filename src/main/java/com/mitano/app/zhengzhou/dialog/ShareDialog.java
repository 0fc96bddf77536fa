/*
 * Bottom sheet with four share targets and a cancel button, full width and content height, using
 * the input-method slide animation. Each target dismisses the dialog and then sends a code to the
 * CollectListener; cancel only dismisses.
 */
package com.mitano.app.zhengzhou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mitano.app.zhengzhou.R;

public class ShareDialog extends Dialog {
    CollectListener listener;

    public ShareDialog(Context context,CollectListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
        init();
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        setContentView(v);
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; 
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; 
        w.setAttributes(lp);
        w.setWindowAnimations(android.R.style.Animation_InputMethod); 
        // View numbers and codes do not line up: share_image_1 sends 0, share_image_2 sends 4,
        // share_image_3 sends 2, share_image_4 sends 3, and no view sends 1. The listener must
        // switch on these codes, not on the view numbers.
        v.findViewById(R.id.share_image_1).setOnClickListener(new ShareOption0Listener(this));
        v.findViewById(R.id.share_image_3).setOnClickListener(new ShareOption2Listener(this));
        v.findViewById(R.id.share_image_4).setOnClickListener(new ShareOption3Listener(this));
        v.findViewById(R.id.share_image_2).setOnClickListener(new ShareOption4Listener(this));
        v.findViewById(R.id.dialog_cancle).setOnClickListener(new ShareCancelListener(this));
    }
}
