/*
 * Fills list rows with StoreBean stores and wires each row's taps to screens and analytics.
 * getLayoutId names the row layout, getViewHolder wraps a row view in a StoreViewHolder, and
 * onBindItem fills one holder from one StoreBean. onBindItem sets every view on each bind,
 * including the empty and hidden cases, because holders are reused for other stores. Call taps are
 * handed to the OnItemClickListener given to setItemClickListener. Image, address and booking taps
 * start a screen or the map directly. Each tap logs one event to both MobclickAgent and
 * PTDataUtil.
 */
package com.dratavia.park.store.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.gallery.GalleryActivity;
import com.dratavia.park.store.model.model.ArticleBean;
import com.dratavia.park.store.model.model.StoreBean;
import com.dratavia.park.store.ui.activity.StoreBookingActivity;
import com.dratavia.park.utils.MapUtils;
import com.dratavia.park.utils.MyImageSpan;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.recycleview.RecycleAdapter;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.List;

public class StoreListAdapter extends RecycleAdapter<StoreBean> {


    /**
     * Receives the phone numbers when the call button is tapped. It may stay null, and then the
     * tap only logs analytics.
     */
    OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener clickListener){
        this.mItemClickListener = clickListener;
    }

    public StoreListAdapter(Context context, List<StoreBean> data) {
        super(context,data);
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final StoreBean storeBean, int position) throws ParseException {
        // A null entry leaves the holder untouched, so the holder keeps whatever a previous store
        // put in it.
        if(storeBean == null) return;
        StoreViewHolder storeHolder = (StoreViewHolder) holder;

        // An empty cover URL clears the drawable, so a reused row does not show another store's
        // picture.
        if(!StringUtils.isEmpty(storeBean.getCover_pic())) {
            storeHolder.ivImage.setImageURL(storeBean.getCover_pic());
        }else storeHolder.ivImage.setImageDrawable(null);

        // The flag icon and the gallery tap exist only when the store has at least one picture.
        // Otherwise both are removed, so a recycled row does not open an earlier store's gallery.
        if(storeBean.getPics() != null && storeBean.getPics().size() > 0){
            storeHolder.ivImageFlag.setVisibility(View.VISIBLE);
            storeHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GalleryActivity.class);
                    // The whole picture list is passed under the key gallery_pictures.
                    intent.putStringArrayListExtra("gallery_pictures",storeBean.getPics());
                    context.startActivity(intent);

                    MobclickAgent.onEvent(context,"Discover_store_image");
                    PTDataUtil.addOpenInfo1("Discover_store_image", "");

                }
            });
        }else {
            storeHolder.ivImageFlag.setVisibility(View.GONE);
            storeHolder.ivImage.setOnClickListener(null);
        }

        // When store_name is empty, the name view is cleared.
        if(!StringUtils.isEmpty(storeBean.getStore_name())) {
            // For stores tagged new_store, four spaces are appended and the badge image covers the
            // last three. For example, a 5-character name gives length 9 and a span from 6 to 9,
            // which leaves one plain space between the name and the badge.
            if (storeBean.getShow_tag().contains("new_store")) {
                MyImageSpan what = new MyImageSpan(context, R.drawable.icon_16_new_store);
                SpannableString spannableString = new SpannableString(storeBean.getStore_name() + "    ");
                spannableString.setSpan(what, spannableString.length() - 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                storeHolder.tvName.setText(spannableString);
            }else {
                storeHolder.tvName.setText(storeBean.getStore_name());
            }

        }else storeHolder.tvName.setText("");

        if(!StringUtils.isEmpty(storeBean.getBusiness_hours())) {
            storeHolder.tvTime.setText(storeBean.getBusiness_hours());
        }else storeHolder.tvTime.setText("");

        if(!StringUtils.isEmpty(storeBean.getAddress())) {
            storeHolder.tvAddress.setText(storeBean.getAddress());
        }else storeHolder.tvAddress.setText("");

        //门店功能特色
        List<ArticleBean> articleList = storeBean.getArticle_list();
        // Feature rows are shown only when the article list is non-empty.
        if(articleList != null && articleList.size() > 0){
            storeHolder.llStoreFeature.setVisibility(View.VISIBLE);
            // Old rows are removed first because the holder may have been filled for another
            // store. Without this, the features would pile up on each bind.
            storeHolder.llStoreFeature.removeAllViews();
            for(ArticleBean article : articleList){
                View view = LayoutInflater.from(context).inflate(R.layout.store_item_article_layout, null);
                TextView textView = (TextView)view.findViewById(R.id.tv_content);
                // Each row reads tag | title with only the tag coloured. For example, tag Wash and
                // title Free give a coloured Wash followed by " | Free".
                textView.setText(Html.fromHtml("<font color ='#8B49F6'>" + article.getTag() + "</font>"
                                + " | " + article.getTitle()));
                storeHolder.llStoreFeature.addView(view);
            }
        }else {
            storeHolder.llStoreFeature.setVisibility(View.GONE);
        }

        // Only status 1 makes booking available: red text and a tap that opens
        // StoreBookingActivity with the whole StoreBean under store_data.
        if(storeBean.getStore_status() == 1){
            storeHolder.tvAppoint.setTextColor(context.getResources().getColor(R.color.color_ED5564));
            storeHolder.tvAppoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StoreBookingActivity.class);
                    intent.putExtra("store_data", storeBean);
                    context.startActivity(intent);

                    MobclickAgent.onEvent(context, "Discover_store_order");
                    PTDataUtil.addOpenInfo1("Discover_store_order", "");
                }
            });
        }else {
            // Any other status greys the text and marks the view not clickable.
            storeHolder.tvAppoint.setClickable(false);
            storeHolder.tvAppoint.setTextColor(context.getResources().getColor(R.color.color_959595));
        }

        // The address tap always opens the map at the store's latitude and longitude, whatever the
        // other fields hold.
        storeHolder.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtils.openMap(context, storeBean.getPoint_latitude(), storeBean.getPoint_longitude());

                MobclickAgent.onEvent(context,"Discover_store_map");
                PTDataUtil.addOpenInfo1("Discover_store_map","");
            }
        });

        // The listener is attached for every store. When a tap gets through, the phone list is
        // handed on as it is, possibly null or empty.
        storeHolder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClickListener != null){
                    mItemClickListener.onCall(storeBean.getPhone());
                }

                MobclickAgent.onEvent(context,"Discover_store_contact");
                PTDataUtil.addOpenInfo1("Discover_store_contact","");

            }
        });
        //电话按钮
        if(storeBean.getPhone() != null && storeBean.getPhone().size() >= 1){
            // Clickability is set after setOnClickListener, because that call makes a view
            // clickable again. This way a store without phone numbers gets a grey, non-clickable
            // button even though a listener is attached.
            storeHolder.tvCall.setClickable(true);
            storeHolder.tvCall.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        }else {
            storeHolder.tvCall.setClickable(false);
            storeHolder.tvCall.setTextColor(context.getResources().getColor(R.color.color_959595));
        }


    }

    /**
     * Every row uses the same layout, whatever the view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.store_item_layout;
    }


    /**
     * Holds the row's views. StoreListAdapter$StoreViewHolder_ViewBinding fills these fields from
     * the BindView ids.
     */
    public static class StoreViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.iv_image_flag)
        ImageView ivImageFlag;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_store_feature)
        LinearLayout llStoreFeature;
        @BindView(R.id.tv_call)
        TextView tvCall;
        @BindView(R.id.tv_appoint)
        TextView tvAppoint;

        public StoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for the call button. The adapter passes the store's phone list on and does nothing
     * else with it.
     */
    public interface OnItemClickListener{
        /**
         * 拨打电话
         * @param phoneNums 电话号码
         */
        void onCall(List<String> phoneNums);

    }
}
