/*
 * Lets the user manage subscribed channels in two three-column grids: the subscribed channels, led
 * by a fixed home tile, and the channels not yet subscribed. On create, getData loads this
 * device's subscriptions into editList. Only then does getAllTrade fill addList with every channel
 * minus those, so the two calls must run in that order. Tapping an unsubscribed channel, or the
 * close icon of a subscribed one in edit mode, moves the bean between the two lists and refreshes
 * both adapters. In edit mode a long press starts a drag that reorders editList; on destroy that
 * order is sent back to the server.
 */
package com.zendetro.jiaoma.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseTradeBean;
import com.zendetro.jiaoma.event.RefreshMainFragmentEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.AppUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class MySubscribeActivity extends BaseActivity {
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_add)
    RecyclerView recyclerViewAdd;
    /**
     * Set once by the edit button; when true, close icons show and a long press starts a drag, and
     * tapping a tile no longer closes the screen.
     */
    private boolean isEdit = false;
    private EditAdapter editAdapter;
    private BaseQuickAdapter addAdapter;
    private ItemTouchHelper itemTouchHelp;
    /**
     * Adapter position of the tile tapped to leave the screen, counting the home tile as 0; it
     * stays 0 if the screen is left any other way, and it is sent in the refresh event after
     * saving.
     */
    private int index = 0;
    /**
     * Set only when the subscription query returns SUCCESS or NO_DATA; while false, onDestroy
     * skips postData, so a load that ended with another status sends nothing back.
     */
    private boolean isLoaded = false;
    /**
     * Subscribed channels in display order; EditAdapter holds this same list and shows entry i at
     * adapter position i + 1.
     */
    private List<BaseTradeBean.DataBean.TradeBean> editList = new ArrayList<>();
    /**
     * Unsubscribed channels backing AddAdapter, filled only after the subscriptions have arrived.
     */
    private List<BaseTradeBean.DataBean.TradeBean> addList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscribe);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        initTopTitle("全部频道");
        editAdapter = new EditAdapter(this,editList);

        // Drag-only callback: the swipe flags are 0, so onSwiped is never reached, and long-press
        // dragging is off, so a drag starts only from the long-click listener in EditAdapter.
        itemTouchHelp = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The grid set below is a GridLayoutManager, so tiles can be dragged in all four
                // directions; the vertical-only branch covers any other layout.
                if (layoutManager instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.LEFT |
                            ItemTouchHelper.RIGHT |
                            ItemTouchHelper.UP |
                            ItemTouchHelper.DOWN;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags,0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//拖动的position
                int toPosition = target.getAdapterPosition();//目标position
                // Adapter positions are list indexes plus one because of the home tile; refusing
                // target 0 keeps the home tile first.
                if (toPosition == 0){
                    return false;
                }
                // Adjacent swaps shift the dragged bean one step at a time, turning adapter
                // positions into list indexes. For example, moving from 1 to 3 swaps indexes 0/1
                // and then 1/2, taking index 0 to index 2. Moving from 3 to 1 swaps 2/1 and then
                // 1/0, taking index 2 to index 0.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(editList,i - 1, i);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(editList,i - 1, i - 2);
                    }
                }
                // Moves the views to match the list without rebinding every item.
                editAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        itemTouchHelp.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(editAdapter);


        addAdapter = new AddAdapter(R.layout.item_add_subscribe, addList);
        addAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the tapped bean from the unsubscribed list to the end of the subscribed
                // list, then fully refreshes both grids.
                BaseTradeBean.DataBean.TradeBean tradeBean = addList.get(position);
                addList.remove(tradeBean);
                addAdapter.notifyDataSetChanged();
                editList.add(tradeBean);
                editAdapter.notifyDataSetChanged();
            }
        });
        recyclerViewAdd.setLayoutManager(new GridLayoutManager(this,3));
        recyclerViewAdd.setAdapter(addAdapter);
    }

    /**
     * Queries the subscriptions for this device and user. SUCCESS and NO_DATA both mark the list
     * loaded and chain to getAllTrade. Any other status leaves both lists empty and isLoaded
     * false. An exception while building the body is only printed.
     */
    private void getData() {
       try{
           JSONObject object = new JSONObject();
           object.put("deviceUniqueId", AppUtil.getDeviceId(this));
           object.put("loginUserId",LoginHelper.getUid(this));

           HttpUtil.postRequest(this, "jm-user-service/JmAppUserDeviceMeta/queryDeviceMeta", object , new LoadHandler() {
               @Override
               public void onSuccess(String data) {
                   BaseTradeBean baseTradeBean = GsonUtils.json2Bean(data, BaseTradeBean.class);
                   if ("SUCCESS".equals(baseTradeBean.getStatus())) {
                       editList.addAll(baseTradeBean.getData().getTrade());
                       editAdapter.notifyDataSetChanged();
                       isLoaded = true;
                       // Runs only after editList is filled, because getAllTrade subtracts it from
                       // the full channel list.
                       getAllTrade();

                   }else if ("NO_DATA".equals(baseTradeBean.getStatus()))  {
                       isLoaded = true;
                       getAllTrade();
                   }
               }
               @Override
               public void onFailure(Call<ResponseBody> call, Throwable t) {
                   if (t != null){
                       ViewUtils.commonShowToast(MySubscribeActivity.this,t.getMessage());
                   }

               }

               @Override
               public void onLogin() {

               }
           });
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    private void getAllTrade() {
        HttpUtil.getRequest(this, "jm-information-service/JmInformationTrade/findAllInformationTrade", new LoadHandler() {
            @Override
            public void onSuccess(String data) {
                BaseTradeBean baseTradeBean = GsonUtils.json2Bean(data, BaseTradeBean.class);
                List<BaseTradeBean.DataBean.TradeBean> allList = baseTradeBean.getData().getTrade();
                // removeAll matches by TradeBean.equals, so which channels are left out of the add
                // grid depends on that equality.
                allList.removeAll(editList);
                addList.addAll(allList);
                addAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (t != null){
                    ViewUtils.commonShowToast(MySubscribeActivity.this,t.getMessage());
                }

            }

            @Override
            public void onLogin() {

            }
        });
    }

    /**
     * Sends the device details and the subscribed channel ids, in display order, to the server. On
     * success it posts a RefreshMainFragmentEvent carrying index on the default EventBus.
     */
    private void postData() {


        try {
            JSONObject object = new JSONObject();
            object.put("deviceUniqueId", AppUtil.getDeviceId(this));
            object.put("loginUserId",LoginHelper.getUid(this));
            object.put("deviceOSName","Android");

            object.put("deviceOSVersion",android.os.Build.VERSION.RELEASE);
            object.put("deviceName",android.os.Build.MODEL);
            object.put("appVersion",AppUtil.getAppVersionCode());
            // Puts a comma after every id: ids 5 and 9 give "5,9,", which is trimmed below to
            // "5,9".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i< editList.size() ; i++ ){
                BaseTradeBean.DataBean.TradeBean   tradeBean = editList.get(i);
                stringBuilder.append(tradeBean.getTradeId() +",");

            }
            String tradeIds = stringBuilder.toString();


            // Put first so the key is present as an empty string when nothing is subscribed;
            // otherwise the put below replaces it with the trimmed value.
            object.put("tradeIds",tradeIds);
            if (!TextUtils.isEmpty(tradeIds)){
                tradeIds = tradeIds.substring(0, tradeIds.length() - 1);
                object.put("tradeIds",tradeIds);
            }
            HttpUtil.postRequest(this, "jm-user-service/JmAppUserDeviceMeta/submitDeviceMeta", object, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    EventBus.getDefault().post(new RefreshMainFragmentEvent(index));
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null){
                        ViewUtils.commonShowToast(MySubscribeActivity.this,t.getMessage());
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

    /**
     * The order is saved when the screen closes, once the subscriptions have loaded. This covers
     * every exit: tapping a channel, the finish button, or back.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isLoaded) {
            postData();
        }
    }

    /**
     * Grid adapter with one extra leading tile for home: the item count is the list size plus one,
     * and position p binds data entry p - 1.
     */
    class EditAdapter extends RecyclerView.Adapter<EditAdapter.VH>{
        private Context mContext;
        private List<BaseTradeBean.DataBean.TradeBean> data;

        public EditAdapter(Context context, List<BaseTradeBean.DataBean.TradeBean> list) {
            this.mContext = context;
            this.data = list != null ? list : new ArrayList<BaseTradeBean.DataBean.TradeBean>();
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_edit_subscribe,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull final VH holder, final int position) {
            // Position 0 is the fixed home tile: it is greyed, has no close icon, and the click
            // and long-click handlers below ignore it.
            if (position == 0) {
                holder.tv_subscribe.setText("首页");
                holder.tv_subscribe.setTextColor(Color.parseColor("#858B93"));
                holder.tv_subscribe.setBackgroundResource(R.drawable.shape_r20_white_858b93);
                holder.iv_close.setVisibility(View.GONE);
            } else {
                final BaseTradeBean.DataBean.TradeBean item = data.get(position - 1);
                holder.tv_subscribe.setText(item.getTradeName());
                holder.tv_subscribe.setTextColor(getResources().getColor(R.color.black));
                holder.tv_subscribe.setBackgroundResource(R.drawable.shape_r20_f6f7fa);
                if (isEdit) {
                    holder.iv_close.setVisibility(View.VISIBLE);
                }else {
                    holder.iv_close.setVisibility(View.GONE);
                }

                // Removes the bean by object rather than by position and returns it to the
                // unsubscribed grid; the icon is visible only in edit mode.
                holder.iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editList.remove(item);
                        editAdapter.notifyDataSetChanged();
                        addList.add(item);
                        addAdapter.notifyDataSetChanged();
                    }
                });
            }

            // Outside edit mode, tapping a channel records its position and closes the screen, and
            // onDestroy then saves and reports that index; tapping the home tile does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(!isEdit && position != 0){
                        index = position;
                        finish();
                    }
                }
            });

            // A long press starts a drag only in edit mode and only on channel tiles; otherwise it
            // returns false, leaving the event unconsumed.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(position != 0 && isEdit){
                        itemTouchHelp.startDrag(holder);
                        return true;
                    }else {
                        return false;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size() + 1;
        }

        public class VH extends RecyclerView.ViewHolder {
            private TextView tv_subscribe;
            private ImageView iv_close;
            public VH(View v) {
                super(v);
                tv_subscribe = v.findViewById(R.id.tv_subscribe);
                iv_close = v.findViewById(R.id.iv_close);
            }
        }
    }

    /**
     * Shows each unsubscribed channel with a grey plus sign before its name, rendered from an HTML
     * font tag.
     */
    class AddAdapter extends BaseQuickAdapter<BaseTradeBean.DataBean.TradeBean, BaseViewHolder> {

        public AddAdapter(int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseTradeBean.DataBean.TradeBean item) {
            Spanned spStr = Html.fromHtml("<font color='#858B93'>+</font>" + item.getTradeName());
            helper.setText(R.id.tv_subscribe,spStr);
        }
    }



    /**
     * The edit button works in two steps. The first tap enters edit mode, changes the hint and
     * button text, and rebinds the grid so the close icons show. The second tap closes the screen,
     * which leads to the save in onDestroy.
     */
    @OnClick({R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                    if (!isEdit){
                        isEdit = true;
                        tvHint.setText("拖动排序");
                        tvEdit.setText("完成");
                        editAdapter.notifyDataSetChanged();
                    }else {
                        finish();
                    }
                break;
        }
    }

}
