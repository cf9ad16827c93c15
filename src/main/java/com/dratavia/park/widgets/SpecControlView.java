/*
 * Shows a product spec name above a quantity stepper, bound with ButterKnife. The count ranges
 * from 1 to max. max defaults to 99, and setNum caps it at 99. Both buttons are greyed out and
 * made unclickable through enableMinus and enablePlus whenever a step is impossible. Every button
 * tap reports the resulting count to the optional listener, even when the count is unchanged. The
 * spec area can carry a click listener and a tag for callers.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;

public class SpecControlView extends RelativeLayout {
	@BindView(R.id.ivBtn_minus)
	ImageButton ivBtnMinus;

	@BindView(R.id.ivBtn_plus)
	ImageButton ivBtnPlus;

	@BindView(R.id.tv_num)
	TextView tvNum;

	@BindView(R.id.tv_spec_name)
	TextView tvSpecName;

	@BindView(R.id.rl_spec_container)
	RelativeLayout rlSpecContainer;

	private int num = 1;
	private int max = 99;

	OnNumChangeListener mOnNumChangeListener;
	Context mContext;

	public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
		mOnNumChangeListener = onNumChangeListener;
	}

	public interface OnNumChangeListener {
		void onChange(int num);
	}

	public SpecControlView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public SpecControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public SpecControlView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	private void init() {
		View mView = LayoutInflater.from(mContext).inflate(R.layout.view_product_sepc_control, null);
		ButterKnife.bind(this, mView);
		addView(mView);
		tvNum.setText(String.valueOf(num));
		enableMinus(false);
		enablePlus(true);
	}

	@OnClick({R.id.ivBtn_minus, R.id.ivBtn_plus})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ivBtn_minus:
				// Decrements only above 1 and re-enables plus, since the count is now below max.
				// At 1 it just keeps minus disabled.
				if (num > 1) {
					num--;
					enableMinus(num > 1);
					if (num <= max) {
						enablePlus(true);
					}
				} else {
					enableMinus(false);
				}

				if(mOnNumChangeListener!=null){
					mOnNumChangeListener.onChange(num);
				}
				break;

			case R.id.ivBtn_plus:
				// At the limit the count stays put and a toast is shown. The per-order-limit
				// message is chosen when the count has reached 99, and the out-of-stock message
				// otherwise. Plus is then disabled.
				if (num < max) {
					num++;
					enableMinus(true);
					enablePlus(true);
				} else {
					String tip = "已超出库存";
					if (num >= 99) tip = "单品一次订购不能超过99个";
					ToastUtils.showToast(mContext, tip, 0);
					enablePlus(false);
					enableMinus(num > 1);
				}

				if(mOnNumChangeListener!=null) mOnNumChangeListener.onChange(num);
				break;
		}
		tvNum.setText(String.valueOf(num));

	}

	public void reset() {
		num = 1;
		tvNum.setText(String.valueOf(num));
		enableMinus(false);
		// Plus stays enabled only if max is above 1.
		enablePlus(num < max);
	}

	public void setSpecName(String sepcName) {
		tvSpecName.setText(sepcName);
	}

	public void setNum(int num, int max) {
		// Caps max at 99 and then the count at max. For example, setNum(120, 150) gives max 99 and
		// count 99, with minus enabled and plus disabled. Values below 1 are not raised.
		this.max = max > 99 ? 99 : max;
		this.num = num > this.max ? this.max : num;

		enableMinus(this.num > 1);
		enablePlus(this.num < this.max);
		tvNum.setText(String.valueOf(this.num));

	}

	public int getNum() {
		return num;
	}

	public void setSpecNameClickListener(OnClickListener listener) {
		rlSpecContainer.setOnClickListener(listener);
	}

	public void setSpecTag(Object o){
		rlSpecContainer.setTag(o);
	}

	/**
	 * Keeps clickability and the icon in step, using the normal icon when enabled and the disabled
	 * icon otherwise.
	 */
	private void enablePlus(boolean enable) {
		ivBtnPlus.setClickable(enable);
		int resId = enable ? R.drawable.icon_12_plus_nor : R.drawable.icon_12_plus_dis;
		ivBtnPlus.setImageDrawable(mContext.getResources().getDrawable(resId));
	}

	private void enableMinus(boolean enable) {
		ivBtnMinus.setClickable(enable);
		int resId = enable ? R.drawable.icon_12_minus_nor : R.drawable.icon_12_minus_dis;
		ivBtnMinus.setImageDrawable(mContext.getResources().getDrawable(resId));
	}

}
