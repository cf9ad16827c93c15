/*
 * Shows one cart header row whose look depends on the type code given at construction. The same
 * code is returned as the view type and selects, at bind time, which one of three sections of the
 * shared title layout is visible. Binding first attaches the annotated fields to the row's views
 * and then toggles their visibility and text.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

/**
 * The annotated view fields belong to the adapter, not the holder, so they point at whichever row
 * was bound last and are only meaningful inside the bind call that set them.
 */
public class CartTextHeaderAdapter extends BaseSubAdapter {
	/**
	 * The type code drives both the view type and the bind switch, so one adapter instance always
	 * renders a single header variant.
	 */
	private int type;
	private Context context;
	@BindView(R.id.tv_item_left_title)
	TextView tvItemLeftTitle;
	@BindView(R.id.ll_head_title_invalid_shop)
	LinearLayout llHeadTitleInvalidShop;
	@BindView(R.id.img_cart_empty)
	ImageView imgCartEmpty;
	@BindView(R.id.btn_item_right_title)
	Button btnItemRightTitle;
	@BindView(R.id.rl_head_title_cart_empty)
	RelativeLayout rlHeadTitleCartEmpty;
	@BindView(R.id.tv_item_middle_title)
	TextView tvItemMiddleTitle;
	@BindView(R.id.ll_guess_you_like)
	LinearLayout llGuessYouLike;

	public CartTextHeaderAdapter(Context context, LayoutHelper layoutHelper, int type) {
		// Passes 1 as the count argument to the base adapter.
		super(context, layoutHelper, 1);
		this.context = context;
		this.type = type;
	}


	@Override
	public int getItemViewType(int position) {
		return type;
	}

	@Override
	public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		partView = mLayoutInflater.inflate(R.layout.layout_item_cart_title, parent, false);
		holder = new BaseSubViewHolder(partView);
		return holder;
	}

	@Override
	protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
		// Binding must come before the switch, because every case writes to the bound fields.
		ButterKnife.bind(this, holder.itemView);
		// Each case shows its own section and hides the other two. A type code not listed here
		// leaves visibility as inflated.
		switch (type) {
			case 517://购物车页面空白Header
				rlHeadTitleCartEmpty.setVisibility(View.VISIBLE);
				llHeadTitleInvalidShop.setVisibility(View.GONE);
				llGuessYouLike.setVisibility(View.GONE);
				btnItemRightTitle.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, MainActivity.class);
						context.startActivity(intent);
						// The event posts code 0 with this tag right after starting the main
						// screen.
						EventBusUtils.post(0, "go_select_fragment");
					}
				});
				break;
			case 519:
				llHeadTitleInvalidShop.setVisibility(View.VISIBLE);
				rlHeadTitleCartEmpty.setVisibility(View.GONE);
				llGuessYouLike.setVisibility(View.GONE);
				break;
			case 518:
				// Cases 518 and 522 share the same section and differ only in the middle title
				// text.
				tvItemMiddleTitle.setText(context.getResources().getText(R.string.guess_you_like));
				llGuessYouLike.setVisibility(View.VISIBLE);
				rlHeadTitleCartEmpty.setVisibility(View.GONE);
				llHeadTitleInvalidShop.setVisibility(View.GONE);
				break;
			case 522:
				tvItemMiddleTitle.setText(context.getResources().getText(R.string.global_extra_discount));
				llGuessYouLike.setVisibility(View.VISIBLE);
				rlHeadTitleCartEmpty.setVisibility(View.GONE);
				llHeadTitleInvalidShop.setVisibility(View.GONE);
				break;
		}
	}
}
