/*
 * Extends the shared Fresco image view with app-wide defaults. It builds a new drawee hierarchy in
 * every constructor and installs it in place of the existing one. The new hierarchy has a fade-in,
 * center-crop scaling, a white placeholder, a failure image and an animated loading indicator.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class ParkFrescoImageView extends FrescoImageView {

	private Context mContext;

	public ParkFrescoImageView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public ParkFrescoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public ParkFrescoImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	private void init() {
		GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(mContext.getResources());
		// The frame animation is started here so it is already running when the hierarchy shows it
		// as the progress image.
		AnimationDrawable loadAnim = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_fresco_load);
		loadAnim.start();
		// Copies the rounding params from the current hierarchy, so rounding set before this call
		// survives when the new hierarchy replaces it.
		GenericDraweeHierarchy hierarchy = builder.setFadeDuration(500).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setPlaceholderImage(new ColorDrawable(Color.WHITE)).setFailureImage(R.drawable.img_pic_loading_fail, ScalingUtils.ScaleType.CENTER).setProgressBarImage(loadAnim).setRoundingParams(getHierarchy().getRoundingParams()).build();
		setHierarchy(hierarchy);
	}
}
