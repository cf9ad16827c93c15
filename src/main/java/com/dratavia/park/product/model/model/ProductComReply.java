/*
 * Plain holder for one reply to a product comment: the replier's name, the reply text and an int
 * date, exposed through setter and getter pairs with no validation.
 */
package com.dratavia.park.product.model.model;

public class ProductComReply {

	private String reply_username;
	private String reply_content;
	private int reply_date;
	public void setReply_username(String reply_username) {
		this.reply_username = reply_username;
	}
	public String getReply_username() {
		return reply_username;
	}
	public void setReply_content(String reply_content) {
		this.reply_content = reply_content;
	}
	public String getReply_content() {
		return reply_content;
	}
	public void setReply_date(int reply_date) {
		this.reply_date = reply_date;
	}
	public int getReply_date() {
		return reply_date;
	}
	
	
}
