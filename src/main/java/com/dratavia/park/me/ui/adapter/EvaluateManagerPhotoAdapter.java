/*
 * Shows one image per URL in a list of strings, loading each into the row's FrescoImageView; rows
 * have no click handling.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;

import java.text.ParseException;
import java.util.List;

/**
 * The pictures of one review, by URL.
 */
public class EvaluateManagerPhotoAdapter extends BaseAdapter<String, EvaluateManagerPhotoAdapter.PhotoViewHolder> {

    public EvaluateManagerPhotoAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public PhotoViewHolder getViewHolder(View view, int viewType) {
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindItem(PhotoViewHolder holder, String url, int position) throws ParseException {
        // An empty or null URL skips loading, so a recycled holder keeps showing the image of the
        // row it last held.
        if (!StringUtils.isEmpty(url)) {
            holder.imgEvaluatePhoto.setImageURL(url);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every position uses the same layout; viewType is ignored.
        return R.layout.layout_item_evaluate_photo;
    }

    static class PhotoViewHolder extends BaseViewHolder {
        @BindView(R.id.img_evaluate_photo)
        FrescoImageView imgEvaluatePhoto;

        PhotoViewHolder(View view) {
            super(view);
        }
    }
}
