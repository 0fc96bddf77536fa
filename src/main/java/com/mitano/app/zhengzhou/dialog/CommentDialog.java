/*
 * Bottom-anchored, full-width comment sheet with a text field, a send button and a cancel button.
 * Send reports action 1 to the ActivityDialogListener but does not dismiss the dialog, so the
 * listener reads getEditText() and decides when to close it. Cancel only dismisses. The window
 * settings in init keep the soft keyboard shown and reuse the input-method slide animation.
 */
package com.mitano.app.zhengzhou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.mitano.app.zhengzhou.R;

public class CommentDialog extends Dialog {
    /**
     * Package-private so ConfirmClickListener can reach it. When it is null, tapping send does
     * nothing.
     */
    ActivityDialogListener listener;
    private EditText editText;

    private Button sendButton;

    public CommentDialog(Context context, ActivityDialogListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
        init();
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_comment, null);
        editText=(EditText)v.findViewById(R.id.comment_edit);
        sendButton=(Button)v.findViewById(R.id.comment_send);
        setContentView(v);
        Window w = getWindow();
        // lp is edited and then written back through setAttributes, so the width, height and
        // keyboard mode are applied to the window.
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.BOTTOM);
        // Asks for the soft keyboard to be shown whenever the dialog's window gets input focus, so
        // the user can start typing at once.
        lp.softInputMode=WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; 
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; 
        w.setAttributes(lp);
        w.setWindowAnimations(android.R.style.Animation_InputMethod); 
        
        v.findViewById(R.id.comment_send).setOnClickListener(new ConfirmClickListener(this));
        v.findViewById(R.id.comment_cancle).setOnClickListener(new CancelClickListener(this));
    }

    public EditText getEditText() {
        return editText;
    }
}
