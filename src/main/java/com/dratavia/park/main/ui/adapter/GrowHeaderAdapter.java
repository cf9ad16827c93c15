/*
 * Shows a single header cell with four category buttons, whose labels come from a four-item list.
 * Each bind calls ButterKnife, which sets the four text fields and wires all four buttons to
 * onClick. Each click opens the matching screen and logs one event both to Umeng and to
 * PTDataUtil. The store button opens the sign-in screen instead when no account is logged in.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.grow.ui.activity.ProductStrategyActivity;
import com.dratavia.park.grow.ui.activity.ProfessionalEvaluationActivity;
import com.dratavia.park.grow.ui.activity.VRecommenededListActivity;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.store.ui.activity.StoreListActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现导航分类
 */
public class GrowHeaderAdapter extends BaseSubAdapter {

    @BindView(R.id.tv_learn)
    TextView tvLearn;           //学习
    @BindView(R.id.tv_test)
    TextView tvTest;            //测试
    @BindView(R.id.tv_strategy)
    TextView tvStrategy;        //攻略
    @BindView(R.id.tv_store)
    TextView tvStore;           //店铺

    private List<String> categoryList = new ArrayList<>();
    private List<String> categoryIds = new ArrayList<>();
    private Context mContext;

    public GrowHeaderAdapter(Context context, LayoutHelper helper, List<String> categoryList, List<String> categoryIds) {
        // The header is always exactly one cell.
        super(context, helper, 1); //第三个参数，view 的个数
        this.mContext = context;
        // The clear empties only the initial empty list. The next line replaces the field with the
        // caller's list itself, so later changes to that list appear on the next bind.
        this.categoryList.clear();
        this.categoryList = categoryList;
        this.categoryIds = categoryIds;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.grow_header, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    /**
     * ButterKnife connects these four IDs to this method during bind, so it must not be private.
     */
    @OnClick({R.id.tv_learn, R.id.tv_test, R.id.tv_strategy, R.id.tv_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_learn:     //学习
                Intent intentLearn = new Intent(mContext, VRecommenededListActivity.class);
                mContext.startActivity(intentLearn);
                MobclickAgent.onEvent(mContext, "Discover_v");
                PTDataUtil.addOpenInfo1("Discover_v", "");
                break;
            case R.id.tv_test:      //测试
                Intent intentTest = new Intent(mContext, ProfessionalEvaluationActivity.class);
                mContext.startActivity(intentTest);
                MobclickAgent.onEvent(mContext, "Discover_evaluation");
                PTDataUtil.addOpenInfo1("Discover_evaluation", "");
                break;
            case R.id.tv_strategy:  // 攻略
                Intent intentStrategy = new Intent(mContext, ProductStrategyActivity.class);
                mContext.startActivity(intentStrategy);
                MobclickAgent.onEvent(mContext, "Discover_raiders");
                PTDataUtil.addOpenInfo1("Discover_raiders", "");
                break;
            case R.id.tv_store:     //店铺
                // The store list is only for logged-in users; otherwise the sign-in screen opens.
                if (AccountHelper.isLogin()) {
                    Intent intentStore = new Intent(mContext, StoreListActivity.class);
                    mContext.startActivity(intentStore);
                } else {
                    Intent intent = new Intent(mContext, SignInFragmentActivity.class);
                    mContext.startActivity(intent);
                }
                // The store event is logged whether or not the user is logged in.
                MobclickAgent.onEvent(mContext, "Discover_store");
                PTDataUtil.addOpenInfo1("Discover_store", "");
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type, different from the one used by the grid adapter.
        return 0x2;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        ButterKnife.bind(this, holder.itemView);

        // Labels are set only for a list of exactly four, in the order learn, test, strategy,
        // store; a null list or any other size keeps the layout's own texts.
        if (categoryList != null && categoryList.size() == 4) {
            tvLearn.setText(categoryList.get(0));
            tvTest.setText(categoryList.get(1));
            tvStrategy.setText(categoryList.get(2));
            tvStore.setText(categoryList.get(3));
        }
    }
}
