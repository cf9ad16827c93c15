/*
 * Holds a product's spec maps and its SKU list, and picks one SKU either by matching a set of spec
 * names or by display flag. getDisPackageSkuBySpecName sorts the requested names and each SKU's
 * params case-insensitively, joins each side with single spaces through stringArrayToString, and
 * compares the two strings ignoring case, so the order in which names are given does not matter.
 * getSelectPackageSku walks the same list and falls back to its first entry.
 */
package com.dratavia.park.discount.model.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DisPackageSkuParent implements Serializable {

    private HashMap<String, String> spec_item;
    private HashMap<String, HashMap<String, String>> spec_name;
    private List<DisPackageSku> skus;

    public HashMap<String, String> getSpec_item() {
        return spec_item;
    }

    public void setSpec_item(HashMap<String, String> spec_item) {
        this.spec_item = spec_item;
    }

    public HashMap<String, HashMap<String, String>> getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(HashMap<String, HashMap<String, String>> spec_name) {
        this.spec_name = spec_name;
    }

    public List<DisPackageSku> getSkus() {
        return skus;
    }

    public void setSkus(List<DisPackageSku> skus) {
        this.skus = skus;
    }

    public DisPackageSku getDisPackageSkuBySpecName(String[] spec_names) {
        // Sorts the caller's array in place, so the caller sees its order changed. Because both
        // sides are sorted, {"Red","L"} joins to "L Red" and {"l","red"} joins to "l red", and
        // equalsIgnoreCase treats them as a match.
        Arrays.sort(spec_names, String.CASE_INSENSITIVE_ORDER);
        String spec_name_string = stringArrayToString( spec_names);
        for (DisPackageSku skuBean : getSkus()) {
            String[] params = skuBean.getParams().toArray(new String[0]);
            Arrays.sort(params, String.CASE_INSENSITIVE_ORDER);
            if (stringArrayToString( params).equalsIgnoreCase(spec_name_string))
                return skuBean;
        }
        // Returned when no SKU's params match, which includes an empty SKU list.
        return null;
    }

    /**
     * Puts one space between items and none after the last, so {"a","b"} gives "a b".
     */
    private String stringArrayToString(String[] strings) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i=0;i<strings.length; i++) {
            stringBuffer.append(strings[i]);
            if (i != strings.length - 1) {
                stringBuffer.append(" ");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the first displayed sku, or the first sku if none is displayed.
     */
    public  DisPackageSku  getSelectPackageSku(){
        DisPackageSku selectSku = null;
        for(DisPackageSku packageSku:getSkus()){
            if (packageSku.isDisplay()) {
                selectSku = packageSku;
                break;
            }
        }
        // Requires a non-empty SKU list, because get(0) throws IndexOutOfBoundsException on an
        // empty one.
        return selectSku ==null?getSkus().get(0):selectSku;
    }

}
