/*
 * Shows a quantity stepper with minus and plus buttons around a number, bound with ButterKnife
 * from an inflated layout. The count starts at 1. Minus never takes it below 1 and is greyed out
 * there. Plus stops at max and shows a toast instead. Each accepted tap updates the label and
 * reports the new count to the optional listener. The measured size is always taken from the width
 * and height fields in dp, which resize can change.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;

public class NumControlView extends FrameLayout {

	/**
	 * Receives the count after a tap has changed it, or after a minus tap at 1, with the resulting
	 * value.
	 */
	public interface OnClickListener {
		void plus(int num);

		void minus(int num);
	}

	private static final int DEFAULT_WIDTH = 160;
	private static final int DEFAULT_HEIGHT = 40;

	@BindView(R.id.ivBtn_minus)
	ImageButton ivBtnMinus;

	@BindView(R.id.ivBtn_plus)
	ImageButton ivBtnPlus;

	@BindView(R.id.tv_num)
	TextView tvNum;

	private int num = 1;
	private int max = 99;
	private String message = "已超出库存";

	private int width = DEFAULT_WIDTH;
	private	int height = DEFAULT_HEIGHT;

	private Context mContext;
	private OnClickListener onClickListener;

	public NumControlView(@NonNull Context context) {
		super(context);
		mContext = context;
		init();
	}

	public NumControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public NumControlView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	public void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		//设置控件默认宽高
		setMeasuredDimension(DensityUtils.dp2px(mContext, width), DensityUtils.dp2px(mContext, height));

	}

	private void init() {
		View mView = LayoutInflater.from(mContext).inflate(R.layout.view_product_num_control, null);
		ButterKnife.bind(this, mView);
		addView(mView);
		tvNum.setText("" + num);
		// The count starts at 1, so minus starts disabled.
		ivBtnMinus.setClickable(false);
		ivBtnPlus.setClickable(true);
	}

	@OnClick({R.id.ivBtn_minus, R.id.ivBtn_plus})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ivBtn_minus:
				// The count never drops below 1. Once it reaches 1, minus is disabled and greyed,
				// yet the listener is still called with the current value.
				if (num > 1) {
					num--;
				}
				if (num <= 1) {
					ivBtnMinus.setClickable(false);
					ivBtnMinus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_12_minus_dis));
				}
				if (onClickListener != null) {
					onClickListener.minus(num);
				}
				break;

			case R.id.ivBtn_plus:
				// Increments first, then rolls back if the limit is passed. For example, with max
				// 5 and num 5, num becomes 6, then 5 again. A toast is shown and the method
				// returns before the listener and the label update.
				num++;
				if (num > max) {
					num = num - 1 > 0 ? num - 1 : 0;
					ToastUtils.showToast(mContext, message, 0);
					return;
				} else if (num > 1) {
					ivBtnMinus.setClickable(true);
					ivBtnMinus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_12_minus_nor));
					ivBtnPlus.setClickable(true);
				}
				if (onClickListener != null) {
					onClickListener.plus(num);
				}
				break;
		}

		// Only accepted changes reach this point; the rejected-plus path has already returned.
		tvNum.setText("" + num);
	}

	public void reset() {
		setNum(1);
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Takes the value as given without checking it against max. The minus state follows whether
	 * the value is above 1.
	 */
	public void setNum(int num) {
		this.num = num;
		tvNum.setText("" + num);
		if (num > 1) {
			ivBtnMinus.setClickable(true);
			ivBtnMinus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_12_minus_nor));
		} else {
			ivBtnMinus.setClickable(false);
			ivBtnMinus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_12_minus_dis));
		}
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getNum() {
		return num;
	}

	public int getMax() {
		return max;
	}

	/**
	 * The text size scales linearly from 18 at the default width using integer division. For
	 * example, width 80 gives 18*80/160 = 9, and width 100 gives 11.
	 */
	public void resize(int width , int height) {
		this.width  = width;
		this.height = height;

		tvNum.setTextSize(18*width/DEFAULT_WIDTH);
		invalidate();
	}
}
