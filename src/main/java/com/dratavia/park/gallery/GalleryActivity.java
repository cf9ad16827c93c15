/*
 * Shows zoomable pictures from a list of URI strings passed in the intent, one ViewPager page per
 * picture, with an "index/total" label. onViewCreated reads the extras and sets up the pager, and
 * then initViewList builds the views, picks the starting page and keeps the label in step with
 * page changes. The activity finishes at once when the intent or the picture list is missing.
 */
package com.dratavia.park.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.common.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class GalleryActivity extends PTNavActivity {

    ViewPager galleryPager;
    ViewPagerAdapter mGalleryAdapter;
    /**
     * This is the list handed to the adapter, and initViewList fills it after setAdapter, which is
     * why notifyDataSetChanged follows.
     */
    List<View> mViewList = new ArrayList<>();
    int defaultIndex = 0;
    private int photoSize;
    @BindView(R.id.tv_photo_index)
    TextView tvPhotoIndex;
    ArrayList<String> allCommentPicture = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        if (getIntent() == null) {
            finish();
            return;
        }
        Intent intent = getIntent();
        // "gallery_pictures" must be a string ArrayList extra, and a missing extra returns null
        // and ends the activity.
        allCommentPicture = intent.getStringArrayListExtra("gallery_pictures");
        if (allCommentPicture == null) {
            finish();
            return;
        }
        // Zero-based start page, which defaults to the first picture.
        defaultIndex = intent.getIntExtra("gallery_pictures_default_select", 0);
        photoSize = allCommentPicture.size();
        galleryPager = (ViewPager) findViewById(R.id.vp_gallery);
        mGalleryAdapter = new ViewPagerAdapter(mViewList);
        galleryPager.setAdapter(mGalleryAdapter);
        // Puts a 10 pixel gap between pages.
        galleryPager.setPageMargin(10);

        initViewList();

    }

    private void initViewList() {

        for (int i = 0; i < allCommentPicture.size(); i++) {

            PhotoDraweeView draweeView = new PhotoDraweeView(this);
            // Each string is parsed as a URI and shown with FIT_CENTER scaling and an 800 ms fade.
            // A failure drawable, centred inside, replaces it when loading fails.
            draweeView.setPhotoUri(Uri.parse(allCommentPicture.get(i)));
            draweeView.setHierarchy(new GenericDraweeHierarchyBuilder(getResources())
                    .setFadeDuration(800)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setFailureImage(getResources().getDrawable(R.drawable.img_pic_loading_fail), ScalingUtils.ScaleType.CENTER_INSIDE)
                    .build());
            mViewList.add(draweeView);
        }

        galleryPager.setCurrentItem(defaultIndex);
        // The label is one-based, so defaultIndex 2 with 5 pictures reads "3/5".
        tvPhotoIndex.setText((defaultIndex + 1) + "/" + photoSize);
        mGalleryAdapter.notifyDataSetChanged();
        galleryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for every newly selected page, whether reached by a swipe or by
                // setCurrentItem, so the label follows the pager.
                tvPhotoIndex.setText((position + 1) + "/" + photoSize);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
