/*
 * Renders the current user's purchase needs and lets the user edit, close or delete each one.
 * convert maps the review state, and for approved needs also the open state, to a coloured status
 * label. It also decides which popup the overflow icon opens. Each popup leads to an edit screen
 * or to a confirmation dialog, and the dialog posts to the purchase service. On success, delete
 * removes the item from getData() and close sets its open state to "1" locally. Both then call
 * notifyDataSetChanged, so convert redraws the rows without a refetch.
 */
package com.zendetro.jiaoma.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyNeedOrderActivity;
import com.zendetro.jiaoma.activity.supplier.PublishNeedActivity;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.bean.BaseNeedListBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.ConvertUtils;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class MyNeedAdapter extends BaseQuickAdapter<BaseNeedListBean.DataBean, BaseViewHolder> {
    /**
     * Date-only pattern applied to the epoch-millisecond strings parsed in convert.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


    public MyNeedAdapter(int layoutResId, @Nullable List<BaseNeedListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseNeedListBean.DataBean item) {
        // getPurchase() is dereferenced throughout convert without a check, so every item must
        // carry a non-null purchase.
        helper.setText(R.id.tv_name, "采购需求: " + item.getPurchase().getProductName());
        helper.setText(R.id.tv_industry_name, item.getPurchase().getIndustryName());
        helper.setText(R.id.tv_num, item.getPurchase().getPurchaseNumber());
        helper.setText(R.id.tv_info, item.getPurchase().getProductInfo());
        TextView tv_accept_num = helper.getView(R.id.tv_accept_num);
        // The suffix means "people took the order"; the underline flag marks the count as
        // tappable.
        tv_accept_num.setText(item.getUndertakeNumber() + "人接单");
        tv_accept_num.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The listener is attached only when at least one taker exists, and cleared otherwise so
        // that a recycled view cannot open an earlier item's order list.
        if (item.getUndertakeNumber() > 0) {
            tv_accept_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyNeedOrderActivity.openActivity(mContext, item.getPurchase().getPurchaseId());
                }
            });
        } else {
            tv_accept_num.setOnClickListener(null);
        }
        // Concatenating with an empty string turns the value into a CharSequence before it reaches
        // setText.
        helper.setText(R.id.tv_agree_num, "" + item.getPurchase().getLikedNumber());
        helper.setText(R.id.tv_look_num, item.getPurchase().getViewNumber());
        // createdTime holds epoch milliseconds as text; Long.parseLong throws
        // NumberFormatException on null or non-numeric input. The prefix means "published".
        helper.setText(R.id.tv_publish_time, "发布时间" + sdf.format(Long.parseLong(item.getPurchase().getCreatedTime())));
        // The expiry date is parsed the same way; the prefix means "valid until".
        helper.setText(R.id.tv_expiry_time, "有效期至" + sdf.format(Long.parseLong(item.getPurchase().getExpiryDate())));

        final TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_status_hint = helper.getView(R.id.tv_status_hint);
        final ImageView iv_more = helper.getView(R.id.iv_more);
        // Review states are "0" under review, "1" approved and "2" failed. A switch on a String
        // calls hashCode, so a null state throws NullPointerException. Any other value leaves the
        // status views as the recycled row had them.
        switch (item.getPurchase().getReviewState()) {
            case "0":
                //审核中
                tv_status.setBackgroundColor(Color.parseColor("#FFF8F3"));
                tv_status.setTextColor(Color.parseColor("#FF6510"));
                tv_status.setText("审核中");
                tv_status_hint.setVisibility(View.GONE);
                // A need under review offers no actions, so the overflow icon is hidden.
                iv_more.setVisibility(View.GONE);
                break;
            case "1":
                //审核通过
                switch (item.getPurchase().getOpenState()) {
                    case "0":
                        // 0进行中
                        tv_status.setBackgroundColor(Color.parseColor("#E9FFF0"));
                        tv_status.setTextColor(Color.parseColor("#00A75B"));
                        tv_status.setText("进行中");
                        // Listeners are set on every bind so that each one captures the item now
                        // shown in this row.
                        iv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showPupIng(iv_more, item);
                            }
                        });
                        break;
                    case "1":
                        // 1关闭
                        tv_status.setBackgroundColor(Color.parseColor("#DEECFE"));
                        tv_status.setTextColor(Color.parseColor("#4A90E2"));
                        tv_status.setText("已关闭");
                        iv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showPupClose(iv_more, item);
                            }
                        });
                        break;
                    case "2":
                        // 2已过期
                        tv_status.setBackgroundColor(Color.parseColor("#F2F2F2"));
                        tv_status.setTextColor(Color.parseColor("#898989"));
                        tv_status.setText("已过期");
                        iv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showPupClose(iv_more, item);
                            }
                        });
                        break;
                }
                // Every approved need hides the hint and shows the overflow icon, whatever its
                // open state.
                tv_status_hint.setVisibility(View.GONE);
                iv_more.setVisibility(View.VISIBLE);
                break;
            case "2":
                // 审核失败
                tv_status.setBackgroundColor(Color.parseColor("#FFEEEE"));
                tv_status.setTextColor(Color.parseColor("#F3474F"));
                tv_status.setText("审核失败");
                // Only a failed review shows the hint line, and it carries the server's rejection
                // reason.
                tv_status_hint.setVisibility(View.VISIBLE);
                tv_status_hint.setText(item.getPurchase().getRejectReason());
                iv_more.setVisibility(View.VISIBLE);
                iv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Failed needs get the popup offering both edit and delete.
                        showPupFail(iv_more, item);
                    }
                });
                break;
        }
        LinearLayout ll_undertake_user = helper.getView(R.id.ll_undertake_user);
        // Row views are reused, so the old avatars are cleared first; without this, avatars would
        // pile up across binds.
        ll_undertake_user.removeAllViews();
        // getUndertakeUser() must be non-null; each taker adds one round avatar.
        for (int i = 0; i < item.getUndertakeUser().size(); i++) {
            CircleImageView point = new CircleImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each avatar is a 24dp square, converted to pixels for this screen's density.
            params.width = ConvertUtils.dp2px(mContext, 24);
            params.height = ConvertUtils.dp2px(mContext, 24);
            if (i > 0) {
                // A -8dp left margin overlaps every avatar after the first, so three avatars span
                // 24 + 16 + 16 = 56dp.
                params.leftMargin = ConvertUtils.dp2px(mContext, -8);
            }
            point.setLayoutParams(params);
            GlideUtils.loadImage(mContext, item.getUndertakeUser().get(i).getHeadPicUrl(), point);
            ll_undertake_user.addView(point);
        }
    }

    /**
     * Popup for a failed need: edit reopens PublishNeedActivity with this purchase id, and delete
     * goes to the delete confirmation dialog. Each action dismisses the popup after starting its
     * next step.
     */
    private void showPupFail(View view, final BaseNeedListBean.DataBean item) {
        final PopupWindow popupWindow = new PopupWindow();
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_item_my_supply_fail, null);
        TextView tv_edit = (TextView) contentView.findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublishNeedActivity.openActivity(mContext, item.getPurchase().getPurchaseId());
                popupWindow.dismiss();
            }
        });
        TextView tv_delete = (TextView) contentView.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogDelete(item);
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable let the popup take input and respond to touches beyond
        // its bounds.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        // The popup drops below the anchor icon, shifted 180 pixels to the left.
        popupWindow.showAsDropDown(view, -180, 0);
    }

    /**
     * Reuses the failed-need layout with the edit entry hidden, which leaves delete as the only
     * action.
     */
    private void showPupClose(View view, final BaseNeedListBean.DataBean item) {
        final PopupWindow popupWindow = new PopupWindow();
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_item_my_supply_fail, null);
        TextView tv_edit = (TextView) contentView.findViewById(R.id.tv_edit);
        tv_edit.setVisibility(View.GONE);
        TextView tv_delete = (TextView) contentView.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogDelete(item);
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(view, -180, 0);
    }

    /**
     * Reuses the same layout but relabels the edit entry as "close" and sends it to the close
     * confirmation dialog instead of the edit screen.
     */
    private void showPupIng(View view, final BaseNeedListBean.DataBean item) {
        final PopupWindow popupWindow = new PopupWindow();
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_item_my_supply_fail, null);
        TextView tv_edit = (TextView) contentView.findViewById(R.id.tv_edit);
        tv_edit.setText("关闭");
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogClose(item);
                popupWindow.dismiss();
            }
        });
        TextView tv_delete = (TextView) contentView.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogDelete(item);
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(view, -180, 0);
    }

    //展示删除确认对话框
    private void showDialogDelete(final BaseNeedListBean.DataBean item) {
        // The delete and close dialogs share one layout; they differ only in the message text and
        // in the request their confirm button sends.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_delete_my_need, null);

        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        // The message warns that, once deleted, the need and its responding suppliers can no
        // longer be viewed, and asks for confirmation.
        tv_content.setText("删除该需求后需求信息及接单供应商将不可再查看，是否确认删除？");

        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tv_sure = (TextView) layout.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request starts; the request's result is
                // reported by a toast, not in the dialog.
                dialog.dismiss();
                delateMyNeed(item);
            }
        });
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The window is widened to full width, wrapped to its content height and centred. The
        // decor padding is zeroed so the layout reaches the screen edges.
        Window window = dialog.getWindow();
        if (null != dialog && window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();
            if (attr != null) {
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attr.gravity = Gravity.CENTER;
                window.setAttributes(attr);
            }
        }
        dialog.show();
    }

    //展示关闭确认对话框
    private void showDialogClose(final BaseNeedListBean.DataBean item) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_delete_my_need, null);

        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        // The message says that once closed, users can no longer take this need's order, and asks
        // for confirmation.
        tv_content.setText("关闭需求订单后，用户将不能再接该需求订单，是否确认关闭？");

        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tv_sure = (TextView) layout.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The confirm button here leads to closeMyNeed rather than to a delete.
                closeMyNeed(item);
            }
        });
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (null != dialog && window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();
            if (attr != null) {
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attr.gravity = Gravity.CENTER;
                window.setAttributes(attr);
            }
        }
        dialog.show();
    }

    //删除需求
    private void delateMyNeed(final BaseNeedListBean.DataBean item) {
        // JSONObject.put declares the checked JSONException; the catch only prints the stack
        // trace, so a build failure sends no request.
        try {
            JSONObject object = new JSONObject();
            object.put("purchaseId", item.getPurchase().getPurchaseId());
            // The body pairs the purchase id with the signed-in user's id from LoginHelper.
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/purchase/deletePurchase", object, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    // Only a "SUCCESS" status changes the list. "NO_DATA" and any other status
                    // leave it unchanged and show nothing.
                    BaseDataBean baseTradeBean = GsonUtils.json2Bean(data, BaseDataBean.class);
                    if ("SUCCESS".equals(baseTradeBean.getStatus())) {
                        ViewUtils.commonShowToast(mContext, "删除成功");
                        // List.remove(Object) drops the first element equal to this item, and the
                        // full refresh then redraws every row.
                        getData().remove(item);
                        notifyDataSetChanged();
                    } else if ("NO_DATA".equals(baseTradeBean.getStatus())) {
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure shows the throwable's message as a toast; a null throwable
                    // shows nothing.
                    if (t != null) {
                        ViewUtils.commonShowToast(mContext, t.getMessage());
                    }
                }

                @Override
                public void onLogin() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭需求
    private void closeMyNeed(final BaseNeedListBean.DataBean item) {
        try {
            JSONObject object = new JSONObject();
            object.put("purchaseId", item.getPurchase().getPurchaseId());
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/purchase/closePurchase", object, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    BaseDataBean baseTradeBean = GsonUtils.json2Bean(data, BaseDataBean.class);
                    if ("SUCCESS".equals(baseTradeBean.getStatus())) {
                        ViewUtils.commonShowToast(mContext, "关闭成功");
                        // Setting open state "1" locally matches convert's closed branch. After
                        // the refresh, the row shows the closed label and its popup becomes
                        // delete-only, without a refetch.
                        item.getPurchase().setOpenState("1");
                        notifyDataSetChanged();
                    } else if ("NO_DATA".equals(baseTradeBean.getStatus())) {
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // As with delete, only a non-null throwable produces a toast.
                    if (t != null) {
                        ViewUtils.commonShowToast(mContext, t.getMessage());
                    }
                }

                @Override
                public void onLogin() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
