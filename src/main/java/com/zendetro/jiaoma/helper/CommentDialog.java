/*
 * A headless fragment owns a bottom-anchored Dialog, so the comment box is added and removed
 * through a FragmentManager like any other fragment. show() adds it under a tag, and
 * onActivityCreated() then builds and opens the dialog. The send button passes the trimmed text to
 * the SendListener and closes the dialog. Closing the dialog in any way removes the fragment, and
 * destroying the fragment closes any dialog still open.
 */
package com.zendetro.jiaoma.helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zendetro.jiaoma.R;

/**
 * 评论输入框：从底部弹出，带软键盘；输入非空白文字后“发送”可点，点击后把去掉首尾空白的文字交给SendListener并关闭。
 * 用法：new CommentDialog(提示文字, listener).show(getSupportFragmentManager(), tag)
 */
public class CommentDialog extends Fragment {
    /**
     * Set only by the two-argument constructor; both stay null when the framework re-creates the
     * fragment.
     */
    private String hintText;
    private SendListener sendListener;
    /**
     * Stays null until onActivityCreated() builds the dialog, and also when the fragment removes
     * itself early, so dismiss() checks it.
     */
    private Dialog dialog;

    /**
     * Used when the fragment manager restores the fragment; it leaves sendListener null, which
     * onActivityCreated() treats as the signal to remove itself.
     */
    public CommentDialog() {
    }

    public CommentDialog(String hintText, SendListener sendListener) {
        this.hintText = hintText;
        this.sendListener = sendListener;
    }

    /**
     * Plain commit() throws an IllegalStateException once the host has saved its state, so call
     * this only while the screen is active.
     */
    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Made again after the activity was recreated: the listener is gone, so the box is not shown
        // again, and no comment is typed into a box that cannot send it.
        if (sendListener == null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        // A light Material dialog theme without an action bar; the window is then pinned to the
        // bottom at full width.
        dialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog_NoActionBar);
        dialog.setContentView(R.layout.corea_dialog_comment);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Asks for the keyboard on open and resizes the window, so the box sits above the keyboard
        // instead of under it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final EditText etComment = (EditText) dialog.findViewById(R.id.corea_et_comment);
        final TextView tvSend = (TextView) dialog.findViewById(R.id.corea_tv_send);
        etComment.setHint(hintText);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input keeps send disabled: "   " trims to length 0, while " a "
                // trims to "a" and enables it.
                tvSend.setEnabled(s.toString().trim().length() > 0);
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendListener != null) {
                    sendListener.sendComment(etComment.getText().toString().trim());
                }
                // Dismissing fires the listener set below, which also removes this fragment.
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Removal is requested only while the fragment is still attached, so a dismiss
                // that comes after the fragment is gone does not touch a fragment manager.
                if (isAdded()) {
                    getFragmentManager().beginTransaction().remove(CommentDialog.this).commitAllowingStateLoss();
                }
            }
        });
        // The edit field gets focus before show(), so the keyboard opened by the soft input mode
        // types into it.
        etComment.requestFocus();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog's window together with the fragment, so it does not outlive its
        // activity.
        dismiss();
    }

    public interface SendListener {
        void sendComment(String inputText);
    }
}
