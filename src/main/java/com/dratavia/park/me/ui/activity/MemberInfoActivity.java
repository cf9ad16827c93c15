/*
 * Edits the member's own profile (name, birthday, relationship, location) and up to three child
 * rows (name, birthday, gender), then saves them through the presenter. On creation the presenter
 * loads the user and the children, and the two success callbacks fill the SettingItem rows and
 * lock any birthday already stored. The rows are edited through shared pickers or through
 * NicknameActivity, and every edit calls checkChange, which updates isChange and isComplete and
 * enables Save only when every required visible field is filled. Saving splits the child rows into
 * edit entries and add entries, serializes them to JSON and hands them to the presenter;
 * setInfoSuccess then closes the screen. The date and gender pickers are shared by several rows,
 * so selectChild must be set before one of them is shown.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.DateUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.SettingItem;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.MemberInfoContract;
import com.dratavia.park.me.di.component.DaggerMemberInfoComponent;
import com.dratavia.park.me.di.module.MemberInfoModule;
import com.dratavia.park.me.model.db.CityDB;
import com.dratavia.park.me.model.db.DistrictDB;
import com.dratavia.park.me.model.db.ProvinceDB;
import com.dratavia.park.me.model.entity.ChildBean;
import com.dratavia.park.me.model.entity.UploadAddChildBean;
import com.dratavia.park.me.model.entity.UploadEditChildBean;
import com.dratavia.park.me.model.entity.UploadUserBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.me.presenter.MemberInfoPresenter;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.dialog.SelectDialog;
import com.dratavia.park.widgets.picker.AddressPicker;
import com.dratavia.park.widgets.picker.DatePicker;
import com.dratavia.park.widgets.picker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

public class MemberInfoActivity extends PTNavMVPActivity<MemberInfoPresenter> implements MemberInfoContract.View {

    /**
     * Request codes for NicknameActivity; onActivityResult uses them to route the returned name to
     * the user row or to child row one, two or three.
     */
    public static final int REQ_REAL_NAME = 200;
    public static final int REQ_CHILD_ONE_NAME = 201;
    public static final int REQ_CHILD_TWO_NAME = 202;
    public static final int REQ_CHILD_THREE_NAME = 203;
    /**
     * NICK_NAME_TITLE is sent to NicknameActivity as its title, and NICK_NAME_VALUE is the extra
     * read back from its result. The current value is sent under the literal key "nickname", not
     * under either of these keys.
     */
    public static final String NICK_NAME_TITLE = "nick_name_title";
    public static final String NICK_NAME_VALUE = "nick_name_value";
    /**
     * Upper bound used when seeding the date picker. A stored date later than this, for example
     * "2040/01/01", is replaced by the current time as the picker default. It uses the same
     * yyyy/MM/dd shape as the strings onDatePicked builds.
     */
    public static final String MAX_BIRTHDAY = "2037/12/31";
    @BindView(R.id.si_name)
    SettingItem siName;
    @BindView(R.id.si_birthday)
    SettingItem siBirthday;
    @BindView(R.id.si_relationship)
    SettingItem siRelationship;
    @BindView(R.id.si_location)
    SettingItem siLocation;
    @BindView(R.id.si_child_one_name)
    SettingItem siChildOneName;
    @BindView(R.id.si_child_one_birthday)
    SettingItem siChildOneBirthday;
    @BindView(R.id.si_child_one_gender)
    SettingItem siChildOneGender;
    @BindView(R.id.ll_child_one)
    LinearLayout llChildOne;
    @BindView(R.id.si_child_two_name)
    SettingItem siChildTwoName;
    @BindView(R.id.si_child_two_birthday)
    SettingItem siChildTwoBirthday;
    @BindView(R.id.si_child_two_gender)
    SettingItem siChildTwoGender;
    @BindView(R.id.ll_child_two)
    LinearLayout llChildTwo;
    @BindView(R.id.si_child_three_name)
    SettingItem siChildThreeName;
    @BindView(R.id.si_child_three_birthday)
    SettingItem siChildThreeBirthday;
    @BindView(R.id.si_child_three_gender)
    SettingItem siChildThreeGender;
    @BindView(R.id.ll_child_three)
    LinearLayout llChildThree;
    @BindView(R.id.tv_add_child)
    TextView tvAddChild;

    /**
     * The pickers are built once in initPicker and reused for the whole screen. The one gender
     * picker serves all three child rows, and the one date picker serves the user's birthday and
     * all three child birthdays.
     */
    private OptionPicker mSexPicker;
    private DatePicker mDatePicker;
    private OptionPicker mFamilyPicker;
    private AddressPicker mAddressPicker;
    /**
     * Each birthday and gender click case sets this before showing its picker, and the picker
     * listeners read it to choose the target row.
     */
    private int selectChild;  //0表示选择用户信息，1-3表示宝宝序号

    /**
     * The children as loaded from the server, replaced as a whole by getChildrenSuccess. It starts
     * as an empty list so that size checks in onRightAction and setMemberInfo work before the load
     * returns. Its size decides which visible rows are sent as edits and which as additions.
     */
    private List<ChildBean> getChildren = new ArrayList<>();
    /**
     * isChange is set by the first checkChange call and never cleared, so after any edit both back
     * paths ask before leaving. isComplete keeps the result of the most recent checkChange and
     * chooses which leave dialog appears.
     */
    private boolean isChange;
    private boolean isComplete;
    /**
     * Holds the most recently built dialog; showChangeDialog and showFinishDialog each replace it.
     */
    private SelectDialog mSelectDialog;
    /**
     * The last address picked as beans. When all three are non-null, reopening the address picker
     * preselects by their ids. Otherwise the picker falls back to the text shown in siLocation.
     */
    private ProvinceDB setProvinceDB;
    private CityDB setCityDB;
    private DistrictDB setDistrictDB;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_info;
    }

    /**
     * Builds the Dagger component from the application component and a module that receives this
     * activity as the view, then injects into this activity.
     */
    @Override
    protected void injectComponent() {
        DaggerMemberInfoComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .memberInfoModule(new MemberInfoModule(this))
                .build().inject(this);
    }

    /**
     * Starts the two independent loads. Their results arrive through getUserInfoSuccess and
     * getChildrenSuccess in whatever order the presenter delivers them.
     */
    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Save starts disabled. Only checkChange turns it on, and only when every required field
        // is filled, so loading data alone never enables it.
        mNavigation_bar.setRightClickable(false);
        initPicker();
        mPresenter.getUserInfo();
        mPresenter.getChildren();
    }

    /**
     * 初始化选择器
     */
    private void initPicker() {

        // Options come from R.array.gender. The listener has branches only for child rows 1 to 3,
        // because only the child gender click cases open this picker.
        mSexPicker = new OptionPicker(this, getResources().getStringArray(R.array.gender));
        mSexPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String gender) {
                if (selectChild == 1) {
                    siChildOneGender.showInfo(gender);
                }
                if (selectChild == 2) {
                    siChildTwoGender.showInfo(gender);
                }
                if (selectChild == 3) {
                    siChildThreeGender.showInfo(gender);
                }
                checkChange();
            }
        });

        // The relationship picker always writes to siRelationship and ignores selectChild.
        mFamilyPicker = new OptionPicker(this, getResources().getStringArray(R.array.family));
        mFamilyPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String relation) {
                siRelationship.showInfo(relation);
                checkChange();
            }
        });

        // The picked parts are joined with slashes; for example year "2015", month "03" and day
        // "08" give "2015/03/08". That string is later parsed with the yyyy/MM/dd pattern when the
        // picker is reopened and is uploaded as is.
        mDatePicker = new DatePicker(this).setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String date = year + "/" + month + "/" + day;
                Logger.v("DatePicker", "onDatePicked: " + date);
                // selectChild picks the row that receives the date: 0 for the user, 1 to 3 for the
                // children.
                if (selectChild == 0) {
                    siBirthday.showInfo(date);
                }
                if (selectChild == 1) {
                    siChildOneBirthday.showInfo(date);
                }
                if (selectChild == 2) {
                    siChildTwoBirthday.showInfo(date);
                }
                if (selectChild == 3) {
                    siChildThreeBirthday.showInfo(date);
                }
                checkChange();
            }
        });

        // Both listener methods are used. The name callback shows the comma-joined text and flags
        // a change, and the bean callback only stores the picked objects for preselection the next
        // time the picker opens.
        mAddressPicker = new AddressPicker(this)
                .setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {

                    @Override
                    public void onAddressNamePicked(String selectName1, String selectName2, String selectName3) {
                        // Empty second or third names are skipped, so the parts "A", "B" and ""
                        // give "A,B" rather than "A,B,".
                        String selectName = selectName1;
                        if (!StringUtils.isEmpty(selectName2)) {
                            selectName += "," + selectName2;
                        }
                        if (!StringUtils.isEmpty(selectName3)) {
                            selectName += "," + selectName3;
                        }
                        Logger.v("AddressPicker", "onAddressPicked: " + selectName);
                        siLocation.showInfo(selectName);
                        checkChange();
                    }

                    @Override
                    public void onAddressBeanPicked(ProvinceDB province, CityDB city, DistrictDB district) {
                        // Stores the beans only; checkChange is called by onAddressNamePicked, not
                        // here.
                        setProvinceDB = province;
                        setCityDB = city;
                        setDistrictDB = district;
                    }
                });
    }

    //点击返回事件
    @Override
    public void onLeftAction() {
        // Leaves at once when nothing was edited; otherwise showFinishDialog decides between a
        // save prompt and an incomplete-data warning.
        if (isChange) {
            // 如果做过修改操作
            showFinishDialog();
        } else {
            //如果没有任何修改操作
            finish();
        }
    }

    //点击保存事件
    @Override
    public void onRightAction() {
        // A warning comes first whenever saving would fix a birthday for the first time. That is
        // the case when the user's birthday row is still clickable (no birthday was loaded) or
        // when the row right after the loaded children is visible. For example, with two children
        // loaded and row three revealed, size 2 and llChildThree.isShown() give the warning.
        // Otherwise setMemberInfo runs directly.
        super.onRightAction();
        boolean showChangeDialog = siBirthday.isClickable() || (getChildren.size() == 0 && llChildOne.isShown())
                || (getChildren.size() == 1 && llChildTwo.isShown())
                || (getChildren.size() == 2 && llChildThree.isShown());
        if (showChangeDialog) {
            showChangeDialog();
        } else {
            setMemberInfo();
        }
    }

    //获取用户信息
    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        //姓名
        if (!StringUtils.isEmpty(bean.getName())) {
            // Each field is filled only when the server value is non-empty, so an empty value
            // leaves the row blank. No checkChange call is made here, so Save stays disabled until
            // the user edits something.
            siName.setSettingInfoTextView(bean.getName());
        }
        //生日已设置则不可更改
        if (!StringUtils.isEmpty(bean.getBirthday())) {
            // A stored birthday is locked: the row is made unclickable, greyed and its arrow
            // hidden. The unclickable state is also what onRightAction reads to skip the birthday
            // warning.
            siBirthday.setSettingInfoTextView(bean.getBirthday());
            siBirthday.setClickable(false);
            siBirthday.setSettingInfoTextColor(ContextCompat.getColor(this, R.color.color_959595));
            siBirthday.setSettingRightIconIsShow(false);
        }
        //位置
        if (!StringUtils.isEmpty(bean.getAddress())) {
            siLocation.setSettingInfoTextView(bean.getAddress());
        }
        //关系
        if (!StringUtils.isEmpty(bean.getRelation())) {
            // The relation arrives as a numeric string. It is parsed with Integer.valueOf and
            // turned into a display label by AccountHelper.getIdentity.
            String identity = AccountHelper.getIdentity(this, Integer.valueOf(bean.getRelation()));
            siRelationship.setSettingInfoTextView(identity);
        }
    }

    //儿童信息回调
    @Override
    public void getChildrenSuccess(List<ChildBean> getChildren) {
        //宝宝集合
        this.getChildren = getChildren;
        // Fills rows in list order, up to three; children beyond the third are not shown. Each
        // filled row gets its birthday locked the same way as the user's birthday, and its numeric
        // gender string is mapped to a label.
        if (getChildren.size() >= 1) {
            ChildBean bean = getChildren.get(0);
            llChildOne.setVisibility(View.VISIBLE);
            siChildOneName.setSettingInfoTextView(bean.getName());
            siChildOneBirthday.setSettingInfoTextView(bean.getBirthday());
            siChildOneBirthday.setClickable(false);
            siChildOneBirthday.setSettingInfoTextColor(ContextCompat.getColor(this, R.color.color_959595));
            siChildOneBirthday.setSettingRightIconIsShow(false);
            siChildOneGender.setSettingInfoTextView(AccountHelper.getGender(this, Integer.valueOf(bean.getGender())));
        }
        if (getChildren.size() >= 2) {
            ChildBean bean = getChildren.get(1);
            llChildTwo.setVisibility(View.VISIBLE);
            siChildTwoName.setSettingInfoTextView(bean.getName());
            siChildTwoBirthday.setSettingInfoTextView(bean.getBirthday());
            siChildTwoBirthday.setClickable(false);
            siChildTwoBirthday.setSettingInfoTextColor(ContextCompat.getColor(this, R.color.color_959595));
            siChildTwoBirthday.setSettingRightIconIsShow(false);
            siChildTwoGender.setSettingInfoTextView(AccountHelper.getGender(this, Integer.valueOf(bean.getGender())));
        }
        if (getChildren.size() >= 3) {
            ChildBean bean = getChildren.get(2);
            llChildThree.setVisibility(View.VISIBLE);
            siChildThreeName.setSettingInfoTextView(bean.getName());
            siChildThreeBirthday.setSettingInfoTextView(bean.getBirthday());
            siChildThreeBirthday.setClickable(false);
            siChildThreeBirthday.setSettingInfoTextColor(ContextCompat.getColor(this, R.color.color_959595));
            siChildThreeBirthday.setSettingRightIconIsShow(false);
            siChildThreeGender.setSettingInfoTextView(AccountHelper.getGender(this, Integer.valueOf(bean.getGender())));
            // With three children loaded, no row is left to add, so the add button is hidden.
            tvAddChild.setVisibility(View.GONE);
        }
    }

    //设置信息成功回调
    @Override
    public void setInfoSuccess() {
        // Posts an event with an empty payload under "member_info_success" before deciding the
        // result.
        ToastUtils.showToastShort(this, "修改成功");
        EventBusUtils.post("", "member_info_success");
        //如果填写了所有信息，则返回成功结果
        if (!StringUtils.isEmpty(siName.getInfo()) && !StringUtils.isEmpty(siBirthday.getInfo()) &&
                !StringUtils.isEmpty(siRelationship.getInfo()) && !StringUtils.isEmpty(siLocation.getInfo())) {
            // RESULT_OK is set only when all four user fields are non-empty. Otherwise the
            // activity finishes without setting a result, leaving Android's default result.
            setResult(RESULT_OK);
        }
        finish();
    }

    //错误提示
    @Override
    public void showErrorToast(String msg) {
        // An empty or null message falls back to the no_network_tips string.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    //各控件的点击事件
    @OnClick({R.id.si_name, R.id.si_relationship, R.id.si_birthday, R.id.si_location, R.id.si_child_one_birthday,
            R.id.si_child_one_name, R.id.si_child_one_gender, R.id.si_child_two_birthday, R.id.si_child_two_gender,
            R.id.si_child_two_name, R.id.si_child_three_birthday, R.id.si_child_three_gender,
            R.id.si_child_three_name, R.id.tv_add_child})
    public void onClick(View view) {
        // Name rows open NicknameActivity for a result with their current value. Birthday, gender,
        // relationship and location rows seed a picker and show it, and the add button reveals the
        // next hidden child row.
        Intent intent;
        switch (view.getId()) {

            case R.id.si_name: //姓名设置
                intent = new Intent(this, NicknameActivity.class);
                intent.putExtra(NICK_NAME_TITLE, getString(R.string.real_name));
                intent.putExtra("nickname", siName.getInfo());
                startActivityForResult(intent, REQ_REAL_NAME);
                break;
            case R.id.si_birthday: //生日设置
                selectChild = 0;
                // The user's birthday may range over 1950 to 2037, while child birthdays use 1990
                // to 2037. The default is the stored date unless it is empty or later than
                // MAX_BIRTHDAY, in which case it is now.
                mDatePicker.setRange(1950, 2037);
                if (!StringUtils.isEmpty(siBirthday.getInfo())) {
                    long settingStringToMills = DateUtils.getStringToMills(siBirthday.getInfo(), "yyyy/MM/dd");
                    long maxStringToMills = DateUtils.getStringToMills(MAX_BIRTHDAY, "yyyy/MM/dd");
                    mDatePicker.setDefault(settingStringToMills > maxStringToMills ? System.currentTimeMillis() : settingStringToMills);
                } else {
                    mDatePicker.setDefault(System.currentTimeMillis());
                }
                // The isShowing check keeps a second tap from showing the picker again while it is
                // open.
                if (!mDatePicker.isShowing()) {
                    mDatePicker.show();
                }
                break;
            case R.id.si_location: //位置设置
                // Ids from the last pick take priority. Otherwise the displayed text, either the
                // server address or the comma-joined names, is used to preselect.
                if (setProvinceDB != null && setCityDB != null && setDistrictDB != null) {
                    mAddressPicker.setDefault(setProvinceDB.getProvince_id(),setCityDB.getCity_id(),setDistrictDB.getDistrict_id());
                }else if (!StringUtils.isEmpty(siLocation.getInfo())) {
                    mAddressPicker.setDefault(siLocation.getInfo());
                }
                if (!mAddressPicker.isShowing()) {
                    mAddressPicker.show();
                }
                break;
            case R.id.si_relationship: //关系设置
                if (!StringUtils.isEmpty(siRelationship.getInfo())) {
                    // AccountHelper.setIdentity turns the label into its relation code, and the
                    // picker index is that code minus one, so code 1 selects the first
                    // R.array.family entry. setMemberInfo uploads the unshifted code.
                    mFamilyPicker.setDefault(AccountHelper.setIdentity(this, siRelationship.getInfo()) - 1);
                }
                if (!mFamilyPicker.isShowing()) {
                    mFamilyPicker.show();
                }
                break;

            case R.id.si_child_one_name:  //宝宝1姓名设置
                intent = new Intent(this, NicknameActivity.class);
                intent.putExtra(NICK_NAME_TITLE, getString(R.string.child_name));
                intent.putExtra("nickname", siChildOneName.getInfo());
                startActivityForResult(intent, REQ_CHILD_ONE_NAME);
                break;

            case R.id.si_child_one_gender: //宝宝1性别设置
                selectChild = 1;
                if (!StringUtils.isEmpty(siChildOneGender.getInfo())) {
                    // The value from AccountHelper.setGender is passed straight to the picker as
                    // its index, without the minus one used for relationship. setMemberInfo
                    // uploads the same value as the gender.
                    mSexPicker.setDefault(AccountHelper.setGender(this, siChildOneGender.getInfo()));
                }
                if (!mSexPicker.isShowing()) {
                    mSexPicker.show();
                }
                break;

            case R.id.si_child_one_birthday:  //宝宝1生日设置
                selectChild = 1;
                // Same seeding rule as the user's birthday, but with the 1990 lower bound used for
                // children.
                mDatePicker.setRange(1990, 2037);
                if (!StringUtils.isEmpty(siChildOneBirthday.getInfo())) {
                    long settingStringToMills = DateUtils.getStringToMills(siChildOneBirthday.getInfo(), "yyyy/MM/dd");
                    long maxStringToMills = DateUtils.getStringToMills(MAX_BIRTHDAY, "yyyy/MM/dd");
                    mDatePicker.setDefault(settingStringToMills > maxStringToMills ? System.currentTimeMillis() : settingStringToMills);
                } else {
                    mDatePicker.setDefault(System.currentTimeMillis());
                }
                if (!mDatePicker.isShowing()) {
                    mDatePicker.show();
                }
                break;

            case R.id.si_child_two_name:  //宝宝2姓名设置
                intent = new Intent(this, NicknameActivity.class);
                intent.putExtra(NICK_NAME_TITLE, getString(R.string.child_name));
                intent.putExtra("nickname", siChildTwoName.getInfo());
                startActivityForResult(intent, REQ_CHILD_TWO_NAME);
                break;

            case R.id.si_child_two_birthday:  //宝宝2生日设置
                selectChild = 2;
                mDatePicker.setRange(1990, 2037);
                if (!StringUtils.isEmpty(siChildTwoBirthday.getInfo())) {
                    long settingStringToMills = DateUtils.getStringToMills(siChildTwoBirthday.getInfo(), "yyyy/MM/dd");
                    long maxStringToMills = DateUtils.getStringToMills(MAX_BIRTHDAY, "yyyy/MM/dd");
                    mDatePicker.setDefault(settingStringToMills > maxStringToMills ? System.currentTimeMillis() : settingStringToMills);
                } else {
                    mDatePicker.setDefault(System.currentTimeMillis());
                }
                if (!mDatePicker.isShowing()) {
                    mDatePicker.show();
                }
                break;

            case R.id.si_child_two_gender: //宝宝2性别设置
                selectChild = 2;
                if (!StringUtils.isEmpty(siChildTwoGender.getInfo())) {
                    mSexPicker.setDefault(AccountHelper.setGender(this, siChildTwoGender.getInfo()));
                }
                if (!mSexPicker.isShowing()) {
                    mSexPicker.show();
                }
                break;

            case R.id.si_child_three_name: //宝宝3姓名设置
                intent = new Intent(this, NicknameActivity.class);
                intent.putExtra(NICK_NAME_TITLE, getString(R.string.child_name));
                intent.putExtra("nickname", siChildThreeName.getInfo());
                startActivityForResult(intent, REQ_CHILD_THREE_NAME);
                break;

            case R.id.si_child_three_birthday: //宝宝3生日设置
                selectChild = 3;
                mDatePicker.setRange(1990, 2037);
                if (!StringUtils.isEmpty(siChildThreeBirthday.getInfo())) {
                    long settingStringToMills = DateUtils.getStringToMills(siChildThreeBirthday.getInfo(), "yyyy/MM/dd");
                    long maxStringToMills = DateUtils.getStringToMills(MAX_BIRTHDAY, "yyyy/MM/dd");
                    mDatePicker.setDefault(settingStringToMills > maxStringToMills ? System.currentTimeMillis() : settingStringToMills);
                } else {
                    mDatePicker.setDefault(System.currentTimeMillis());
                }
                if (!mDatePicker.isShowing()) {
                    mDatePicker.show();
                }
                break;

            case R.id.si_child_three_gender: //宝宝3性别设置
                selectChild = 3;
                if (!StringUtils.isEmpty(siChildThreeGender.getInfo())) {
                    mSexPicker.setDefault(AccountHelper.setGender(this, siChildThreeGender.getInfo()));
                }
                if (!mSexPicker.isShowing()) {
                    mSexPicker.show();
                }
                break;

            case R.id.tv_add_child: //添加宝宝
                // Reveals the first hidden row in order one, two, three; rows are never hidden
                // again here. Because the newly revealed row is empty, the following checkChange
                // marks the form incomplete and disables Save until that row is filled.
                if (llChildOne.getVisibility() != View.VISIBLE) {
                    llChildOne.setVisibility(View.VISIBLE);
                } else if (llChildTwo.getVisibility() != View.VISIBLE) {
                    llChildTwo.setVisibility(View.VISIBLE);
                } else if (llChildThree.getVisibility() != View.VISIBLE) {
                    llChildThree.setVisibility(View.VISIBLE);
                    tvAddChild.setVisibility(View.GONE);
                }
                checkChange();
                break;
        }
    }

    //保存用户信息
    private void setMemberInfo() {
        // editChildren holds the edit entries and addChildren the add entries; this.getChildren is
        // the list loaded from the server. A row whose index is within the loaded list becomes an
        // edit entry, using that child's id with name and gender and no birthday. Any later row
        // becomes an add entry that carries the birthday.
        List<UploadEditChildBean> editChildren = new ArrayList<>();
        List<UploadAddChildBean> addChildren = new ArrayList<>();
        // Uses the four user fields as shown, with the relationship label converted to its code by
        // AccountHelper.setIdentity.
        UploadUserBean bean = new UploadUserBean(
                siName.getInfo(),
                siLocation.getInfo(),
                AccountHelper.setIdentity(this, siRelationship.getInfo()),
                siBirthday.getInfo()
        );
        // isShown also requires the row's parents to be visible, so only rows actually on screen
        // are uploaded.
        if (llChildOne.isShown()) {
            if (this.getChildren.size() >= 1) {
                editChildren.add(new UploadEditChildBean(this.getChildren.get(0).getChildid(),
                        siChildOneName.getInfo(), AccountHelper.setGender(this, siChildOneGender.getInfo())));
            } else {
                addChildren.add(new UploadAddChildBean(siChildOneName.getInfo(), siChildOneBirthday.getInfo(),
                        AccountHelper.setGender(this, siChildOneGender.getInfo())));
            }
        }
        if (llChildTwo.isShown()) {
            if (this.getChildren.size() >= 2) {
                editChildren.add(new UploadEditChildBean(this.getChildren.get(1).getChildid(),
                        siChildTwoName.getInfo(), AccountHelper.setGender(this, siChildTwoGender.getInfo())));
            } else {
                addChildren.add(new UploadAddChildBean(siChildTwoName.getInfo(), siChildTwoBirthday.getInfo(),
                        AccountHelper.setGender(this, siChildTwoGender.getInfo())));
            }
        }
        if (llChildThree.isShown()) {
            if (this.getChildren.size() >= 3) {
                editChildren.add(new UploadEditChildBean(this.getChildren.get(2).getChildid(),
                        siChildThreeName.getInfo(), AccountHelper.setGender(this, siChildThreeGender.getInfo())));
            } else {
                addChildren.add(new UploadAddChildBean(siChildThreeName.getInfo(), siChildThreeBirthday.getInfo(),
                        AccountHelper.setGender(this, siChildThreeGender.getInfo())));
            }
        }
        // An empty list becomes "" rather than "[]". For example, with one new child and none
        // loaded, the add list is a one-element JSON array and the edit list is "". The birthday
        // and name are also passed on their own, next to the user JSON.
        String jsonChildAddList = addChildren.isEmpty() ? "" : JSONObject.toJSONString(addChildren);
        String jsonChildEditList = editChildren.isEmpty() ? "" : JSONObject.toJSONString(editChildren);
        String jsonUsers = JSONObject.toJSONString(bean);
        mPresenter.setMemberInfo(siBirthday.getInfo(), siName.getInfo(), jsonChildAddList, jsonChildEditList, jsonUsers);
    }

    //判断生日不可更改警告弹窗
    public void showChangeDialog() {
        // Confirm saves through setMemberInfo, while cancel only closes the dialog, so nothing is
        // uploaded and the screen stays open.
        mSelectDialog = new SelectDialog.Builder(this)
                .setDesc(getString(R.string.birthday_cannot_be_change))
                .setNegativeButton(getString(R.string.cancel), new SelectDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(SelectDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.confirm), new SelectDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(SelectDialog dialog) {
                        dialog.dismiss();
                        //保存信息
                        setMemberInfo();
                    }
                })
                .build();
        mSelectDialog.show();
    }

    //信息有更改弹窗提示是否保存
    public void showFinishDialog() {
        // isComplete comes from the last checkChange. When it is true, the save option calls
        // onRightAction, which may show the birthday warning before anything is uploaded. When it
        // is false, the user can only leave without saving or stay to finish the form.
        if (isComplete) {
            //如果全部都填写完成，提示保存
            mSelectDialog = new SelectDialog.Builder(this)
                    .setDesc(getString(R.string.can_not_save_to_finish))
                    .setNegativeButton(getString(R.string.not_save), new SelectDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick(SelectDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setPositiveButton(getString(R.string.save), new SelectDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(SelectDialog dialog) {
                            dialog.dismiss();
                            onRightAction();
                        }
                    }).build();
        } else {
            //如果还没将所有填写完毕，提示信息填写不完整
            mSelectDialog = new SelectDialog.Builder(this)
                    .setDesc(getString(R.string.not_complete_to_finish))
                    .setNegativeButton(getString(R.string.leave_now), new SelectDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick(SelectDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setPositiveButton(getString(R.string.stay_complete), new SelectDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(SelectDialog dialog) {
                            dialog.dismiss();
                        }
                    }).build();
        }

        mSelectDialog.show();
    }

    //姓名编辑页返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. A result without NICK_NAME_VALUE changes nothing and does
        // not mark the form changed.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQ_REAL_NAME:
                if (data.hasExtra(NICK_NAME_VALUE)) {
                    siName.setSettingInfoTextView(data.getStringExtra(NICK_NAME_VALUE));
                    checkChange();
                }
                break;
            case REQ_CHILD_ONE_NAME:
                if (data.hasExtra(NICK_NAME_VALUE)) {
                    siChildOneName.setSettingInfoTextView(data.getStringExtra(NICK_NAME_VALUE));
                    checkChange();
                }
                break;
            case REQ_CHILD_TWO_NAME:
                if (data.hasExtra(NICK_NAME_VALUE)) {
                    siChildTwoName.setSettingInfoTextView(data.getStringExtra(NICK_NAME_VALUE));
                    checkChange();
                }
                break;
            case REQ_CHILD_THREE_NAME:
                if (data.hasExtra(NICK_NAME_VALUE)) {
                    siChildThreeName.setSettingInfoTextView(data.getStringExtra(NICK_NAME_VALUE));
                    checkChange();
                }
                break;
        }
    }

    /**
     * Marks the form changed before any validation, so even an edit that leaves the form
     * incomplete triggers the leave prompt later. It checks the four user fields first, then each
     * visible child row in order, and the first empty field greys Save and returns. For example,
     * all user fields filled but row two missing its gender ends in the second child check. Rows
     * are tested with getVisibility, while setMemberInfo uses isShown.
     */
    private void checkChange() {
        isChange = true;
        //用户信息必填
        if (TextUtils.isEmpty(siName.getInfo()) || TextUtils.isEmpty(siBirthday.getInfo()) ||
                TextUtils.isEmpty(siRelationship.getInfo()) || TextUtils.isEmpty(siLocation.getInfo())) {
            //不完整则保存按钮置灰且不可点击
            mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_959595));
            mNavigation_bar.setRightClickable(false);
            isComplete = false;
            return;
        }
        //已显示的宝宝信息必填
        if (llChildOne.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(siChildOneName.getInfo()) ||
                TextUtils.isEmpty(siChildOneBirthday.getInfo()) || TextUtils.isEmpty(siChildOneGender.getInfo()))) {
            //不完整则保存按钮置灰且不可点击
            mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_959595));
            mNavigation_bar.setRightClickable(false);
            isComplete = false;
            return;
        }
        if (llChildTwo.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(siChildTwoName.getInfo()) ||
                TextUtils.isEmpty(siChildTwoBirthday.getInfo()) || TextUtils.isEmpty(siChildTwoGender.getInfo()))) {
            //不完整则保存按钮置灰且不可点击
            mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_959595));
            mNavigation_bar.setRightClickable(false);
            isComplete = false;
            return;
        }
        if (llChildThree.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(siChildThreeName.getInfo()) ||
                TextUtils.isEmpty(siChildThreeBirthday.getInfo()) || TextUtils.isEmpty(siChildThreeGender.getInfo()))) {
            //不完整则保存按钮置灰且不可点击
            mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_959595));
            mNavigation_bar.setRightClickable(false);
            isComplete = false;
            return;
        }
        //所有信息都填写完成
        isComplete = true;
        // Reached only when every user field and every visible child field is non-empty; Save is
        // re-coloured and made clickable.
        mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_8B49F6));
        mNavigation_bar.setRightClickable(true);
    }

    @Override
    protected void onDestroy() {
        // The address picker is cleared after the base class teardown.
        super.onDestroy();
        mAddressPicker.clear();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the navigation bar's back action: with no edits, the default back behaviour
        // runs; otherwise showFinishDialog asks first.
        if (isChange) {
            showFinishDialog();
        } else {
            super.onBackPressed();
        }
    }

}
