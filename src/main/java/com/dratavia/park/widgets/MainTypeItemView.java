/*
 * Builds a compound tile that shows an icon above or beside a label. At construction it reads the
 * drawable and text from XML attributes, inflates the item layout and shows both. The public
 * setters then let callers replace the image from a URL, an asset or a resource, and replace the
 * label.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavia.park.R;

public class MainTypeItemView extends LinearLayout {

	private String mText;
	private Drawable mDrawable;
	private Context mContext;
	private ParkFrescoImageView mImageView;
	private TextView mTextView;

	public MainTypeItemView(Context context) {
		this(context, null);
	}

	public MainTypeItemView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MainTypeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		// Reads the attributes by index rather than by attribute id, so this depends on the
		// drawable being declared first and the text second in the MainTypeItem styleable.
		TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.MainTypeItem);
		mDrawable = typedArray.getDrawable(0);
		mText = typedArray.getString(1);
		typedArray.recycle();
		// Inflated with no parent, so the layout's own root params are dropped and the centered,
		// full-width params below take their place.
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_main_type_item, null);
		LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		addView(inflate, layoutParams);

		mImageView = (ParkFrescoImageView) inflate.findViewById(R.id.iv_image);
		mTextView = (TextView) inflate.findViewById(R.id.tv_text);

		mImageView.setImageDrawable(mDrawable);
		mTextView.setText(mText);
	}

	/**
	 * A null or empty URL is ignored and leaves whatever image is already showing, such as the
	 * drawable from XML.
	 */
	public void setImageUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			mImageView.setImageURL(url);
		}
	}

	public void setImageAssetsRes(String res) {
		mImageView.setImageAssetsRes(res);
	}

	public void setImageRes(int res) {
		mImageView.setImageRes(res);
	}

	public void setText(String text) {
		mTextView.setText(text);
	}
}
