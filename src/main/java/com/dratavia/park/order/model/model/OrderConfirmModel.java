/*
 * Holds the data of an order-confirmation screen: product, coupon, discount-detail, address,
 * invoice and gift lists, plus four fee amounts. The fees are kept as strings, so any arithmetic
 * on them has to parse them first and handle null or malformed text. Nothing here relates
 * payment_fee to the other three fees.
 */
package com.dratavia.park.order.model.model;

import com.dratavia.park.main.model.model.OrderGiftListModel;
import com.dratavia.park.shopping.model.bean.ConfirmAddressModel;
import com.dratavia.park.shopping.model.bean.ConfirmInvoicesModel;
import com.dratavia.park.shopping.model.bean.ConfirmProductModel;
import com.dratavia.park.shopping.model.bean.CouponModel;
import com.dratavia.park.shopping.model.bean.OrderFeeDetailModel;

import java.io.Serializable;
import java.util.List;

/**
 * Desc	订单确认的消息体
 */

public class OrderConfirmModel implements Serializable {

	/**
	 * No field has an initial value, so every fee and list reads null on a fresh instance until
	 * its setter is called.
	 */
	private String product_fee;
	/**
	 * Field names, including coupan, are part of Java serialization's stream format, and with no
	 * declared serial version the computed one changes if fields are renamed.
	 */
	private List<CouponModel> coupan;
	private List<ConfirmProductModel> product;
	private List<OrderFeeDetailModel> discount_detail;
	/**
	 * Address is a list rather than a single object, so a caller picking one address has to choose
	 * among the entries and handle an empty or null list.
	 */
	private List<ConfirmAddressModel> address;
	private String shipping_fee;
	private List<ConfirmInvoicesModel> invoices;
	private String payment_fee;
	private String discount_fee;
	private List<OrderGiftListModel> select_gift_list;


	public String getProduct_fee() {
		return product_fee;
	}
	public void setProduct_fee(String product_fee) {
		this.product_fee = product_fee;
	}


	public String getDiscount_fee() {
		return discount_fee;
	}
	public void setDiscount_fee(String discount_fee) {
		this.discount_fee = discount_fee;
	}
	public String getShipping_fee() {
		return shipping_fee;
	}
	public void setShipping_fee(String shipping_fee) {
		this.shipping_fee = shipping_fee;
	}
	public String getPayment_fee() {
		return payment_fee;
	}
	public void setPayment_fee(String payment_fee) {
		this.payment_fee = payment_fee;
	}
	public List<CouponModel> getCoupan() {
		return coupan;
	}
	public void setCoupan(List<CouponModel> coupan) {
		this.coupan = coupan;
	}
	public List<ConfirmProductModel> getProduct() {
		return product;
	}
	public void setProduct(List<ConfirmProductModel> product) {
		this.product = product;
	}
	public List<OrderFeeDetailModel> getDiscount_detail () {
		return discount_detail;
	}
	public void setDiscount_detail(List<OrderFeeDetailModel> discount_detail) {
		this.discount_detail = discount_detail;
	}
	public List<ConfirmAddressModel> getAddress() {
		return address;
	}
	public void setAddress(List<ConfirmAddressModel> address) {
		this.address = address;
	}
	public List<ConfirmInvoicesModel> getInvoices() {
		return invoices;
	}
	public void setInvoices(List<ConfirmInvoicesModel> invoices) {
		this.invoices = invoices;
	}
	public List<OrderGiftListModel> getSelect_gift_list() {
		return select_gift_list;
	}
	public void setSelect_gift_list(List<OrderGiftListModel> select_gift_list) {
		this.select_gift_list = select_gift_list;
	}
	
}
