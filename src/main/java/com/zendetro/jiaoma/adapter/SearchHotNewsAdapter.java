/*
 * Binds information search results into one of two row layouts chosen per item: one with a cover
 * image on the right when the item has a first image, and a text-only one otherwise.
 * getDefItemViewType picks the view type, the layouts table filled in the constructor maps it to a
 * layout, and convert checks the same type to decide whether to load the cover. Both layouts show
 * the title and a line made of the trade name and the release time.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.ResponseInformationBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 搜索 咨询的adapter
 */

public class SearchHotNewsAdapter extends BaseQuickAdapter<ResponseInformationBean, BaseViewHolder> {

    /**
     * RIGHT_PIC (0) is also the literal value that getDefItemViewType returns for items with an
     * image.
     */
    public static final int RIGHT_PIC = 0;//右侧显示图片的布局
    /**
     * Returned by getLayoutId when a view type has no registered layout.
     */
    public static final int TYPE_NOT_FOUND = -404;

    /**
     * View type for text-only rows; the constructor maps it to the text-only layout.
     */
    private static final int DEFAULT_VIEW_TYPE = -255;
    /**
     * Maps each view type to a layout resource; it is created on the first addItemType call.
     */
    private SparseIntArray layouts;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public SearchHotNewsAdapter(@Nullable List<ResponseInformationBean> data) {
        super(data);
        addItemType(RIGHT_PIC, R.layout.item_information_rightpic_search);
        setDefaultViewTypeLayout(R.layout.item_information_onlytext_search);
    }


    /**
     * Looks up the layout registered through addItemType for this view type, falling back to
     * TYPE_NOT_FOUND.
     */
    private int getLayoutId(int viewType) {
        return layouts.get(viewType, TYPE_NOT_FOUND);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Rows start as text-only and switch to the image layout only when the first image string
        // is non-empty.
        int type = DEFAULT_VIEW_TYPE;
        ResponseInformationBean item = mData.get(position);

        // Any exception while reading the item leaves the text-only type in place.
        try {
            if (!TextUtils.isEmpty(item.getFirstImg())) {
                type = 0;
            }
        } catch (Exception e) {

        }
        return type;
    }

    protected void setDefaultViewTypeLayout(@LayoutRes int layoutResId) {
        addItemType(DEFAULT_VIEW_TYPE, layoutResId);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout registered for the type that getDefItemViewType chose.
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseInformationBean item) {
        CharSequence title = item.getInformationTitle();
        // A null information type is treated as an unknown one, so the row still binds.
        String type = item.getInformationType() == null ? "" : item.getInformationType();
        // The holder's view type is the value from getDefItemViewType, so only the image case
        // loads a cover.
        switch (helper.getItemViewType()) {
            case DEFAULT_VIEW_TYPE:
                helper.setText(R.id.tv_title, title);
                // Both branches of each inner switch produce the same text: the trade name, a
                // separator and the release time, or the time alone when there is no trade name.
                switch (type) {
                    case "2":
                        helper.setText(R.id.tv_industry_time, TextUtils.isEmpty(item.getInformationTradeName()) ? sdf.format(item.getReleaseDate()) : item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        break;
                    default:
                        helper.setText(R.id.tv_industry_time, TextUtils.isEmpty(item.getInformationTradeName()) ? sdf.format(item.getReleaseDate()) : item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        break;
                }
                break;
            case RIGHT_PIC:
                helper.setText(R.id.tv_title, title);
                switch (type) {
                    case "2":
                        helper.setText(R.id.tv_industry_time, TextUtils.isEmpty(item.getInformationTradeName()) ? sdf.format(item.getReleaseDate()) : item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        break;
                    default:
                        helper.setText(R.id.tv_industry_time, TextUtils.isEmpty(item.getInformationTradeName()) ? sdf.format(item.getReleaseDate()) : item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        break;
                }

                ImageView iv_cover = helper.getView(R.id.iv_cover);
                // The same error image serves as both the placeholder and the failure image.
                GlideUtils.loadImage(mContext, item.getFirstImg(), iv_cover, R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);
                break;

        }
    }

}
