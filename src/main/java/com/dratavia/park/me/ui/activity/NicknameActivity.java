/*
 * Edits a nickname, or another named text value when the caller passes a title, and saves through
 * the navigation bar's right action. Without the nick_name_title extra it saves through the
 * presenter and closes on success; with that extra it returns the text to the caller as
 * nick_name_value. A text watcher enables saving and marks the input as changed whenever the field
 * holds text, and leaving with changed input opens a dialog offering to discard or save.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.CleanableEditText;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.NicknameContract;
import com.dratavia.park.me.di.component.DaggerNicknameComponent;
import com.dratavia.park.me.di.module.NicknameModule;
import com.dratavia.park.me.presenter.NicknamePresenter;
import com.dratavia.park.widgets.dialog.SelectDialog;

public class NicknameActivity extends PTNavMVPActivity<NicknamePresenter> implements NicknameContract.View {

	@BindView(R.id.et_nickname)
	CleanableEditText etNickname;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	/**
	 * True means save through the presenter; cleared when a caller supplies a title and expects
	 * the text back as a result.
	 */
	private boolean setNow = true;
	/**
	 * Set by checkChange after each edit: true while the field is non-empty, false once it is
	 * cleared. The prefill runs before the watcher is attached, so the prefill alone leaves this
	 * false.
	 */
	private boolean isChange;
	private SelectDialog mSelectDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_nickname;
	}

	@Override
	protected void injectComponent() {
		DaggerNicknameComponent.builder()
				.appComponent(mApplication.getAppComponent())
				.nicknameModule(new NicknameModule(this)).build()
				.inject(this);
	}

	@Override
	protected void onViewCreated(@Nullable Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);

		if (getIntent().hasExtra("nick_name_title")) {
			String nickTitleStr = getIntent().getStringExtra("nick_name_title");
			setNow = false;
			mNavigation_bar.setMainTitle(nickTitleStr);
			tvTitle.setText("请输入您的" + nickTitleStr + "（限16个字）");
			etNickname.setHint("这里显示用户输入的" + nickTitleStr);
		}

		if (getIntent().hasExtra("nickname")) {
			String nickNameStr = getIntent().getStringExtra("nickname");
			if (!StringUtils.isEmpty(nickNameStr)) {
				etNickname.setText(nickNameStr);
				Editable text = etNickname.getText();
				// Puts the cursor after the prefilled text.
				Selection.setSelection(text, text.length());
			}
		}

		// Attached after the prefill, so setting the initial text neither enables saving nor marks
		// the input changed.
		etNickname.addTextChangedListener(textWatcher);
		// Saving stays disabled until an edit leaves text in the field.
		mNavigation_bar.setRightClickable(false);
	}

	@Override
	public void onRightAction() {
		super.onRightAction();
		if (setNow) {
			// Empty text cannot arrive from the right action, which checkChange disables for an
			// empty field; the dialog's save button also calls this, and it appears only when
			// isChange is true, which implies non-empty text.
			mPresenter.setNickname(etNickname.getText().toString());
		} else {
			Intent intent = new Intent();
			intent.putExtra("nick_name_value", etNickname.getText().toString());
			// The caller reads nick_name_value from the result intent.
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public void setNicknameSuccess(String msg) {
		// msg is not shown; success only closes the screen.
		finish();
	}

	@Override
	public void showErrorToast(String message) {
		ToastUtils.showToastShort(this, StringUtils.isEmpty(message) ? getString(R.string.no_network_tips) : message);
	}

	@Override
	public void dismissLoadingView() {
		loading.dismiss();
	}

	@Override
	public void showLoadingView() {
		loading.show();
	}

	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			checkChange();
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	private void checkChange() {
		// The enabled and disabled states differ only in the right title's colour and whether it
		// can be clicked.
		if (!TextUtils.isEmpty(etNickname.getText().toString())) {
			mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_8B49F6));
			mNavigation_bar.setRightClickable(true);
			isChange = true;
		} else {
			mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_959595));
			mNavigation_bar.setRightClickable(false);
			isChange = false;
		}
	}

	public void showFinishDialog() {
		// Built on first use and reused on later exits.
		if (null == mSelectDialog) {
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
							// Saving from the dialog takes the same path as the right action, so
							// in direct-save mode the screen closes only when setNicknameSuccess
							// arrives.
							onRightAction();
						}
					})
					.build();
		}
		mSelectDialog.show();
	}

	@Override
	public void onLeftAction() {
		// Same rule as onBackPressed: confirm only while edited text is present.
		if (isChange) {
			showFinishDialog();
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		if (isChange) {
			showFinishDialog();
		} else {
			super.onBackPressed();
		}
	}
}
