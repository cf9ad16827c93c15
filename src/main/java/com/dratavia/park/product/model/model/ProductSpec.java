/*
 * Pairs a ProSpecCell with the product's list of ProductSpecSku rows and derives display values
 * from that list. The price helpers collect prices into a TreeSet, which sorts ascending and drops
 * duplicates, so iterator().next() gives the lowest price. The selection helpers pick the first
 * sku in list order whose quantity is above zero, or look one up by pid. The price helpers iterate
 * getSku() directly, so the list must be non-null.
 */
package com.dratavia.park.product.model.model;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ProductSpec {
	
	private ProSpecCell spec;
	private List<ProductSpecSku>  sku;

	public ProSpecCell getSpec() {
		return spec;
	}

	public void setSpec(ProSpecCell spec) {
		this.spec = spec;
	}

	public List<ProductSpecSku> getSku() {
		return sku;
	}

	public void setSku(List<ProductSpecSku> sku) {
		this.sku = sku;
	}
	
	/**
	 * 规格 Price  组合
	 */
	public String getPrice(){
		
		Set<Float> set = new TreeSet<Float>();
		for(ProductSpecSku s : getSku()){
			set.add(s.getPrice());
		}
		
		String priceStr = "";
		// More than one distinct price marks the lowest as a starting price. Prices 12.5, 8.0,
		// 12.5 give the set {8.0, 12.5} and so ¥ 8.0起; one distinct price gives ¥ 8.0; an empty
		// list gives an empty string.
		if (set.size() > 1) priceStr = "¥ " + set.iterator().next() + "起";
		else if (set.size() > 0) priceStr = "¥ " + set.iterator().next();
		
		return priceStr;
	}
	
	/**
	 * 规格 Price  组合 -- float
	 */
	public float getPriceFloat(){
		
		Set<Float> set = new TreeSet<Float>();
		for(ProductSpecSku s : getSku()){
			set.add(s.getPrice());
		}
		
		float defaultPrice = 0 ;
		if (set.size() > 0) defaultPrice = set.iterator().next();
		
		return defaultPrice;
	}
	
	
	/**
	 * 规格 BasePrice  组合
	 */
	public String getBasePrice(){
		
		Set<Float> set = new TreeSet<Float>();
		for(ProductSpecSku s : getSku()){
			set.add(s.getBase_price());
		}
		
		float defaultPrice = 0 ;
		if (set.size() > 0) defaultPrice = set.iterator().next();
		
		// The lowest base price is shown only when it is above the lowest current price. A price
		// of 8.0 against a base of 10.0 gives ¥ 10.0, while 8.0 against 8.0 gives an empty string.
		// The two minimums may come from different skus.
		if (getPriceFloat() >= defaultPrice ) return "";
		
		return "¥ " + defaultPrice;
	}
	
	/**
	 * 规格 BasePrice  组合 -- float
	 */
	public float getBasePriceFloat(){
		
		Set<Float> set = new TreeSet<Float>();
		for(ProductSpecSku s : getSku()){
			set.add(s.getBase_price());
		}
		
		float defaultPrice = 0 ;
		if (set.size() > 0) defaultPrice = set.iterator().next();
		
		return defaultPrice;
	}
	
	
	/**
	 * 默认选择sku 的 参数组合
	 */
	public String getDefaultSelectSpecStr(){
			if (getSku() == null || getSku().size() == 0) return null;
		
			ProductSpecSku selectSpec = null;
			for(ProductSpecSku s : getSku()){
				if (s.getQuantity() > 0){
					selectSpec = s;
					break;
				}
			}
			
			// The result is also null when every sku has quantity 0 or less. Otherwise the chosen
			// sku's params are joined with semicolons, so [red, L] gives red;L.
			if (selectSpec == null) return null;
			
			String defaultSelectSpecStr = "";
			
			List<String> params = selectSpec.getParams();
			for(int i = 0 ; i < params.size() ;i++){
				defaultSelectSpecStr += params.get(i);
				if (i != (params.size() - 1))
					defaultSelectSpecStr += ";";
			}
			
			return defaultSelectSpecStr;
	}
	
	/**
	 * 默认选择sku- obj
	 */
	public ProductSpecSku getDefaultSelectSpec(){
		if (getSku() == null || getSku().size() == 0) return null;
	
		ProductSpecSku selectSpec = null;
		for(ProductSpecSku s : getSku()){
    			if (s.getQuantity() > 0){
    				selectSpec = s;
    				break;
    			}
		}

		return selectSpec;
	}
	
	/**
	 * 默认选择sku- obj --
	 */
	public ProductSpecSku getDefaultSelectSpecObj(){
	    if (getSku() == null || getSku().size() == 0) return null;

	    ProductSpecSku selectSpec = null;
	    for(ProductSpecSku s : getSku()){
            if (s.getQuantity() > 0){
                selectSpec = s;
                break;
            }
	    }
	
		return selectSpec;
	}
	

	/**
	 * 根据skuID查找 sku
	 */
	public ProductSpecSku getSelectSpecObjBySkuid(int skuId){
		if (getSku() == null || getSku().size() == 0) return null;
	
		ProductSpecSku selectSpec = null;
		for(ProductSpecSku s : getSku()){
			// Compares skuId with each row's getPid and returns the first match, or null when none
			// matches.
			if (s.getPid() == skuId){
				selectSpec = s;
				break;
			}
		}
	
		return selectSpec;
	}


}
