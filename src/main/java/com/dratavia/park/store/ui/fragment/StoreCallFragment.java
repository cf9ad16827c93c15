/*
 * Shows a bottom sheet of contact actions built at run time: an optional row that copies the
 * weChat string to the clipboard, then one row per phone number that opens the dialer. Callers
 * fill phones and weChat through the setters, and resetView reads them to rebuild the rows in
 * llContainer, so values set later appear only on the next rebuild. Each row keeps its raw value
 * as the view tag, and its click listener reads the tag back rather than parsing the label.
 */
package com.dratavia.park.store.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreCallFragment extends PTBottomSheetFragment {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Holds its own copy of the numbers; resetView adds one row per entry, in list order.
     */
    private List<String> phones = new ArrayList<>();
    private String weChat = null;

    public void setPhones(List<String> list) {
        // A null or empty list is ignored, so numbers from an earlier call stay; a non-empty list
        // replaces them.
        if (list != null && list.size() > 0) {
            phones.clear();
            phones.addAll(list);
        }
    }

    public void setWeChat(String chat) {
        weChat = chat;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_store_call;
    }

    @Override
    public void initView() {

    }

    @Override
    public void resetView() {
        // Clearing first keeps repeated rebuilds from stacking duplicate rows.
        llContainer.removeAllViews();

        // One params object is shared by every row: 45 dp tall with a 10 dp top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 45.0F));
        params.setMargins(0, DensityUtils.dp2px(getContext(), 10.0F), 0, 0);

        if (!StringUtils.isEmpty(weChat)) {
            TextView wechat = getItemView("复制微信:" + weChat, weChat);
            // Index 0 puts the copy row above all phone rows.
            llContainer.addView(wechat, 0, params);

            wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag holds the bare value without the label prefix, so only that value is
                    // copied.
                    String wechat = (String) v.getTag();
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将内容放到系统剪贴板里。
                    cm.setText(wechat);
                    ToastUtils.showToastShort(getActivity(), getString(R.string.copy_wechat_success));
                }
            });
        }

        for (String tel : phones) {

            TextView phoneItemView = getItemView("拨打电话:" + tel, tel);
            llContainer.addView(phoneItemView, params);

            phoneItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打电话
                    String tel = (String) v.getTag();
                    // ACTION_DIAL fills the dialer with the number and leaves placing the call to
                    // the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }
    }

    private TextView getItemView(String text, String tag) {
        TextView itemView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 45.0F));
        params.setMargins(0, DensityUtils.dp2px(getContext(), 10.0F), 0, 0);
        itemView.setBackgroundColor(0xffffffff);
        itemView.setGravity(android.view.Gravity.CENTER);
        itemView.setTextColor(getContext().getResources().getColor(R.color.color_313131));
        itemView.setTextSize(16.0F);
        itemView.setText(text);
        itemView.setTag(tag);
        return itemView;
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        dismiss();
        switch (view.getId()) {

        }
    }
}
