/*
 * Builds a dialog from the message-notify layout with a title, a message and cancel and confirm
 * buttons bound through ButterKnife. Tapping outside the dialog cancels it. The view getters let
 * callers set the texts and attach their own button behavior.
 */
package com.dratavia.park.widgets;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratavia.park.R;

public class MessageNotifyDialog extends Dialog {

	@BindView(R.id.tv_title)
	TextView tvTitle;

	@BindView(R.id.tv_message)
	TextView tvMessage;

	@BindView(R.id.tv_cancel)
	Button tvCancel;

	@BindView(R.id.tv_confirm)
	Button tvConfirm;

	private Context context;

	public static MessageNotifyDialog build(Context context) {
		return new MessageNotifyDialog(context);
	}


	public MessageNotifyDialog(@NonNull Context context) {
		super(context, R.style.LoadingDialogTheme);
		setCanceledOnTouchOutside(true);
		this.context = context;
		View mView = this.getLayoutInflater().inflate(R.layout.view_message_notify, null);
		// Binds against the inflated view before it becomes the content, so the bound fields are
		// ready as soon as the constructor returns.
		ButterKnife.bind(this, mView);

		setContentView(mView);
	}

	public TextView getTvTitle() {
		return tvTitle;
	}

	public TextView getTvMessage() {
		return tvMessage;
	}

	/**
	 * Both ids fall through to a bare break, so this handler takes no action. Any button behavior
	 * has to be set through the getters, and a listener set there replaces this one.
	 */
	@OnClick({R.id.tv_cancel, R.id.tv_confirm})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_cancel:
			case R.id.tv_confirm:
				break;

		}
	}

	public Button getTvCancel() {
		return tvCancel;
	}

	public Button getTvConfirm() {
		return tvConfirm;
	}
}
