/*
 * Plain holder for three product detail strings, generalization, parameter and extras_images, each
 * stored and returned unchanged and null until set; extras_images is a single String, not a list.
 */
package com.dratavia.park.product.model.model;

public class ProductH5 {
	
	private String generalization;
	private String parameter;
	private String extras_images;
	public void setGeneralization(String generalization) {
		this.generalization = generalization;
	}
	public String getGeneralization() {
		return generalization;
	}
	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
	public String getParameter() {
		return parameter;
	}
	public void setExtras_images(String extras_images) {
		this.extras_images = extras_images;
	}
	public String getExtras_images() {
		return extras_images;
	}

}
