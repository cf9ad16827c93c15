/*
 * Shows the result of a daily sign-in as a full-width dialog whose look and button text depend on
 * the type string passed in, and whose score is drawn one digit per SignPointView inside llScore.
 * The constructor picks the ribbon, pig and button text for success, failure or any other type,
 * then renders the digits through setPoint. On success a coin drops with a sound, then a "+" label
 * fades in and the stored score rises by 15, which makes setPoint flip only the digits that
 * changed. Taps on the action button are passed to an OnActionListener; taps elsewhere on the
 * container close the dialog.
 */
package com.dratavia.park.main.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.utils.AnimatorUtil;
import com.dratavia.park.widgets.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

public class SignDialog extends BasicDialog {

  @BindView(R.id.iv_boom)
  FrescoImageView ivBoom;
  @BindView(R.id.iv_sign_result)
  ImageView ivSignResult;
  @BindView(R.id.iv_sign_point)
  ImageView ivSignPoint;
  @BindView(R.id.iv_pig)
  ImageView ivPig;
  @BindView(R.id.tv_added_score)
  TextView tvAddedScore;
  @BindView(R.id.tv_action)
  TextView tvAction;
  @BindView(R.id.ll_score)
  LinearLayout llScore;

  private OnActionListener mOnActionListener;
  /**
   * Compared against "sign_in_success" and "sign_in_fail"; any other value, null included, gets
   * the third layout.
   */
  private String mType;
  /**
   * Score as a decimal digit string; setPoint draws it and startPointAnim replaces it with the
   * value plus 15.
   */
  private String mPoint;

  /**
   * Needs the bound views to exist once super returns, since it uses ivBoom and llScore right
   * away; the score is drawn before any branch runs, so all three layouts show it.
   */
  public SignDialog(Context context, String type, String point) {
    super(context, R.style.TransparentFullScreen);
    // The transparent full-screen style alone does not set the width, so the window is stretched
    // across the screen here.
    WindowManager.LayoutParams windowParams = getWindow().getAttributes();
    windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    getWindow().setAttributes(windowParams);
    ivBoom.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
    ivBoom.setImageRes(R.drawable.img_shine_y);
    mType = type;
    mPoint = point;

    setPoint();

    // Only the success case shows the coin, the added-score label and the shine, and only it
    // starts the coin drop.
    if ("sign_in_success".equals(mType)) {
      ivSignResult.setImageResource(R.drawable.img_signing_ribbon_suc);
      ivPig.setImageResource(R.drawable.img_signing_pig_suc);
      ivSignPoint.setVisibility(View.VISIBLE);
      tvAddedScore.setVisibility(View.VISIBLE);
      ivBoom.setVisibility(View.VISIBLE);
      tvAction.setText(mContext.getResources().getString(R.string.get_puzzle));
      startCoinAnim();
    } else {
      if ("sign_in_fail".equals(mType)) {
        ivSignResult.setImageResource(R.drawable.img_signing_ribbon_fal);
        ivPig.setImageResource(R.drawable.img_signing_pig_fal);
        ivSignPoint.setVisibility(View.GONE);
        tvAddedScore.setVisibility(View.GONE);
        ivBoom.setVisibility(View.GONE);
        tvAction.setText(mContext.getResources().getString(R.string.re_sign));
      } else {
        ivSignResult.setImageResource(R.drawable.img_signing_ribbon_yet);
        ivPig.setImageResource(R.drawable.img_signing_pig_suc);
        ivSignPoint.setVisibility(View.GONE);
        tvAddedScore.setVisibility(View.GONE);
        ivBoom.setVisibility(View.GONE);
        tvAction.setText(mContext.getResources().getString(R.string.get_puzzle));
      }
    }

    // On a success dialog, each tap on the pig drops the coin again and adds another 15 to the
    // shown total.
    ivPig.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if ("sign_in_success".equals(mType)) {
          startCoinAnim();
        }
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_sign_result;
  }

  public void setOnActionListener(OnActionListener onActionListener) {
    mOnActionListener = onActionListener;
  }

  /**
   * Failure asks the listener to retry the sign-in; success and any other type ask it to fetch the
   * puzzle. Nothing happens if no listener has been set.
   */
  @OnClick(R.id.tv_action)
  public void onAction() {
    if (mOnActionListener != null) {
      if ("sign_in_fail".equals(mType)) {
        mOnActionListener.onReSignIn(this);
      } else {
        mOnActionListener.onObtainPuzzle(this);
      }
    }
  }

  @OnClick(R.id.rl_container)
  public void onContainerClick() {
    dismiss();
  }

  /**
   * The bitmap is wrapped with this context's resources, so it is scaled for the screen density,
   * and replaces the root view's background.
   */
  public void setBlurBitmap(Bitmap bitmap) {
    BitmapDrawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
    mRootView.setBackground(drawable);
  }

  /**
   * Drops the coin 100dp with an accelerating curve over 500 ms after a 300 ms delay, then hands
   * off to startPointAnim.
   */
  private void startCoinAnim() {
    int h = DensityUtils.dp2px(getContext(), 100);
    ObjectAnimator pointAnim = AnimatorUtil.translationYAnimator(ivSignPoint, 0, h);
    pointAnim.setInterpolator(new AccelerateInterpolator());
    pointAnim.setDuration(500l);
    pointAnim.setStartDelay(300l);
    pointAnim.addListener(new AnimatorUtil.SimpleAnimationListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        // create returns null when the sound cannot be prepared, and then the animation runs
        // silent; a player that does start releases itself when playback ends.
        MediaPlayer player = MediaPlayer.create(getContext(), R.raw.sign);
        if (player != null) {
          player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
              mp.release();
            }
          });
          player.start();
        }
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // The coin is hidden once it lands, so the score animation runs alone.
        ivSignPoint.setVisibility(View.GONE);
        startPointAnim();
      }
    });
    pointAnim.start();
  }

  /**
   * tvAddedScore rises 22dp into place while fading from 0 to 1 alpha over 600 ms with a slowing
   * curve.
   */
  private void startPointAnim() {
    int h = DensityUtils.dp2px(getContext(), 22);
    ObjectAnimator translationAnimator = AnimatorUtil.translationYAnimator(tvAddedScore, h, 0);
    ObjectAnimator translationAnim = AnimatorUtil.alphaAnimator(tvAddedScore, 0, 1);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(translationAnimator, translationAnim);
    animatorSet.setInterpolator(new DecelerateInterpolator());
    animatorSet.setDuration(600l);
    animatorSet.start();

    // A null or non-numeric mPoint makes Integer.valueOf throw here, because the empty-string
    // check is only in setPoint.
    mPoint = String.valueOf(Integer.valueOf(mPoint) + 15);
    setPoint();
  }

  /**
   * Matches digits to views from the right. When llScore starts empty and mPoint is "120", three
   * views are added in order 1,2,0, then two zero views go in front, giving 0,0,1,2,0. If mPoint
   * later becomes "135", the views at positions 4, 3 and 2 get 5, 3 and 1 with delays of 300, 600
   * and 900 ms, and only the digits that changed flip.
   */
  private void setPoint() {
    if (TextUtils.isEmpty(mPoint)) {
      return;
    }

    int count = llScore.getChildCount();
    char[] points = mPoint.toCharArray();
    List<SignPointView> pointViewList = new ArrayList<>();

    for (int i = 0; i < count; i++) {
      pointViewList.add((SignPointView) llScore.getChildAt(i));
    }

    // When there are more digits than views, the leading extra digits get new views inserted at
    // the front with no delay, and the existing views keep the trailing digits.
    if (points.length > pointViewList.size()) {
      int diff = points.length - pointViewList.size();
      for (int i = 0; i < diff; i++) {
        addPointView(i, Integer.valueOf(String.valueOf(points[i])), 0l);
      }
    }

    int i = 0;
    // Stops at whichever runs out first, digits or views, so views to the left of the number keep
    // their old digit.
    while (points.length - i > 0
        && pointViewList.size() - i > 0) {
      SignPointView pointView = pointViewList.get(pointViewList.size() - i - 1);
      pointView.setData(Integer.valueOf(String.valueOf(points[points.length - i - 1])),
          300l * (i + 1));
      i++;
    }

    // The number of padding zeros is counted from the digit count, not the view count. When
    // llScore started empty, this pads the row to five views.
    if (llScore.getChildCount() < 5) {
      int diff = 5 - points.length;
      for (int j = 0; j < diff; j++) {
        addPointView(0, 0, 0l);
      }
    }
  }

  /**
   * The digit is set before the view is attached, so the first set only draws the images and does
   * not animate.
   */
  private void addPointView(int index, int point, long duration) {
    SignPointView pointView = new SignPointView(getContext());
    pointView.setData(point, duration);
    llScore.addView(pointView, index);
    // After addView with no params, the LinearLayout parent supplies its own default params, so
    // this cast holds. The code adds a 3dp gap on the right and centers each digit vertically.
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) pointView.getLayoutParams();
    layoutParams.rightMargin = DensityUtils.dp2px(mContext, 3);
    layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
    layoutParams.gravity = Gravity.CENTER_VERTICAL;
    pointView.setLayoutParams(layoutParams);
    pointView.requestLayout();
  }

  /**
   * Each callback receives this dialog so the caller can dismiss it.
   */
  public interface OnActionListener {

    void onObtainPuzzle(Dialog dialog);

    void onReSignIn(Dialog dialog);
  }
}
