/*
 * Runs the invite-a-friend screen: a list of user tasks below an inflated header that holds two
 * invite buttons and the invited-friends count. onViewCreated builds a share URL from the current
 * uid, sets up the header, adapter and share sheet, then asks the presenter for invite statistics
 * and tasks, whose results come back through getUserInviteStatic and getUserTask. Tapping a task
 * asks the presenter to receive its gift, and clickPosition lets receiveGiftSuccess update that
 * row and show a dialog. Opening the protocol page lays a blurred snapshot over the screen, which
 * onResume removes.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.InviteFriendContract;
import com.dratavia.park.me.di.component.DaggerInviteFriendComponent;
import com.dratavia.park.me.di.module.InviteFriendModule;
import com.dratavia.park.me.model.entity.UserInviteStatic;
import com.dratavia.park.me.model.entity.UserTaskBean;
import com.dratavia.park.me.presenter.InviteFriendPresenter;
import com.dratavia.park.me.ui.adapter.UserTaskAdapter;
import com.dratavia.park.me.ui.view.InviteGetGiftDialog;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.share.ShareTools;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.FastBlur;

import java.util.List;

public class InviteFriendActivity extends PTNavMVPActivity<InviteFriendPresenter> implements InviteFriendContract.View {

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.rv_task)
    BaseRecyclerView rvTask;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;


    /**
     * Created once in initShare and reused for every tap on the invite-now button.
     */
    private ShareBottomFragment mShareBottomFragment;

    private UserTaskAdapter adapter;
    /**
     * Lives in the header inflated by initView, not in the activity layout, so it is looked up
     * there rather than bound; it is null until initView runs.
     */
    private TextView tvInvitedNum;
    /**
     * Data index of the latest tapped task, header not counted; only the most recent tap is kept
     * when receiveGiftSuccess reads it.
     */
    private int clickPosition;
    /**
     * Read by the share callbacks and the face-to-face button at click time; a uid of 42 gives
     * HTML_INVITATION_SHARE followed by "?uid=42".
     */
    private String shareUrl;
    /**
     * Built on the first successful gift and shown again on later ones.
     */
    private InviteGetGiftDialog mGetDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void injectComponent() {
        DaggerInviteFriendComponent.builder().appComponent(mApplication.getAppComponent())
                .inviteFriendModule(new InviteFriendModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Built before any listener can fire, because every share callback except onSinaWeibo and
        // the face-to-face intent use it.
        shareUrl = BaseApi.Url.HTML_INVITATION_SHARE + "?uid=" + AccountHelper.getCurrentUid();

        initView();
        initShare();
        // Both requests go out together; neither callback depends on the other's result.
        mPresenter.getUserInviteStatic();
        mPresenter.getUserTask();
    }

    @Override
    public boolean useElevationNavBar() {
        return false;
    }

    private void initView() {
        // Inflated with no parent because the adapter, not this layout, attaches it as the list
        // header.
        View view = LayoutInflater.from(mApplication).inflate(R.layout.layout_invite_friend_header, null);
        TextView tvInviteNow = (TextView) view.findViewById(R.id.tv_invite_now);
        tvInviteNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        TextView inviteOnFace = (TextView) view.findViewById(R.id.tv_invite_on_face);
        inviteOnFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InviteFriendActivity.this, InviteCardActivity.class);
                // The full share URL is sent under the "invite_code" key, not a separate code.
                intent.putExtra("invite_code", shareUrl);
                startActivity(intent);
            }
        });
        tvInvitedNum = (TextView) view.findViewById(R.id.tv_invited_num);

        // Starts with no data; getUserTask fills it with replaceAll.
        adapter = new UserTaskAdapter(this, null, new UserTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, UserTaskBean taskBean) {
                // Remembered so the success callback knows which row to change, since receiveGift
                // only receives the task id.
                clickPosition = i;
                mPresenter.receiveGift(taskBean.getTask_id());
            }
        });

        rvTask.setAdapter(adapter);
        // Adding the header shifts every task row down by one adapter position, which
        // receiveGiftSuccess accounts for.
        adapter.addHeaderView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the overlay added by onRightAction when the user comes back; on the first resume
        // there is no bitmap, so it only resets alpha and hides the view.
        hideBlurView();

    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        startActivity(new Intent(this, InviteProtocolActivity.class));
        // The 0 exit animation keeps this screen still while the protocol page animates in.
        overridePendingTransition(R.anim.anim_flash_open_activity, 0);
        // Called after starting the protocol page, so the snapshot is taken of this screen as it
        // is left.
        showBlurView();
    }

    @Override
    public void getUserTask(List<UserTaskBean> userTasks) {
        adapter.replaceAll(userTasks);
    }

    @Override
    public void getUserInviteStatic(UserInviteStatic inviteStatic) {
        // Only the register count from the statistics is shown.
        tvInvitedNum.setText("已邀请 " + inviteStatic.getRegister() + " 位好友");
    }

    @Override
    public void receiveGiftSuccess() {
        // Status 2 is set locally so the row redraws without reloading the task list.
        adapter.getItem(clickPosition).setTask_status(2);
        // +1 for the header view
        adapter.notifyItemChanged(clickPosition + 1);
        showGetGiftDialog();
    }

    @Override
    public void showErrorToast(String msg) {
        // A null or empty message falls back to the no-network text.
        ToastUtils.showToastShort(this,
                StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    private void initShare() {
        mShareBottomFragment = new ShareBottomFragment();
        mShareBottomFragment.setOnShareListener(new ShareBottomFragment.OnShareClickListener() {
            @Override
            public void onWechat() {
                // This and the next three callbacks share the same title, description, image and
                // shareUrl; the boolean picks which of the two targets each ShareTools method
                // uses.
                ShareTools.wechatWebShare(InviteFriendActivity.this, true,
                        "为你奉上150元新人红包，葡萄乐园给孩子准备了一份礼物啦！",
                        "幼升小，积木，魔方，还有孩子专属平板等科技潮流产品~让孩子享受科技的乐趣！",
                        "https://files.example/file/ff43fe27fe8c2096dddbfba45d369956fb5f037d.jpg",
                        shareUrl);
            }

            @Override
            public void onWechatFriend() {
                ShareTools.wechatWebShare(InviteFriendActivity.this, false,
                        "为你奉上150元新人红包，葡萄乐园给孩子准备了一份礼物啦！",
                        "幼升小，积木，魔方，还有孩子专属平板等科技潮流产品~让孩子享受科技的乐趣！",
                        "https://files.example/file/ff43fe27fe8c2096dddbfba45d369956fb5f037d.jpg",
                        shareUrl);

            }

            @Override
            public void onQQFriend() {
                ShareTools.OnQQZShare(InviteFriendActivity.this, true,
                        "为你奉上150元新人红包，葡萄乐园给孩子准备了一份礼物啦！",
                        "幼升小，积木，魔方，还有孩子专属平板等科技潮流产品~让孩子享受科技的乐趣！",
                        "https://files.example/file/ff43fe27fe8c2096dddbfba45d369956fb5f037d.jpg",
                        shareUrl);
            }

            @Override
            public void onQQZone() {
                ShareTools.OnQQZShare(InviteFriendActivity.this, false,
                        "为你奉上150元新人红包，葡萄乐园给孩子准备了一份礼物啦！",
                        "幼升小，积木，魔方，还有孩子专属平板等科技潮流产品~让孩子享受科技的乐趣！",
                        "https://files.example/file/ff43fe27fe8c2096dddbfba45d369956fb5f037d.jpg",
                        shareUrl);
            }

            @Override
            public void onSinaWeibo() {
                // Unlike the others, this call takes no description and shares a fixed site link
                // instead of shareUrl.
                ShareTools.OnWeiboShare(InviteFriendActivity.this,
                        "为你奉上150元新人红包，葡萄乐园给孩子准备了一份礼物啦！",
                        "https://files.example/file/ff43fe27fe8c2096dddbfba45d369956fb5f037d.jpg",
                        "http://www.park.example");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 显示分享
     *
     */
    private void showShareDialog() {
        // Skips show when the sheet already reports itself showing, so fast repeated taps do not
        // add it twice.
        if (!mShareBottomFragment.isShowing()) {
            mShareBottomFragment.show(getSupportFragmentManager(), "");
        }
    }

    public void showGetGiftDialog() {
        if (mGetDialog == null) {
            mGetDialog = new InviteGetGiftDialog.Builder(this)
                    .setTheme(R.style.transparent_dialog)
                    .setCanceledOnTouchOutside(false)
                    .setSureButton(new InviteGetGiftDialog.OnSureClickListener() {
                        @Override
                        public void onClick(InviteGetGiftDialog dialog) {
                            // Only dismisses; the dialog object is kept for the next successful
                            // gift.
                            mGetDialog.dismiss();
                        }
                    })
                    .build();
        }
        mGetDialog.show();
    }

    private void showBlurView() {
        // The layout is dimmed before the snapshot so the captured bitmap is dim too; the layout
        // then stays at 0.3 until hideBlurView resets it.
        rlMain.setAlpha(0.3f);
        Bitmap convertViewToBitmap = BitmapUtils.convertViewToBitmap(rlMain);
        // Blurs the snapshot with radius 25 before it is shown over the layout.
        Bitmap blur = FastBlur.apply(this, convertViewToBitmap, 25);
        ivBlur.setImageBitmap(blur);
        ivBlur.setVisibility(View.VISIBLE);
    }

    private void hideBlurView() {
        rlMain.setAlpha(1f);
        // Alpha is reset even when the view reference is gone.
        if (ivBlur == null) {
            return;
        }
        Drawable drawable = ivBlur.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                // Frees the blurred bitmap so repeated visits do not keep old snapshots; the
                // hidden view still points at it until showBlurView sets a new one before making
                // it visible.
                bitmap.recycle();
            }
        }
        ivBlur.setVisibility(View.GONE);
    }
}
