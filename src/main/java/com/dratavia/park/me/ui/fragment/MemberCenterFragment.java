/*
 * Shows the privileges for one member level as a list and acts on a tapped privilege. When the
 * view is created, the level is read from the arguments, the presenter is asked for the privilege
 * lists, and an empty adapter is attached to the list view. getPrivilegeListSuccess later fills
 * the adapter with the list that matches the level. Tapping a row remembers its position and opens
 * a dialog whose confirm button claims the privilege, opens sign-in or member info, or returns to
 * the main screen. privilegeReceiveSuccess then marks the remembered row complete.
 */
package com.dratavia.park.me.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.me.contract.MemberCenterContract;
import com.dratavia.park.me.di.component.DaggerMemberCenterComponent;
import com.dratavia.park.me.di.module.MemberCenterModule;
import com.dratavia.park.me.model.entity.MemberGrowBean;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;
import com.dratavia.park.me.presenter.MemberCenterPresenter;
import com.dratavia.park.me.ui.activity.MemberInfoActivity;
import com.dratavia.park.me.ui.adapter.MemberPrivilegeAdapter;
import com.dratavia.park.me.ui.view.MemberPrivilegeDialog;
import com.dratavia.park.utils.AccountHelper;

/**
 * The member level arrives through the constructor, which keeps it in the arguments Bundle so
 * that a fragment the system recreates through the no-arg constructor keeps its level. The
 * annotation silences the lint check on non-default fragment constructors.
 */
@SuppressLint("ValidFragment")
public class MemberCenterFragment extends PTMVPLazyFragment<MemberCenterPresenter> implements MemberCenterContract.View {

    @BindView(R.id.rv_privilege)
    BaseRecyclerView rvPrivilege;

    /**
     * Position of the most recently tapped row. When a claim reply arrives,
     * privilegeReceiveSuccess updates whichever row this holds at that moment.
     */
    private int clickPrivilege;

    /**
     * Member level read from the arguments. It chooses the list in getPrivilegeListSuccess, where
     * only the values 1 to 5 fill the adapter.
     */
    private int memberLevel;

    private MemberPrivilegeAdapter privilegeAdapter;

    /**
     * The most recently opened dialog. Its confirm handler closes it, and a claim reply marks it
     * complete.
     */
    private MemberPrivilegeDialog privilegeDialog;

    public MemberCenterFragment() {
    }

    @SuppressLint("ValidFragment")
    public MemberCenterFragment(int memberLevel) {
        Bundle args = new Bundle();
        // initView reads the level back under this same key.
        args.putInt("member_level", memberLevel);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_center;
    }

    @Override
    protected void injectComponent() {
        // Builds the component from the app-wide component and a module that holds this view, then
        // injects the presenter that initView calls.
        DaggerMemberCenterComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .memberCenterModule(new MemberCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreateFinish(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(rootView, savedInstanceState);
        initView();
    }

    private void initView() {
        // The level is sent to the presenter as a string, so level 3 becomes "3".
        memberLevel = getArguments().getInt("member_level");
        mPresenter.getMemberPrivilegeList("" + memberLevel);

        // The adapter starts with a null list, so no rows show until getPrivilegeListSuccess
        // supplies them.
        privilegeAdapter = new MemberPrivilegeAdapter(getActivity(), null, new MemberPrivilegeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MemberPrivilegeListBean.MemberPrivilegeBean item) {
                clickPrivilege = position;
                showPrivilegeDialog(item);
            }
        });
        rvPrivilege.setAdapter(privilegeAdapter);
    }

    public void showPrivilegeDialog(MemberPrivilegeListBean.MemberPrivilegeBean item) {
        // The dialog closes on an outside touch and passes the shown bean back to the confirm
        // listener.
        privilegeDialog = new MemberPrivilegeDialog.Builder(getActivity())
                .setTheme(R.style.transparent_dialog)
                .setCanceledOnTouchOutside(true)
                .setPrivilegeBean(item)
                .setSureButton(new MemberPrivilegeDialog.OnSureClickListener() {
                    @Override
                    public void onClick(MemberPrivilegeDialog dialog, MemberPrivilegeListBean.MemberPrivilegeBean item) {
                        // The dialog is closed before any action. A type that matches none of the
                        // branches below only closes it.
                        privilegeDialog.dismiss();
                        // Gifts and coupons follow the same path. A signed-in user claims through
                        // the presenter with the privilege id as a string. A signed-out user gets
                        // the sign-in screen, which slides in from the bottom while this screen
                        // holds still.
                        if ("gifts".equals(item.getType())) {
                            if (AccountHelper.isLogin()) {
                                //领取・使用礼包
                                mPresenter.memberPrivilegeReceive(String.valueOf(item.getPrivilege_id()));
                            } else {
                                final Intent intent = new Intent(getActivity(), SignInFragmentActivity.class);
                                intent.putExtra("login_activity_finish_anim", true);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_hold_same);
                            }
                        } else if ("coupon".equals(item.getType())) {
                            if (AccountHelper.isLogin()) {
                                //领取・使用优惠券
                                mPresenter.memberPrivilegeReceive(String.valueOf(item.getPrivilege_id()));
                            } else {
                                final Intent intent = new Intent(getActivity(), SignInFragmentActivity.class);
                                intent.putExtra("login_activity_finish_anim", true);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_hold_same);
                            }
                        } else if ("user_birthday".equals(item.getType())) {
                            if (AccountHelper.isLogin()) {
                                final Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
                                startActivity(intent);
                            } else {
                                final Intent intent = new Intent(getActivity(), SignInFragmentActivity.class);
                                intent.putExtra("login_activity_finish_anim", true);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_hold_same);
                            }
                        } else if ("child_birthday".equals(item.getType())) {
                            if (AccountHelper.isLogin()) {
                                final Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
                                startActivity(intent);
                            } else {
                                final Intent intent = new Intent(getActivity(), SignInFragmentActivity.class);
                                intent.putExtra("login_activity_finish_anim", true);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_hold_same);
                            }
                        } else if ("integral".equals(item.getType())) {
                            // This type skips the sign-in check. It opens the main screen and
                            // posts event 0 with the tag go_select_fragment on the event bus.
                            final Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                            EventBusUtils.post(0, "go_select_fragment");
                        }
                    }
                })
                .build();
        privilegeDialog.show();
    }

    //按会员等级显示对应的权益列表
    @Override
    public void getPrivilegeListSuccess(MemberPrivilegeListBean data) {
        // Level 5 uses the diamond list, 4 gold, 3 silver, 2 brass and 1 ordinary. When the chosen
        // list is empty, the current rows stay as they are. For example, level 4 with an empty
        // gold list keeps showing what was already there.
        switch (memberLevel) {
            case 5:
                if (!ListUtils.isEmpty(data.getDiamond())) {
                    privilegeAdapter.replaceAll(data.getDiamond());
                }
                break;
            case 4:
                if (!ListUtils.isEmpty(data.getGold())) {
                    privilegeAdapter.replaceAll(data.getGold());
                }
                break;
            case 3:
                if (!ListUtils.isEmpty(data.getSilver())) {
                    privilegeAdapter.replaceAll(data.getSilver());
                }
                break;
            case 2:
                if (!ListUtils.isEmpty(data.getBrass())) {
                    privilegeAdapter.replaceAll(data.getBrass());
                }
                break;
            case 1:
                if (!ListUtils.isEmpty(data.getOrdinary())) {
                    privilegeAdapter.replaceAll(data.getOrdinary());
                }
                break;
        }
    }

    @Override
    public void getMemberGrowSuccess(MemberGrowBean data) {

    }

    @Override
    public void privilegeReceiveSuccess() {
        // Sets the remembered row's data to complete and redraws only that row. It then updates
        // the dialog if one has been opened.
        privilegeAdapter.getItem(clickPrivilege).setStatus("complete");
        privilegeAdapter.notifyItemChanged(clickPrivilege);
        if (privilegeDialog != null) {
            privilegeDialog.setStatusComplete();
        }
        ToastUtils.showToastShort(getActivity(), getString(R.string.privilege_receive_success));
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showErrorToast(String message) {
        // Falls back to the no-network text when the message is empty.
        ToastUtils.showToastShort(getActivity(), StringUtils.isEmpty(message) ? getString(R.string.no_network_tips) : message);
    }
}
