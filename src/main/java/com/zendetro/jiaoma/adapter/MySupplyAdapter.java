/*
 * Shows the current user's supply products as rows, with review-state-dependent controls and
 * actions to edit, delete, list orders or share. convert fills the text fields and the first
 * product picture, then switches on the review state to decide which status labels and buttons are
 * visible. Delete runs through a confirm dialog and then a POST request; on success the item is
 * removed from the adapter's own data list. Sharing is reached through a popup anchored to the
 * row's more icon and opens the share board with a web link built from url plus the product id.
 */
package com.zendetro.jiaoma.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MySupplyOrderActivity;
import com.zendetro.jiaoma.activity.supplier.PublishSupplyActivity;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.bean.BaseSupplyListBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class MySupplyAdapter extends BaseQuickAdapter<BaseSupplyListBean.DataBean, BaseViewHolder> {
    /**
     * This listener is shared by every share action the adapter opens. It only toasts on success
     * or error; start and cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ViewUtils.commonShowToast(mContext, "分享成功！");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ViewUtils.commonShowToast(mContext, "分享失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Base of the shared link; share() appends the product id directly.
     */
    private String url = "http://h5.shop.example/commodity/";
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public MySupplyAdapter(int layoutResId, @Nullable List<BaseSupplyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSupplyListBean.DataBean item) {
        helper.setText(R.id.tv_product_name, item.getProduct().getProductName());
        helper.setText(R.id.tv_company, item.getProductUser().getBusinessName());
        // The price is prefixed with the currency sign, so a price of 12.5 shows "¥12.5".
        helper.setText(R.id.tv_price, "¥" + item.getProduct().getProductPrice());//价格

        // The want count is concatenated with the suffix text, for example 3 gives "3人想要".
        helper.setText(R.id.tv_want_num, item.getBuyNumber() + "人想要");
        helper.setText(R.id.tv_agree_num, item.getProduct().getLikedNumber() + "");
        helper.setText(R.id.tv_look_num, item.getProduct().getViewNumber() + "");

        // Only the first comma-separated picture is shown as the row thumbnail.
        List<String> result = Arrays.asList(item.getProduct().getProductPics().split(","));
        if (result != null && result.size() > 0) {
            GlideUtils.loadImage(mContext, result.get(0), (ImageView) helper.getView(R.id.iv_product));
        }

        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_status_hint = helper.getView(R.id.tv_status_hint);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        // Edit opens the publish screen for this product id, and the order button opens that
        // product's order list.
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改信息
                PublishSupplyActivity.openActivity(mContext, item.getProduct().getProductId());
            }
        });
        TextView tv_delete = helper.getView(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogDelete(item);
            }
        });
        TextView tv_order = helper.getView(R.id.tv_order);
        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入订单列表
                MySupplyOrderActivity.openActivity(mContext, item.getProduct().getProductId());
            }
        });
        ImageView iv_more = helper.getView(R.id.iv_more);
        // The review state arrives as a string. Any value other than "0", "1" or "2" leaves every
        // visibility exactly as the recycled row last had it.
        switch (item.getProduct().getReviewState()) {
            // Under review: only the orange status label shows, and every action button is hidden.
            case "0"://0待审核
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setBackgroundColor(Color.parseColor("#FFF8F3"));
                tv_status.setTextColor(Color.parseColor("#FF6510"));
                tv_status.setText("审核中");
                tv_status_hint.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);
                tv_edit.setVisibility(View.GONE);
                tv_delete.setVisibility(View.GONE);
                tv_order.setVisibility(View.GONE);
                break;
            // Approved: the status label is hidden and the more icon is shown. Edit and orders are
            // visible, while delete stays hidden in the row and is reachable only through the
            // popup from the more icon.
            case "1"://1审核通过
                tv_status.setVisibility(View.GONE);
                tv_status_hint.setVisibility(View.GONE);
                iv_more.setVisibility(View.VISIBLE);
                iv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //分享
                        showPup(iv_more, item);
                    }
                });
                tv_edit.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.GONE);
                tv_order.setVisibility(View.VISIBLE);
                break;
            // Rejected: a red status label and the reject reason are shown. Edit and delete are
            // available, but the more icon and orders are hidden.
            case "2"://2审核失败
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setBackgroundColor(Color.parseColor("#FFEEEE"));
                tv_status.setTextColor(Color.parseColor("#F3474F"));
                tv_status.setText("审核失败");
                tv_status_hint.setVisibility(View.VISIBLE);
                tv_status_hint.setText(item.getProduct().getRejectReason());//拒绝原因
                iv_more.setVisibility(View.GONE);
                tv_edit.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_order.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows a dropdown from the more icon that offers share and delete for item.
     */
    private void showPup(View v, BaseSupplyListBean.DataBean item) {
        PopupWindow popupWindow = new PopupWindow();
        // This reuses the same popup layout, and its edit entry is relabelled as share just below.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_item_my_supply_fail, null);
        TextView tv_edit = contentView.findViewById(R.id.tv_edit);
        tv_edit.setText("分享");
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(item);
                // For share, the popup is dismissed after the share board is opened. For delete,
                // it is dismissed before the confirm dialog appears.
                popupWindow.dismiss();
            }
        });
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showDialogDelete(item);
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Making the popup focusable and outside-touchable lets a back press or a tap elsewhere
        // dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        // The x offset of -180 is in pixels and shifts the popup left of the anchor's left edge.
        popupWindow.showAsDropDown(v, -180, 0);
    }

    /**
     * Builds the confirmation dialog, and only the sure button goes on to call delateMySupply.
     */
    private void showDialogDelete(BaseSupplyListBean.DataBean item) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_delete_my_need, null);
        TextView tv_content = layout.findViewById(R.id.tv_content);
        tv_content.setText("是否确认删除该商品？");
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tv_sure = layout.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request starts, so its result shows only as a
                // toast and a list refresh.
                dialog.dismiss();
                delateMySupply(item);
            }
        });
        // The content is added with MATCH_PARENT width, and the window is then stretched to full
        // width and centred.
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (dialog != null && window != null) {
            // Clearing the decor padding lets MATCH_PARENT reach the real screen edges.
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

    /**
     * Sends a delete request for item's product on behalf of the logged-in user id.
     */
    private void delateMySupply(BaseSupplyListBean.DataBean item) {
        // JSONObject.put throws JSONException, so the catch covers building the body and any
        // exception thrown by the postRequest call itself.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("productId", item.getProduct().getProductId());
            jsonObject.put("userId", LoginHelper.getUid(mContext));

            // The response callbacks are later calls into LoadHandler, so exceptions raised inside
            // them are not caught by this try.
            HttpUtil.postRequest(mContext, "jm-rfq-service/product/deleteProduct", jsonObject, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    BaseDataBean baseTradeBean = GsonUtils.json2Bean(data, BaseDataBean.class);
                    // Only a "SUCCESS" status changes the list. A "NO_DATA" status and any other
                    // status do nothing.
                    if ("SUCCESS".equals(baseTradeBean.getStatus())) {
                        ViewUtils.commonShowToast(mContext, "删除成功");
                        //本地清除
                        getData().remove(item);
                        // The item is removed from the adapter's own data list by reference, and
                        // notifyDataSetChanged then redraws every row.
                        notifyDataSetChanged();
                    } else if ("NO_DATA".equals(baseTradeBean.getStatus())) {

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On failure, the exception message is toasted as-is when a throwable is
                    // present.
                    if (t != null)
                        ViewUtils.commonShowToast(mContext, t.getMessage());
                }

                @Override
                public void onLogin() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the share link with the product name, a fixed description and a thumbnail, then opens
     * the share board.
     */
    private void share(BaseSupplyListBean.DataBean item) {
        if (item != null) {

            UMImage thumb;
            // The first product picture becomes the link thumbnail, and the launcher icon is used
            // in the else branch.
            List<String> result = Arrays.asList(item.getProduct().getProductPics().split(","));
            if (result != null && result.size() > 0) {
                thumb = new UMImage(mContext, result.get(0));
            } else {
                thumb = new UMImage(mContext, R.mipmap.ic_launcher);
            }

            // The link is url directly followed by the product id, with no separator added.
            UMWeb web = new UMWeb(url + item.getProduct().getProductId());
            web.setTitle(item.getProduct().getProductName());
            web.setThumb(thumb);
            web.setDescription("我在【示例平台】发现了一条供应产品信息，邀请你也看看");

            // The cast requires this adapter to be built with an Activity context, because
            // ShareAction needs an Activity and the cast fails otherwise. The board offers four
            // targets, and results go to umShareListener.
            new ShareAction((Activity) mContext)
                    .withText("")
                    .setDisplayList(SHARE_MEDIA.QQ,
                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                    .withMedia(web).setCallback(umShareListener).open();
        }
    }
}
