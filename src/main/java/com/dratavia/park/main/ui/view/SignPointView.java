/*
 * Draws one flip-clock digit from a top-half image and a bottom-half image, and animates from the
 * old digit to the new one with two extra flap views stacked over them. setData keeps the previous
 * digit and flips only when a real earlier digit differs from the new one. The top flap folds away
 * before the bottom flap unfolds. Listeners read mPoint when they fire, so a later setData during
 * a flip changes which digit the flip ends on.
 */
package com.dratavia.park.main.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dratavia.park.R;
import com.dratavia.park.utils.AnimatorUtil;

public class SignPointView extends RelativeLayout {

  /**
   * Indexed by the digit itself, so setData accepts only 0 to 9; any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  private static int[] topRes = new int[] {
      R.drawable.img_signing_board_0a,
      R.drawable.img_signing_board_1a,
      R.drawable.img_signing_board_2a,
      R.drawable.img_signing_board_3a,
      R.drawable.img_signing_board_4a,
      R.drawable.img_signing_board_5a,
      R.drawable.img_signing_board_6a,
      R.drawable.img_signing_board_7a,
      R.drawable.img_signing_board_8a,
      R.drawable.img_signing_board_9a
  };

  private static int[] bottomRes = new int[] {
      R.drawable.img_signing_board_0b,
      R.drawable.img_signing_board_1b,
      R.drawable.img_signing_board_2b,
      R.drawable.img_signing_board_3b,
      R.drawable.img_signing_board_4b,
      R.drawable.img_signing_board_5b,
      R.drawable.img_signing_board_6b,
      R.drawable.img_signing_board_7b,
      R.drawable.img_signing_board_8b,
      R.drawable.img_signing_board_9b
  };

  /**
   * -1 means no digit has been shown yet, so the first setData only draws the images and never
   * animates.
   */
  private int mPrePoint = -1;
  private int mPoint = -1;
  private ImageView ivTop;
  private ImageView ivBottom;
  private ImageView ivAnimTop;
  private ImageView ivAnimBottom;
  private ObjectAnimator topAnimator;
  private ObjectAnimator bottomAnimator;

  public SignPointView(Context context) {
    this(context, null);
  }

  public SignPointView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SignPointView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.layout_sign_member_point, this, true);
    ivTop = (ImageView) findViewById(R.id.iv_top);
    ivBottom = (ImageView) findViewById(R.id.iv_bottom);
    ivAnimTop = (ImageView) findViewById(R.id.iv_anim_top);
    ivAnimBottom = (ImageView) findViewById(R.id.iv_anim_bottom);
  }

  /**
   * duration is the start delay before the flip, not its length; each half always takes 300 ms.
   */
  public void setData(int point, long duration) {
    mPrePoint = mPoint;
    mPoint = point;
    if (mPrePoint >= 0 && mPrePoint != point) {
      startAnim(duration);
    } else {
      ivTop.setImageResource(topRes[mPoint]);
      ivBottom.setImageResource(bottomRes[mPoint]);
    }
  }

  private void startAnim(long duration) {
    // The old top half hinges on its bottom edge, which is the middle of the digit, and folds back
    // from 0 to -90 degrees, revealing the new top drawn underneath at the start.
    ivAnimTop.setPivotY(ivTop.getHeight());
    ivAnimTop.setImageResource(topRes[mPrePoint]);
    ivAnimTop.setVisibility(View.VISIBLE);
    topAnimator = ObjectAnimator.ofFloat(ivAnimTop, "rotationX", 0, -90f);
    topAnimator.addListener(new AnimatorUtil.SimpleAnimationListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        ivTop.setImageResource(topRes[mPoint]);
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        ivAnimTop.setVisibility(View.GONE);

        // The new bottom half hinges on its top edge and swings down from -90 to 0 over the old
        // bottom, which is replaced only after it lands.
        ivAnimBottom.setPivotY(0f);
        ivAnimBottom.setImageResource(bottomRes[mPoint]);
        ivAnimBottom.setRotationX(-90f);
        ivAnimBottom.setVisibility(View.VISIBLE);
        bottomAnimator = ObjectAnimator.ofFloat(ivAnimBottom, "rotationX", -90f, 0);
        bottomAnimator.addListener(new AnimatorUtil.SimpleAnimationListener() {
          @Override
          public void onAnimationEnd(Animator animator) {
            ivAnimBottom.setVisibility(View.GONE);
            ivBottom.setImageResource(bottomRes[mPoint]);
          }
        });
        bottomAnimator.setDuration(300l);
        bottomAnimator.start();
      }
    });
    topAnimator.setDuration(300l);
    topAnimator.setStartDelay(duration);
    topAnimator.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
    // otherwise start the bottom flap on a detached view.
    if (topAnimator != null) {
      topAnimator.removeAllListeners();
      topAnimator.cancel();
    }

    if (bottomAnimator != null) {
      bottomAnimator.removeAllListeners();
      bottomAnimator.cancel();
    }
  }
}
