/*
 * AlertDialog with fixed title, text and one button explaining 马粮; the caller shows it.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * “什么是马粮”说明对话框
 */
public class HorseGrainExplainDialog extends AlertDialog {

    public HorseGrainExplainDialog(Context context) {
        super(context);
        setTitle("什么是马粮");
        setMessage("马粮是角马平台内的虚拟货币，可用于支付专家咨询、旁听等服务；"
                + "收支记录可在“我的钱包”中查看。");
        // The cast selects the listener overload over setButton(int, CharSequence, Message). A
        // null listener makes the button only dismiss the dialog.
        setButton(BUTTON_POSITIVE, "我知道了", (DialogInterface.OnClickListener) null);
    }
}
