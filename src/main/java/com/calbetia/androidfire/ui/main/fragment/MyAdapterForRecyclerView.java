/*
 * Backs a vlayout grid in which each entry is a map whose "ItemTitle" and "ItemImage" values fill
 * item_home_grid. Tapping either the title or the image passes the title text to
 * startActivityInviteAgency. That method picks a screen, a toast or a QR code by matching the
 * exact text, so titles must equal its case labels. The "客户服务" case calls back into the
 * HomeMainFragment given to the constructor. Taps on the whole item view go separately to the
 * listener set through setOnItemClickListener.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.activity.MessageListActivity;
import com.calbetia.androidfire.ui.home.activity.InviteAgencyActivity;
import com.calbetia.androidfire.ui.main.adapter.MyItemClickListenerForRecyclerView;
import com.calbetia.androidfire.ui.me.activity.MyAgencyActivity;
import com.calbetia.androidfire.utils.SPUtils;
import com.calbetia.androidfire.utils.ToastUtils;
import com.calbetia.common.commonutils.ImageLoaderUtils;
import com.calbetia.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyAdapterForRecyclerView extends DelegateAdapter.Adapter<MyAdapterForRecyclerView.MainViewHolder> {
    private ArrayList<HashMap<String, Object>> listItem;
    private Context context;
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    /**
     * Must be non-null by the time a "客户服务" item is tapped, because that case calls it directly.
     */
    private HomeMainFragment mHomeMainFragment;
    // 自定义的监听器
    private MyItemClickListenerForRecyclerView myItemClickListener;

    public MyAdapterForRecyclerView(Context context, LayoutHelper layoutHelper, ArrayList<HashMap<String, Object>> listItem,HomeMainFragment homeMainFragment) {
        // Default item size is full parent width and 300 pixels high.
        this(context, layoutHelper, new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300), listItem,homeMainFragment);
    }

    public MyAdapterForRecyclerView(Context context, LayoutHelper layoutHelper, @NonNull RecyclerView.LayoutParams layoutParams, ArrayList<HashMap<String, Object>> listItem,HomeMainFragment homeMainFragment) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.listItem = listItem;
        this.mHomeMainFragment=homeMainFragment;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_grid, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the caller's helper, so the grid shape is decided by whoever builds this
        // adapter.
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        LogUtils.logd("JianfeiMaonBindViewHolder");
        // The cast requires the "ItemTitle" value to be a String, otherwise it throws
        // ClassCastException.
        holder.Text.setText((String) listItem.get(position).get("ItemTitle"));
        holder.Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed at bind time, and the map is read again at click time. If
                // the list changes without a rebind, the tap acts on whichever entry now sits at
                // that index.
                MyAdapterForRecyclerView.this.startActivityInviteAgency(listItem.get(position).get("ItemTitle").toString());
            }
        });

        // The "ItemImage" value must be non-null, since toString is called on it.
        ImageLoaderUtils.display(context, holder.image, listItem.get(position).get("ItemImage").toString());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAdapterForRecyclerView.this.startActivityInviteAgency(listItem.get(position).get("ItemTitle").toString());
            }
        });
    }

    /** 根据功能名称跳转到对应界面 */
    public void startActivityInviteAgency(String type) {
        // Matching is by exact string. A title that fits no case reaches default and the tap does
        // nothing.
        switch (type) {
            // 1.邀请经销商
            case "邀请经销商":
                //判断是否已经激活
                int level = (int) SPUtils.get(context, "level", 0);
                // A level of 0, which is also the default when nothing is stored, blocks inviting
                // with a toast. Any other value opens InviteAgencyActivity.
                if (level == 0) {
                    ToastUtils.showShortToast("你还没有购买首单套餐,暂时不能邀请经销商哦!");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InviteAgencyActivity.class);
                    context.startActivity(intent);
                }
                break;

            // 2.我的团队
            case "我的团队":
                // Unlike inviting, this case opens the team screen with no level check.
                Intent intent3 = new Intent();
                intent3.setClass(context, MyAgencyActivity.class);
                context.startActivity(intent3);
                break;

            // 3. 系统消息
            case "系统消息":
                Intent intentMessage = new Intent();
                intentMessage.setClass(context, MessageListActivity.class);
                context.startActivity(intentMessage);
                break;
            // 4. 客户服务，显示二维码
            case "客户服务":
                // Runs on the fragment passed in, not on the context.
                mHomeMainFragment.showQrcode();
                break;
            // 即将上线功能
            case "V币商城":
                // Only shows a toast, and no screen is opened.
                ToastUtils.showShortToast("敬请期待");
                break;
            default:
                break;

        }
    }

    @Override
    public int getItemCount() {
        LogUtils.logd("JianfeiMagetItemCount");
        // A null list counts as empty, so the grid shows no cells.
        return listItem == null ? 0 : listItem.size();
    }

    public void setOnItemClickListener(MyItemClickListenerForRecyclerView listener) {
        this.myItemClickListener = listener;
    }

    /** 自定义的ViewHolder，持有每个Item的的所有界面元素 */
    class MainViewHolder extends RecyclerView.ViewHolder {
        public TextView Text;
        public ImageView image;
        public MainViewHolder(View itemView) {
            super(itemView);
            Text = (TextView) itemView.findViewById(R.id.item_home_grid_TextView);
            image = (ImageView) itemView.findViewById(R.id.item_home_grid_ImageView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myItemClickListener != null) {
                        // Reports the holder's current position, which can differ from the one
                        // captured in onBindViewHolder.
                        myItemClickListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
        /**
         * Gives the same TextView as the public Text field.
         */
        public TextView getText() {
            return Text;
        }
    }

}
