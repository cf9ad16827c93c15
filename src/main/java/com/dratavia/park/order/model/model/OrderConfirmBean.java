/*
 * Carries an order-confirmation payload: a list of nested ProductBean lines, one AddressBean, a
 * list of CouponModel, an untyped invoice list and an integer postage fee. The nested static
 * classes are Serializable along with the outer class. The whole graph can therefore go through
 * Java serialization as long as the list contents and CouponModel are serializable too.
 */
package com.dratavia.park.order.model.model;

import com.dratavia.park.shopping.model.bean.CouponModel;

import java.io.Serializable;
import java.util.List;

/**
 * Desc	订单确认的消息体
 */

public class OrderConfirmBean implements Serializable {
	/**
	 * Raw List: elements come back as Object, so readers have to cast them, and the compiler does
	 * not check what is added.
	 */
	private List invoices;
	private List<ProductBean> product;
	/**
	 * Postage is an int while each product price is a float, so combining them promotes the
	 * arithmetic to float.
	 */
	private int post_fee;
	private AddressBean address;
	private List<CouponModel> coupan;
	
	public List getInvoices() { return invoices; }
	public List<ProductBean> getProduct() { return product; }
	public int getPost_fee() { return post_fee; }
	public AddressBean getAddress() { return address; }
	public List<CouponModel> getCoupan() { return coupan; }
	
	public void setCoupan(List<CouponModel> coupan) { this.coupan = coupan; }
	public void setInvoices(List invoices) { this.invoices = invoices; }
	public void setProduct(List<ProductBean> product) { this.product = product; }
	public void setPost_fee(int post_fee) { this.post_fee = post_fee; }
	public void setAddress(AddressBean address) { this.address = address; }
	
	public static class ProductBean implements Serializable {
		private String icon_url;
		private String sku;
		private String product_number;
		private String subtitle;
		private String title;
		private float price;
		private int quantity;
		/**
		 * The numeric SKU id is kept apart from the sku string; the two are set separately and
		 * never checked against each other.
		 */
		private int sku_id;
		
		public int getSku_id() { return sku_id; }
		public int getQuantity() { return quantity; }
		public float getPrice() { return price; }
		public String getTitle() { return title; }
		public String getSubtitle() { return subtitle; }
		public String getProduct_number() { return product_number; }
		public String getSku() { return sku; }
		public String getIcon_url() { return icon_url; }
		
		public void setSku_id(int sku_id) { this.sku_id = sku_id; }
		public void setQuantity(int quantity) { this.quantity = quantity; }
		public void setPrice(float price) { this.price = price; }
		public void setTitle(String title) { this.title = title; }
		public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
		public void setProduct_number(String product_number) { this.product_number = product_number; }
		public void setSku(String sku) { this.sku = sku; }
		public void setIcon_url(String icon_url) { this.icon_url = icon_url; }
	}
	
	public static class AddressBean implements Serializable {
		private int id;
		private String detail;
		
		public int getId() { return id; }
		public String getDetail() { return detail; }
		
		public void setId(int id) { this.id = id; }
		public void setDetail(String detail) { this.detail = detail; }
	}
	
}
