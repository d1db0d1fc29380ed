/*
 * Hosts an expert's home page in ExpertMainFragment and adds two bottom actions, booking an
 * appointment and starting a consultation. Both actions require login. The fragment receives the
 * expertId from the intent, and the consultation paths read the expert details from the fragment's
 * expert field. Consultation opens a chooser dialog. Asking a question goes to
 * ConsultationActivity, while a custom consultation first shows a full-screen notice whose confirm
 * button opens ConsultationCustomActivity. Appointments go to AppointmentExpertActivity only when
 * the user's memberStatus is 0, otherwise to VipCenterActivity.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.expert.ExpertMainFragment;
import com.zendetro.jiaoma.helper.LoginHelper;

/**
 * 专家主页界面
 */

public class ExpertMainActivity extends BaseActivity {
    /**
     * ButterKnife binds these fields by id, which is why they are not private.
     */
    @BindView(R.id.ll_appointment)
    public LinearLayout llAppointment;
    @BindView(R.id.tv_appointment)
    public TextView tvAppointment;
    @BindView(R.id.tv_consultation)
    public TextView tvConsultation;
    @BindView(R.id.tv_inviting)
    public TextView tvInviting;
    private ExpertMainFragment fragment;
    private String expertId;

    public static void openActivity(Context context, String expertId) {
        Intent intent = new Intent(context, ExpertMainActivity.class);
        intent.putExtra("expertId", expertId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_main);
        // Must follow setContentView so the views exist to bind; it also wires onViewClicked to
        // its two ids.
        ButterKnife.bind(this);

        initTopTitle("专家首页");

        expertId = getIntent().getStringExtra("expertId");

        initControl();
    }

    private void initControl() {
        // The expertId is set before the transaction, so the fragment has it when it is attached.
        fragment = ExpertMainFragment.newInstance().setExpertId(expertId);
        getSupportFragmentManager().beginTransaction().replace(R.id.expert_main_layout, fragment).commitAllowingStateLoss();
    }

    private void showDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_consultation_select, null);

        View ll_questions = layout.findViewById(R.id.ll_questions);
        ll_questions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // If the fragment's expert is still null, the tap only closes the chooser.
                if (fragment.expert != null) {
                    ConsultationActivity.openActivity(mContext, expertId, fragment.expert.getRealName());
                }
            }
        });
        View ll_consultation = layout.findViewById(R.id.ll_consultation);
        ll_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The chooser closes before the notice opens, so only one dialog is on screen.
                showNotifyDialog();
            }
        });
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (dialog != null && window != null) {
            // Removing the decor padding lets the MATCH_PARENT width reach the screen edges
            // instead of keeping the style's insets.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }

    private void showNotifyDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_consultation_notify, null);

        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        // Written as HTML with br, font and b tags, which Html.fromHtml below turns into styled
        // text; plain newlines would collapse to spaces there.
        String content = "专家咨询需专家贡献时间，属于有偿咨询服务。" +
                "用户通过云帆APP就具体问题进行咨询，获取全面、深度、专业的专家意见及建议。<br /><br />" +
                "<font><b>服务形式</b></font><br /><br />" +
                "电话咨询、约见面谈、专家授课、专家策略会、项目评审会、专家顾问<br /><br />" +
                "<font><b>服务流程</b></font> <br /><br />" +
                "确定您的咨询内容及服务形式——匹配并确认专家——专家咨询——服务完成。<br /><br />" +
                "<font><b>服务费用</b></font><br /><br />" +
                "填写好内容和服务形式后，工作人员会尽快为您匹配专家，并对服务进行报价。<br /><br />" +
                "<font><b>详情请咨询</b></font><br /><br />" +
                "电话：10000000000  10000000001";
        tv_content.setText(Html.fromHtml(content));

        TextView tv_read = (TextView) layout.findViewById(R.id.tv_read);
        tv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole expert object rather than the id, then closes the notice.
                ConsultationCustomActivity.openActivity(mContext, fragment.expert);
                dialog.dismiss();
            }
        });

        ImageView iv_close = (ImageView) layout.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Unlike the chooser, this dialog fills the screen in both directions and sets no gravity.
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (dialog != null && window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }

    @OnClick({R.id.tv_consultation, R.id.tv_appointment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_appointment:
                if (LoginHelper.isLogin(this)) {
                    // memberStatus 0 goes straight to booking; any other value sends the user to
                    // the VIP centre.
                    if (LoginHelper.user.getMemberStatus() == 0) {
                        AppointmentExpertActivity.openActivity(mContext, expertId);
                    } else {
                        startActivity(new Intent(mContext, VipCenterActivity.class));
                    }
                } else {
                    LoginActivity.openActivity(mContext, true, "");
                }
                break;
            case R.id.tv_consultation:
                if (LoginHelper.isLogin(this)) {
                    // Login is checked before the chooser, so both dialogs assume a logged-in
                    // user.
                    showDialog();
                } else {
                    LoginActivity.openActivity(mContext, true, "");
                }
                break;
        }
    }
}
