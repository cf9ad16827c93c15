/*
 * Holds a product's spec table as two maps keyed by spec type key: Spec_item with one ProSpecType
 * per type, and Spec_name with each type's ProSpecName values. Both helpers walk Spec_item's keys
 * and look each one up in Spec_name. They also call setTypeNmae with the type key on every
 * ProSpecName they visit, so calling either helper changes those shared objects.
 */
package com.dratavia.park.product.model.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProSpecCell {

    private Map<String,ProSpecType>  Spec_item ;
    private Map<String,Map<String,ProSpecName>>   Spec_name;

    public ProSpecCell() {
        Spec_item = new HashMap<>();
        Spec_name = new HashMap<>();
    }

    public Map<String, ProSpecType> getSpec_item() {
        return Spec_item;
    }

    public void setSpec_item(Map<String, ProSpecType> spec_item) {
        Spec_item = spec_item;
    }

    public Map<String, Map<String, ProSpecName>> getSpec_name() {
        return Spec_name;
    }

    public void setSpec_name(Map<String, Map<String, ProSpecName>> spec_name) {
        Spec_name = spec_name;
    }

    /**
     * 获取默认规格
     */
    public String getDefaultSpec(){
        if (this == null || this.getSpec_item() == null || this.getSpec_name() == null) return "";

        Set<String> keySet = this.getSpec_item().keySet();
        // There is one slot per spec type, filled in key-set order. kIndex advances for every key,
        // including keys missing from Spec_name, so each slot stays at the position of its key.
        String[] defaultspecarr = new String[keySet.size()];
        int defaultId_temp = 0;
        int kIndex = 0;
        for (String k : keySet) {

            if (this.getSpec_name().containsKey(k)){
                Map<String, ProSpecName> specValue = this.getSpec_name().get(k);

                int index = 0;
                Set<String> keySetTemp = specValue.keySet();
                for (String s : keySetTemp) {
                    ProSpecName pt = specValue.get(s);
                    pt.setTypeNmae(k);

                    // Only the first value that the inner map's iterator yields supplies the id.
                    // For types color{a:id 5, b:id 6} and size{x:id 9}, if a comes first, the
                    // result is 5;9 in key-set order.
                    if (index == 0){
                        defaultId_temp = kIndex;
                        defaultspecarr[defaultId_temp] = pt.getId();
                        index++;
                    }
                }
            }
            kIndex ++;
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0 ; i < defaultspecarr.length ; i++){
            sb.append(defaultspecarr[i]);
            if (i != (defaultspecarr.length - 1))
                sb.append(";");
        }

        return sb.toString();
    }


    /**
     * Returns a map from each spec type key to the value key that matches any of sku's params,
     * ignoring case. For params [red, L] with color{red, blue} and size{M, L}, it gives
     * {color=red, size=L}. If several values of one type match, the last one iterated wins, and
     * types with no match are left out. Null maps give an empty map; otherwise sku must be
     * non-null once any type key is found in Spec_name.
     */
    public Map<String,String> getDefaultSelectSku(ProductSpecSku sku){
        Map<String,String> rtnMap = new HashMap<>();

        if (this == null || this.getSpec_item() == null || this.getSpec_name() == null ) return rtnMap;

        Set<String> keySet = this.getSpec_item().keySet();
        for (String k : keySet) {

            if (this.getSpec_name().containsKey(k)){
                Map<String, ProSpecName> specValue = this.getSpec_name().get(k);
                Set<String> keySetTemp = specValue.keySet();
                for (String s : keySetTemp) {
                    ProSpecName pt = specValue.get(s);
                    pt.setTypeNmae(k);

                    for(String param : sku.getParams())
                    if(param.equalsIgnoreCase(s))
                    rtnMap.put(k,s);
                }
            }

        }

        return rtnMap;
    }





}
