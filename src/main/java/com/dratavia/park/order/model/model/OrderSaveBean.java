/*
 * Collects the choices for submitting an order: what to buy (sku and quantity), invoice
 * preferences, address, card, payment type and buyer notes. Three text fields start as empty
 * strings, so they read non-null until a caller explicitly sets them to null.
 */
package com.dratavia.park.order.model.model;

import java.io.Serializable;

public class OrderSaveBean implements Serializable {
	private int order_id;//编辑的编号
	private int type;//1单个商品
	/**
	 * sku_id is a String here while the confirmation product bean uses an int sku_id, so a value
	 * taken from one has to be converted for the other.
	 */
	private String sku_id;//购买的商品sku
	private int quantity;//sku数量
	/**
	 * Defaults to 0, which the listed codes map to no invoice, until set.
	 */
	private int need_invoice;//是否需要发票  0 不需要  1 需要
	private int invoice_type;//发票类型 1普票 2增票
	private String invoice_title = "";//抬头
	private String invoice_content = "";//发票内容
	private int address_id;//地址id
	private int card_id;//购买的卡
	/**
	 * Like sku_id, this starts null rather than empty.
	 */
	private String payment_type;

	private String buyer_notes = "";//备注

	public String getBuyer_notes() { return buyer_notes; }

	public String getPayment_type() { return payment_type;}

	public int getOrder_id() { return order_id; }
	public int getType() { return type; }
	public String getSku_id() { return sku_id; }
	public int getQuantity() { return quantity; }
	public int getNeed_invoice() { return need_invoice; }
	public int getInvoice_type() { return invoice_type; }
	public String getInvoice_title() { return invoice_title; }
	public String getInvoice_content() { return invoice_content; }
	public int getAddress_id() { return address_id; }
	public int getCard_id() { return card_id; }
	
	public void setOrder_id(int order_id) { this.order_id = order_id; }
	public void setType(int type) { this.type = type; }
	public void setSku_id(String sku_id) { this.sku_id = sku_id; }
	public void setQuantity(int quantity) { this.quantity = quantity; }
	public void setNeed_invoice(int need_invoice) { this.need_invoice = need_invoice; }
	public void setInvoice_type(int invoice_type) { this.invoice_type = invoice_type; }
	public void setInvoice_title(String invoice_title) { this.invoice_title = invoice_title; }
	public void setInvoice_content(String invoice_content) { this.invoice_content = invoice_content; }
	public void setAddress_id(int address_id) { this.address_id = address_id; }
	public void setCard_id(int card_id) { this.card_id = card_id; }
	public void setPayment_type(String payment_type) { this.payment_type = payment_type;}

	public void setBuyer_notes(String buyer_notes) { this.buyer_notes = buyer_notes; }
}
