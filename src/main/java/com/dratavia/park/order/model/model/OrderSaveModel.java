/*
 * Holds the result of saving an order: its id, number and payment amount, the purchase and invoice
 * details, shop and shipping info, and card fields. Fields are declared in three groups through
 * the file, but all are ordinary instance fields with plain accessors. None is validated, and the
 * only defaults are Java's 0 and null.
 */
package com.dratavia.park.order.model.model;

import java.io.Serializable;

public class OrderSaveModel implements Serializable {
	private int order_id;
	private String order_sn;
	/**
	 * payment_fee is a float, unlike the double fees on OrderDetailBean, so copying between them
	 * widens or narrows; 0.1f widened to double becomes 0.10000000149011612.
	 */
	private float payment_fee;

	private int type;
	private String buy_content;

	private int need_invoice;
	private int invoice_type;
	private String invoice_title;
	private String invoice_content;
	private int address_id;
	/**
	 * The tax number is kept as text, so leading zeros and letters are preserved; it is null until
	 * set.
	 */
	private String tax_number; // 税号

	private String shop_name;
	private String shop_city_name;

	/**
	 * shop_sn is an int while order_sn is a String, so the two identifiers are handled differently
	 * by callers.
	 */
	private int shop_sn;

	private int shipping_type;


	public int getShipping_type() {
		return shipping_type;
	}

	public void setShipping_type(int shipping_type) {
		this.shipping_type = shipping_type;
	}

	public int getShop_sn() {
		return shop_sn;
	}

	public void setShop_sn(int shop_sn) {
		this.shop_sn = shop_sn;
	}

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getShop_city_name() {
		return shop_city_name;
	}

	public void setShop_city_name(String shop_city_name) {
		this.shop_city_name = shop_city_name;
	}

	public String getTax_number() {
		return tax_number;
	}

	public void setTax_number(String tax_number) {
		this.tax_number = tax_number;
	}
	public int getAddress_id() {
		return address_id;
	}

	public void setAddress_id(int address_id) {
		this.address_id = address_id;
	}

	public int getNeed_invoice() {
		return need_invoice;
	}

	public void setNeed_invoice(int need_invoice) {
		this.need_invoice = need_invoice;
	}

	public int getInvoice_type() {
		return invoice_type;
	}

	public void setInvoice_type(int invoice_type) {
		this.invoice_type = invoice_type;
	}

	public String getInvoice_title() {
		return invoice_title;
	}

	public void setInvoice_title(String invoice_title) {
		this.invoice_title = invoice_title;
	}

	public String getInvoice_content() {
		return invoice_content;
	}

	public void setInvoice_content(String invoice_content) {
		this.invoice_content = invoice_content;
	}

	public String getBuy_content() {
		return buy_content;
	}

	public void setBuy_content(String buy_content) {
		this.buy_content = buy_content;
	}


	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Declared mid-file, these still take part in Java serialization like every other
	 * non-transient field.
	 */
	private int card_id;
	private String buyer_notes;


	public int getCard_id() {
		return card_id;
	}

	public void setCard_id(int card_id) {
		this.card_id = card_id;
	}

	public String getBuyer_notes() {
		return buyer_notes;
	}

	public void setBuyer_notes(String buyer_notes) {
		this.buyer_notes = buyer_notes;
	}

	public int getOrder_id() {
		return order_id;
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}

	public float getPayment_fee() {
		return payment_fee;
	}

	public void setPayment_fee(float payment_fee) {
		this.payment_fee = payment_fee;
	}

	private String card_code;
	private String gift_card_code;
	/**
	 * cardType uses camelCase unlike its neighbours, and its accessors follow it as getCardType
	 * and setCardType.
	 */
	private int cardType;
	/**
	 * An int flag with default 0; the setter accepts any value without a range check.
	 */
	private int is_cash_v;

	public String getCard_code() {
		return card_code;
	}

	public void setCard_code(String card_code) {
		this.card_code = card_code;
	}

	public String getGift_card_code() {
		return gift_card_code;
	}

	public void setGift_card_code(String gift_card_code) {
		this.gift_card_code = gift_card_code;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public int getIs_cash_v() {
		return is_cash_v;
	}

	public void setIs_cash_v(int is_cash_v) {
		this.is_cash_v = is_cash_v;
	}
}
