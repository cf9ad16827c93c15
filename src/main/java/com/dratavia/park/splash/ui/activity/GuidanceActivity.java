/*
 * Fills a ViewPager with one centered text page per entry of the guide_pages string array, colors
 * each from guide_page_colors, and shows the start button only while the last page is selected.
 * The button opens MainActivity and finishes this screen, so back does not return to the guide.
 */
package com.dratavia.park.splash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;
import com.dratavia.park.main.ui.activity.MainActivity;

/**
 * 引导页: shown once, on the first start. The user swipes through the guide pages; the last one
 * shows the button that opens MainActivity.
 */
public class GuidanceActivity extends PTActivity {

    private ViewPager vpGuide;
    private TextView tvStart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guidance;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        tvStart = (TextView) findViewById(R.id.tv_start);
        final String[] pages = getResources().getStringArray(R.array.guide_pages);
        final int[] colors = getResources().getIntArray(R.array.guide_page_colors);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuidanceActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(22);
                page.setText(pages[position]);
                // Colors cycle when there are fewer colors than pages: with 2 colors, position 2
                // takes colors[0]; the colors array must not be empty.
                page.setBackgroundColor(colors[position % colors.length]);
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are made on demand and removed when they leave the range the pager keeps;
                // object is the TextView that instantiateItem returned.
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 pages the button shows only at position 2 and hides again on swiping
                // back.
                tvStart.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the first page shown, so a one-page guide must show the
        // button here.
        tvStart.setVisibility(pages.length == 1 ? View.VISIBLE : View.GONE);
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuidanceActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
