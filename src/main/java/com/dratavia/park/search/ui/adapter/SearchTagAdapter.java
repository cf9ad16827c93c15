/*
 * Supplies a FlowLayout with one view per tag string. getView inflates layout_recommend_search and
 * sets the string as the text of its tv_item TextView.
 */
package com.dratavia.park.search.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratavia.park.R;
import com.dratavia.park.utils.flowlayout.FlowLayout;
import com.dratavia.park.utils.flowlayout.TagAdapter;

import java.util.List;

public class SearchTagAdapter extends TagAdapter<String> {

    private Context context;

    public SearchTagAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // Passing false leaves attaching to the FlowLayout while still using the parent for layout
        // parameters.
        View tagView = LayoutInflater.from(context).inflate(R.layout.layout_recommend_search,parent,false);
        TextView tvName = (TextView)tagView.findViewById(R.id.tv_item);
        tvName.setText(tag);
        return tagView;
    }
}
