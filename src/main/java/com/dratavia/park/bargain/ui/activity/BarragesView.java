/*
 * Scrolls bullet-style messages across the view using four text views that take entries from a
 * shared list in turn. setData stops any running animation, stores the list, and calls next().
 * next() hands the next entry to each of the four views that is not already animating. When an
 * animation ends, it hides its view and calls next() again, so the cycle repeats over the list
 * without end. Detaching from the window clears everything, which stops the cycle.
 */
package com.dratavia.park.bargain.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.park.R;
import com.dratavia.park.bargain.model.model.BargainBarrage;
import com.dratavia.park.utils.AnimatorUtil;

import java.util.List;
import java.util.Random;

public class BarragesView extends ConstraintLayout {
    private TextView tvBarrage1;
    private TextView tvBarrage2;
    private TextView tvBarrage3;
    private TextView tvBarrage4;

    private List<BargainBarrage> barrages;
    /**
     * Cursor into barrages, shared by all four views; it wraps to zero past the last entry and is
     * reset by clear.
     */
    private int currentIndex = 0;

    public BarragesView(Context context) {
        this(context, null);
    }

    public BarragesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarragesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_barrages, this, true);
        tvBarrage1 = (TextView) findViewById(R.id.tv_barrage1);
        tvBarrage2 = (TextView) findViewById(R.id.tv_barrage2);
        tvBarrage3 = (TextView) findViewById(R.id.tv_barrage3);
        tvBarrage4 = (TextView) findViewById(R.id.tv_barrage4);
    }

    /**
     * Passing null or an empty list leaves all four views hidden and idle, because next() returns
     * at once.
     */
    public void setData(List<BargainBarrage> barrages) {
        clear();
        this.barrages = barrages;
        next();
    }


    private void next() {
        if (barrages == null || barrages.isEmpty()) {
            return;
        }
        // Example: with three entries and all views idle, views one to three take entries 0, 1 and
        // 2, and view four wraps back to entry 0.
        startAndCheck(tvBarrage1);
        startAndCheck(tvBarrage2);
        startAndCheck(tvBarrage3);
        startAndCheck(tvBarrage4);
    }

    private void startAndCheck(TextView textView) {
        if (currentIndex >= barrages.size()) {
            currentIndex = 0;
        }
        Object tag = textView.getTag();
        if (tag != null) {
            ObjectAnimator objectAnimator = (ObjectAnimator) tag;
            // A view whose animator is waiting out its start delay or still moving keeps its
            // current entry and does not consume an index.
            if (objectAnimator.isStarted() || objectAnimator.isRunning()) {
                return;
            }
        }
        BargainBarrage data = barrages.get(currentIndex);
        currentIndex++;
        getAnimator(textView, (int) setBarrageText(textView, data)).start();
    }

    private ObjectAnimator getAnimator(final TextView textView, int width) {
        // The travel distance is the screen width plus the padded text width. For example, a
        // 1080-pixel screen and a width of 380 move the view from 0 to -1460 over 5000 ms.
        int toX = DensityUtils.getScreenW(getContext()) + width;
        final ObjectAnimator objectAnimator = AnimatorUtil.translationXAnimator(textView,
                5000, new LinearInterpolator(), new float[]{0, -toX});
        // A random delay of 0 to 1999 ms staggers the four views.
        objectAnimator.setStartDelay(new Random().nextInt(2000));
        objectAnimator.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                textView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                textView.setVisibility(INVISIBLE);
                next();
            }
        });
        textView.setTag(objectAnimator);
        return objectAnimator;
    }


    private float setBarrageText(TextView textView, BargainBarrage data) {
        int drawable = R.drawable.icon_16_bullet_screen_01;
        String text = "";
        switch (data.getType()) {
            case 0:
                text = String.format(getResources().getString(R.string.bargain_barrage_type0), data.getNickname());
                break;
            case 1:
                text = String.format(getResources().getString(R.string.bargain_barrage_type1), data.getNickname(), data.getPrice());
                drawable = R.drawable.icon_16_bullet_screen_02;
                break;
            default:
                text = data.getText();
                break;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        textView.setText(text);
        // Returns the measured text width plus 80 pixels. Types other than 0 and 1 show the
        // entry's own text with the first icon.
        return textView.getPaint().measureText(text) + 80;
    }

    private void clear() {
        currentIndex = 0;
        barrages = null;
        tvBarrage1.setVisibility(INVISIBLE);
        tvBarrage2.setVisibility(INVISIBLE);
        tvBarrage3.setVisibility(INVISIBLE);
        tvBarrage4.setVisibility(INVISIBLE);

        stop(tvBarrage1);
        stop(tvBarrage2);
        stop(tvBarrage3);
        stop(tvBarrage4);
        invalidate();
    }

    private void stop(TextView tvBarrage) {
        if (tvBarrage.getTag() != null) {
            ObjectAnimator objectAnimator = (ObjectAnimator) tvBarrage.getTag();
            // Listeners are removed before cancel because cancel would otherwise deliver
            // onAnimationEnd, and its next() call would start a new animation in the middle of
            // clearing.
            objectAnimator.removeAllListeners();
            objectAnimator.cancel();
            tvBarrage.setTag(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }

}
