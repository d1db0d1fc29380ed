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
import com.zendetro.jiaoma.util.SpannableStringUtils;

import io.swagger.client.model.ResponseInformationBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Feed adapter whose row layout is picked per item from its information format; the four public
 * constants are both the view types and the format values parsed from the data.
 */
public class MainNewsAdapter extends BaseQuickAdapter<ResponseInformationBean,BaseViewHolder> {

    public static final int RIGHT_PIC = 0;
    public static final int THREE_PIC = 1;
    public static final int ONLY_TEXT = 2;
    public static final int BIG_PIC = 3;


    /**
     * error view type, when the view type can not be found from this adapter , return this
     */
    public static final int TYPE_NOT_FOUND = -404;

    /**
     * default/.xml defined view type
     */
    private static final int DEFAULT_VIEW_TYPE = -0xff;

    /**
     * Maps view type to layout resource; filled lazily by addItemType, so it stays null until the
     * constructor registers the first type.
     */
    private SparseIntArray layouts;

    /**
     * SimpleDateFormat is not thread safe; this instance is shared by every bind, so it must only
     * be used on the thread that binds rows.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MainNewsAdapter(@Nullable List<ResponseInformationBean> data) {
        super(data);
        addItemType(RIGHT_PIC, R.layout.item_information_rightpic);
        addItemType(THREE_PIC, R.layout.item_information_threepic);
        addItemType(BIG_PIC, R.layout.item_information_bigpic);
        addItemType(ONLY_TEXT, R.layout.item_information_onlytext);

        // Registers the fallback layout under DEFAULT_VIEW_TYPE, so an item whose format fails to
        // parse still gets the text-only row instead of TYPE_NOT_FOUND.
        setDefaultViewTypeLayout(R.layout.item_information_onlytext);
    }

    /**
     * Returns TYPE_NOT_FOUND when the type was never registered; getDefItemViewType maps a format
     * value with no layout, for example 7, to DEFAULT_VIEW_TYPE so it never gets here.
     */
    private int getLayoutId(int viewType) {
        return layouts.get(viewType, TYPE_NOT_FOUND);
    }

    /**
     * Add one new view type  通过ViewType添加不同的view type
     *
     * @param layoutResId layoutResId
     * @param viewType    viewType
     */
    protected void addItemType(int viewType, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(viewType, layoutResId);
    }

    /**
     * Called when RecyclerView needs a new {@link BaseViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.  @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(BaseViewHolder, int)
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The layout id comes from the registered map, so every view type returned by
        // getDefItemViewType needs an addItemType entry first.
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    @Override
    protected int getDefItemViewType(int position) {
        // mData.get(position) assumes the position is already adjusted for any header rows the
        // base adapter adds.
        ResponseInformationBean item = mData.get(position);
        int headType = DEFAULT_VIEW_TYPE;
        try {
            // A null, empty or non-numeric format throws here and leaves the type at
            // DEFAULT_VIEW_TYPE; "3" gives BIG_PIC. A format with no registered layout falls back
            // to DEFAULT_VIEW_TYPE below.
            headType = Integer.valueOf(item.getInformationFormat());
        } catch (Exception e) {

        }
        if (layouts.indexOfKey(headType) < 0) headType = DEFAULT_VIEW_TYPE;
        return headType;
    }

    /**
     * Set the default view type layout. See {@link #DEFAULT_VIEW_TYPE}
     *
     * @param layoutResId layoutResId
     */
    protected void setDefaultViewTypeLayout(@LayoutRes int layoutResId) {
        addItemType(DEFAULT_VIEW_TYPE, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResponseInformationBean item) {
        // Stays empty when the tab matches none of the four cases, so such rows show no title
        // text.
        CharSequence title = "";
        // A null information type is treated as an unknown one, so the row still binds.
        String type = item.getInformationType() == null ? "" : item.getInformationType();
        // Switching on a String throws NullPointerException when the tab is null.
        switch (item.getInformationTab()) {
            case "0"://普通
                title = item.getInformationTitle();
                break;
            case "1"://推荐
                // The icon is placed before the title with one space between them, so the badge
                // reads as a prefix.
                title = new SpannableStringUtils.Builder()
                        .setDrawable(mContext.getResources().getDrawable(R.mipmap.ic_recommend), 2)
                        .append(" " + item.getInformationTitle())
                        .create();
                break;
            case "2"://热点
                title = new SpannableStringUtils.Builder()
                        .setDrawable(mContext.getResources().getDrawable(R.mipmap.ic_hot), 2)
                        .append(" " + item.getInformationTitle())
                        .create();
                break;
            case "3"://会议
                title = new SpannableStringUtils.Builder()
                        .setDrawable(mContext.getResources().getDrawable(R.mipmap.ic_meeting), 2)
                        .append(" " + item.getInformationTitle())
                        .create();
                break;
        }
        // DEFAULT_VIEW_TYPE and ONLY_TEXT share a branch because both use the same text-only
        // layout.
        switch (holder.getItemViewType()) {
            case DEFAULT_VIEW_TYPE:
            case ONLY_TEXT:
                holder.setText(R.id.tv_title, title);
                // Type "2" hides the comment and like counts; every other type, including unknown
                // ones and a null type, shows them.
                switch (type) {//区别类型
                    case "2":
                        holder.setGone(R.id.tv_num_comment, false);
                        holder.setGone(R.id.tv_num_agree, false);
                        // With a trade name the time reads like "Name  |  2020-01-01 08:30";
                        // without one it is only the formatted date.
                        holder.setText(R.id.tv_time,TextUtils.isEmpty(item.getInformationTradeName())?sdf.format(item.getReleaseDate()):item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        holder.setText(R.id.tv_content, item.getInformationSubTitle());
                        break;
                    default:
                        holder.setGone(R.id.tv_num_comment, true);
                        holder.setGone(R.id.tv_num_agree, true);
                        holder.setText(R.id.tv_num_comment, item.getCommentNum() + "");
                        holder.setText(R.id.tv_num_agree, item.getPraiseNum() + "");
                        holder.setText(R.id.tv_time,TextUtils.isEmpty(item.getInformationTradeName())?sdf.format(item.getReleaseDate()):item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        holder.setText(R.id.tv_content, item.getInformationSubTitle());
                        break;
                }

                break;
            case RIGHT_PIC:
                holder.setText(R.id.tv_title, title);
                switch (type) {//区别类型
                    case "2":
                        holder.setGone(R.id.tv_num_comment, false);
                        holder.setGone(R.id.tv_num_agree, false);
                        holder.setText(R.id.tv_time,TextUtils.isEmpty(item.getInformationTradeName())?sdf.format(item.getReleaseDate()):item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        holder.setText(R.id.tv_content, item.getInformationSubTitle());
                        break;
                    default:
                        holder.setGone(R.id.tv_num_comment, true);
                        holder.setGone(R.id.tv_num_agree, true);
                        holder.setText(R.id.tv_num_comment, item.getCommentNum() + "");
                        holder.setText(R.id.tv_num_agree, item.getPraiseNum() + "");
                        holder.setText(R.id.tv_time,TextUtils.isEmpty(item.getInformationTradeName())?sdf.format(item.getReleaseDate()):item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        holder.setText(R.id.tv_content, item.getInformationSubTitle());
                        break;
                }
                GlideUtils.loadImage(mContext,item.getFirstImg(),(ImageView)holder.getView(R.id.iv_cover),R.mipmap.ic_default_img_error,R.mipmap.ic_default_img_error);
                break;
            // The three-picture row loads each slot on its own, so a missing second or third image
            // falls back to the error drawable only in that slot.
            case THREE_PIC:
                holder.setText(R.id.tv_title, title);
                switch (type) {//区别类型
                    case "2":
                        holder.setGone(R.id.tv_num_comment, false);
                        holder.setGone(R.id.tv_num_agree, false);
                        holder.setText(R.id.tv_time,TextUtils.isEmpty(item.getInformationTradeName())?sdf.format(item.getReleaseDate()):item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));

                        break;
                    default:
                        holder.setGone(R.id.tv_num_comment, true);
                        holder.setGone(R.id.tv_num_agree, true);
                        holder.setText(R.id.tv_num_comment, item.getCommentNum() + "");
                        holder.setText(R.id.tv_num_agree, item.getPraiseNum() + "");
                        holder.setText(R.id.tv_time,TextUtils.isEmpty(item.getInformationTradeName())?sdf.format(item.getReleaseDate()):item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        break;
                }
                GlideUtils.loadImage(mContext, item.getFirstImg(),
                        (ImageView) holder.getView(R.id.iv_cover_1),
                        R.mipmap.ic_default_img_error,
                        R.mipmap.ic_default_img_error);
                GlideUtils.loadImage(mContext, item.getSecondImg(),
                        (ImageView) holder.getView(R.id.iv_cover_2),
                        R.mipmap.ic_default_img_error,
                        R.mipmap.ic_default_img_error);
                GlideUtils.loadImage(mContext, item.getThirdImg(),
                        (ImageView) holder.getView(R.id.iv_cover_3),
                        R.mipmap.ic_default_img_error,
                        R.mipmap.ic_default_img_error);
                break;
            case BIG_PIC:
                holder.setText(R.id.tv_title, title);
                switch (type) {//区别类型
                    case "2":
                        holder.setGone(R.id.tv_num_comment, false);
                        holder.setGone(R.id.tv_num_agree, false);
                        holder.setText(R.id.tv_time,TextUtils.isEmpty(item.getInformationTradeName())?sdf.format(item.getReleaseDate()):item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        break;
                    default:
                        holder.setGone(R.id.tv_num_comment, true);
                        holder.setGone(R.id.tv_num_agree, true);
                        holder.setText(R.id.tv_num_comment, item.getCommentNum() + "");
                        holder.setText(R.id.tv_num_agree, item.getPraiseNum() + "");
                        holder.setText(R.id.tv_time,TextUtils.isEmpty(item.getInformationTradeName())?sdf.format(item.getReleaseDate()):item.getInformationTradeName() + "  |  " + sdf.format(item.getReleaseDate()));
                        break;
                }
                GlideUtils.loadImage(mContext,item.getFirstImg(),(ImageView)holder.getView(R.id.iv_cover),R.mipmap.ic_default_img_error,R.mipmap.ic_default_img_error);
                break;
        }
    }
}
