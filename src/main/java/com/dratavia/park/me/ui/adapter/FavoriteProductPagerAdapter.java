/*
 * Supplies ViewPager pages for a FavoriteProduct: either one placeholder page or one card per
 * FavoriteProduct.HB entry. setData stores the model, copies its hb list into mItems and calls
 * notifyDataSetChanged. Because getItemPosition answers POSITION_NONE, every page is then
 * destroyed and rebuilt through instantiateItem. Each card shows the model's image, the entry's
 * creation time and amount, a state-dependent packet picture and text, and its front or back face
 * according to the entry's show flag. Taps open a product screen, show a SaveCodeDialog or post a
 * bus event.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.dratavia.library.utils.DateUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.FavoriteProduct;
import com.dratavia.park.me.ui.view.SaveCodeDialog;
import com.dratavia.park.product.ui.activity.ProductCatalogueActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteProductPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private FavoriteProduct    mModel;
    private List<FavoriteProduct.HB> mItems = new ArrayList<>();

    public FavoriteProductPagerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Show flags on the previous entries are cleared before the list is replaced. A null model or
     * a null hb list leaves mItems empty.
     */
    public void setData(FavoriteProduct model) {
        for (FavoriteProduct.HB item : mItems) {
            item.setShow(false);
        }
        this.mModel = model;
        mItems.clear();
        if (model != null && model.getHb() != null) {
            mItems.addAll(model.getHb());
        }
        notifyDataSetChanged();
    }

    /**
     * No model, or is_own equal to 0, gives exactly one placeholder page. Otherwise there is one
     * page per entry, which is zero pages when hb was empty.
     */
    @Override
    public int getCount() {
        if (mModel == null || mModel.getIs_own() == 0)
            return 1;
        return mItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Uses the same test as getCount, so position is used as an index into mItems only when
        // pages map one to one onto entries.
        if (mModel == null || mModel.getIs_own() == 0) {
            view = mLayoutInflater.inflate(R.layout.layout_collect_empty, null);
            ImageView obtain = (ImageView) view.findViewById(R.id.iv_obtain);
            obtain.setOnClickListener(obtainListener);
        } else {
            FavoriteProduct.HB item = getItem(position);
            boolean isShow = item.isShow();
            view = mLayoutInflater.inflate(R.layout.layout_collected_product_card_item, null);
            view.setTag(position);

            ConstraintLayout fore = (ConstraintLayout) view.findViewById(R.id.cl_fore);
            ConstraintLayout back = (ConstraintLayout) view.findViewById(R.id.cl_back);

            ParkFrescoImageView cardImage = (ParkFrescoImageView) view.findViewById(R.id.iv_card);
            cardImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            if (!TextUtils.isEmpty(mModel.getColours()))
                cardImage.setImageURL(mModel.getColours());
            ImageView code = (ImageView) view.findViewById(R.id.iv_code);
            code.setOnClickListener(codeListener);
            TextView timeText = (TextView) view.findViewById(R.id.tv_time);
            // create_time is seconds, scaled by 1000 to the milliseconds DateUtils formats.
            timeText.setText(DateUtils.millisecondToDate(item.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));

            ImageView envelope = (ImageView) view.findViewById(R.id.iv_red_envelope);
            TextView moneyText = (TextView) view.findViewById(R.id.tv_money);
            moneyText.setText(String.format(mContext.getString(R.string.price), item.getMoney()));
            ImageView sunshine = (ImageView) view.findViewById(R.id.iv_sunshine);
            ImageView boom = (ImageView) view.findViewById(R.id.iv_boom);
            TextView state = (TextView) view.findViewById(R.id.tv_state);
            // The entry state picks the packet display. States 2 and 5 show the lock picture and
            // an expiry text of 72 or 24 hours respectively; state 4 shows the open picture and
            // the received text. Any other state keeps the open picture and reveals boom, sunshine
            // and the code button, whose image is tips_03 for states 3 and 6 and tips_02
            // otherwise. For example, state 5 formats favorite_packet_expire with 24.
            int itemState = item.getState();
            int resId = R.drawable.img_red_packet_open;
            if (itemState == 2 || itemState == 5) {
                state.setVisibility(View.VISIBLE);
                int expireHour = itemState == 5 ? 24 : 72;
                state.setText(String.format(mContext.getString(R.string.favorite_packet_expire), expireHour));
                resId = R.drawable.img_red_packet_lock;
            } else if (itemState == 4) {
                state.setVisibility(View.VISIBLE);
                state.setText(mContext.getString(R.string.favorite_packet_received));
            } else {
                boom.setVisibility(View.VISIBLE);
                sunshine.setVisibility(View.VISIBLE);
                code.setVisibility(View.VISIBLE);
                if (itemState == 3 || itemState == 6) {
                    code.setImageResource(R.drawable.img_card_tips_03);
                } else {
                    code.setImageResource(R.drawable.img_card_tips_02);
                }
            }
            envelope.setImageResource(resId);
            view.setOnClickListener(packetClickListener);

            // The show flag selects the face. True makes the back opaque and visible and hides the
            // front; false does the reverse. Alpha and visibility are both set, so the rebuilt
            // page starts fully on one face.
            fore.setAlpha(isShow ? 0.0f : 1.0f);
            back.setAlpha(isShow ? 1.0f : 0.0f);
            fore.setVisibility(isShow ? View.GONE : View.VISIBLE);
            back.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        container.addView(view);
        return view;
    }

    /**
     * Attached only on the placeholder page. With a model it opens ProductDetailActivity for the
     * model's product_id as a string; with no model it opens ProductCatalogueActivity.
     */
    private View.OnClickListener obtainListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mModel != null) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("product_id", String.valueOf(mModel.getProduct_id()));
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, ProductCatalogueActivity.class);
                mContext.startActivity(intent);
            }
        }
    };

    private View.OnClickListener codeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new SaveCodeDialog(mContext).show();
        }
    };
    
    /**
     * A tap anywhere on a card posts an empty string tagged event_favorite_packet_click through
     * EventBusUtils, leaving the reaction to subscribers of that tag.
     */
    private View.OnClickListener packetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBusUtils.post("", "event_favorite_packet_click");
        }
    };

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as removed after notifyDataSetChanged.
     * destroyItem and instantiateItem then rebuild all pages, so new states and show flags appear.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    public FavoriteProduct.HB getItem(int position) {
        return mItems.get(position);
    }
}
