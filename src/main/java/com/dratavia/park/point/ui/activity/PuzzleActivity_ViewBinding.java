/*
 * Binds the puzzle screen's views onto the activity and sends every clickable one to the single
 * onViewClicked handler, which must branch on view id. Five type images are bound twice: once as
 * items of the tvTypes list and again as separate clickable views. A parallel list, tvTypesFlag,
 * holds the five matching flag images in the same order. unbind may be called once; it nulls every
 * field, including both lists, and detaches all ten listeners.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.puzzle.DragPuzzleLayout;
import com.dratavia.park.widgets.puzzle.PuzzleView;

/**
 * Binds PuzzleActivity's views and routes its click ids. unbind reverses it.
 */
public class PuzzleActivity_ViewBinding implements Unbinder {
  /**
   * Not null between construction and unbind.
   */
  private PuzzleActivity target;

  /**
   * Back has no field on the activity, so this reference is the only way unbind can reach its
   * listener.
   */
  private View viewIvBackView;
  private View ivRecordView;
  private View ivCompleteView;
  private View ivNextView;
  private View ivPreviousView;
  /**
   * The five type views also sit in target.tvTypes. These separate references let unbind remove
   * their listeners after that list is nulled.
   */
  private View viewIvTypeOneView;
  private View viewIvTypeTwoView;
  private View viewIvTypeThreeView;
  private View viewIvTypeFourView;
  private View viewIvTypeFiveView;

  @UiThread
  public PuzzleActivity_ViewBinding(PuzzleActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PuzzleActivity_ViewBinding(final PuzzleActivity target, View source) {
    this.target = target;

    View view;
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseRecyclerView.class);
    // The field name differs from the id: the DragPuzzleLayout is looked up under R.id.container.
    target.mPuzzleLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mPuzzleLayout'", DragPuzzleLayout.class);
    target.puzzle = Utils.findRequiredViewAsType(source, R.id.puzzle, "field 'puzzle'", PuzzleView.class);
    target.ivShine = Utils.findRequiredViewAsType(source, R.id.iv_shine, "field 'ivShine'", FrescoImageView.class);
    // ivComplete is cast to TextView, while the other controls are ImageViews, so the layout must
    // keep a TextView at iv_complete.
    view = Utils.findRequiredView(source, R.id.iv_complete, "field 'ivComplete' and method 'onViewClicked'");
    target.ivComplete = Utils.castView(view, R.id.iv_complete, "field 'ivComplete'", TextView.class);
    ivCompleteView = view;
    // Debounced, so a quick double tap on complete reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    ivRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
    target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
    ivPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listOf keeps argument order: index 0 is iv_type_one and index 4 is iv_type_five. Any code
    // reading tvTypes by index depends on this order.
    target.tvTypes = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_type_one, "field 'tvTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_type_two, "field 'tvTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_type_three, "field 'tvTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_type_four, "field 'tvTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_type_five, "field 'tvTypes'", ImageView.class));
    // Same five-slot order as tvTypes, so index i here is the flag for the image at index i there;
    // for example, index 2 pairs iv_type_three_flag with iv_type_three.
    target.tvTypesFlag = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_type_one_flag, "field 'tvTypesFlag'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_type_two_flag, "field 'tvTypesFlag'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_type_three_flag, "field 'tvTypesFlag'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_type_four_flag, "field 'tvTypesFlag'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_type_five_flag, "field 'tvTypesFlag'", ImageView.class));
    target.rlLoadFailed = Utils.findRequiredViewAsType(source, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
    // Bound for its click only; the activity has no field for the back view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_type_one is looked up again here for its listener; it is the same view as the first item
    // of tvTypes.
    view = Utils.findRequiredView(source, R.id.iv_type_one, "method 'onViewClicked'");
    viewIvTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_type_two, "method 'onViewClicked'");
    viewIvTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_type_three, "method 'onViewClicked'");
    viewIvTypeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_type_four, "method 'onViewClicked'");
    viewIvTypeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_type_five, "method 'onViewClicked'");
    viewIvTypeFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleActivity target = this.target;
    // Throws on a second call, so the activity must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuide = null;
    target.rvList = null;
    target.mPuzzleLayout = null;
    target.puzzle = null;
    target.ivShine = null;
    target.ivComplete = null;
    target.ivRecord = null;
    target.ivPrevious = null;
    target.ivNext = null;
    // Nulling the list fields drops the activity's hold on the type and flag views; the list
    // objects themselves are left as they were.
    target.tvTypes = null;
    target.tvTypesFlag = null;
    target.rlLoadFailed = null;

    // Listeners are removed from every clicked view, the five type views included, through the
    // separate references, since the lists are already null.
    viewIvBackView.setOnClickListener(null);
    viewIvBackView = null;
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
    ivCompleteView.setOnClickListener(null);
    ivCompleteView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    viewIvTypeOneView.setOnClickListener(null);
    viewIvTypeOneView = null;
    viewIvTypeTwoView.setOnClickListener(null);
    viewIvTypeTwoView = null;
    viewIvTypeThreeView.setOnClickListener(null);
    viewIvTypeThreeView = null;
    viewIvTypeFourView.setOnClickListener(null);
    viewIvTypeFourView = null;
    viewIvTypeFiveView.setOnClickListener(null);
    viewIvTypeFiveView = null;
  }
}
