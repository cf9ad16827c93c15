/*
 * Shopping helpers that turn an activity type code into label and title text, and serialize a list
 * of activities with their SKUs into a JSON request string. mergeActModels can run first so that
 * entries sharing a type and id become one entry before getBuyContent serializes them.
 */
package com.dratavia.park.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.park.R;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;

import java.util.ArrayList;
import java.util.List;

public class ShoppingUtils {
    /**
     * 获取活动类型 文案描述
     */
    public static String getActivityType(Context context, int act_type) {
        // Types 3 and 7, 4 and 8, and 9 and 13 share a label. Types 0, 10, 11, 12 and 14, and any
        // unlisted code, give an empty string.
        switch (act_type) {
            case 0:
                return "";
            case 1:
                return context.getString(R.string.limit_discounts);
            case 2:
                // 赠品
                return context.getString(R.string.gifts);
            case 3:
            case 7:
                // 整单立减
                return context.getString(R.string.full_down);
            case 4:
            case 8:
                // 整单赠品
                return context.getString(R.string.full_gift);
            case 5:
                return context.getString(R.string.spike);
            case 6:
                // 额外的折扣
                return context.getString(R.string.global_extra_discount);
            case 9:
            case 13:
                // 整单打折
                return context.getString(R.string.full_discount);
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 14:
                break;

        }
        return "";
    }

    /**
     * 获取活动类型 文案 :满：x元  立减：x元
     */
    public static String getActivityTitle(int type, String act_condition, String act_content) {
        // Only types 2, 3, 4, 7, 8, 9 and 13 produce text. 7, 8 and 13 differ from 3, 4 and 9 by a
        // unit word after the condition. A null condition or content is concatenated as the text
        // "null".
        String str = "";
        switch (type) {
            case 0:
                str = "";
                break;
            case 1:
                str = "";
                break;
            case 2:
                str = act_condition + act_content + "(赠完即止)";
                break;
            case 3:
                str = "购满" + act_condition + " 立减" + act_content;
                break;
            case 4:
                str = "购满" + act_condition + "   赠" + act_content + "(赠完即止)";
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                str = "购满" + act_condition + "件 立减" + act_content + "元";
                break;
            case 8:
                str = "购满" + act_condition + "件  赠" + act_content + "(赠完即止)";
                break;
            case 9:
                str = "购满" + act_condition + " 再打" + act_content + "折";
                break;
            case 13:
                str = "购满" + act_condition + "件 再打" + act_content + "折";
                break;
        }
        return str;
    }

    /***
     * 参考数据格式
     * [
     * {"act_id":int, "act_type":int,
     *   "sku_list":[ {"sku_id":int, "quantity":int,"is_gift":1},
     *                {"sku_id":int, "quantity":int }
     *                ]
     * },
     * {"act_id":int, "act_type":int,
     * "sku_list":[ {"sku_id":int, "quantity":int }] }
     * ]
     */
    public static String getBuyContent(List<ActModel> actLists) {
        // A null or empty list yields "[]". Each entry always gets act_id and act_type.
        JSONArray array = new JSONArray();
        if (actLists != null && actLists.size() > 0) {
            for (int i = 0; i < actLists.size(); i++) {

                ActModel actModel = actLists.get(i);
                JSONObject obj = new JSONObject();
                obj.put("act_id", actModel.getAct_id());
                obj.put("act_type", actModel.getAct_type());

                List<SkuListModel> sku_list = actModel.getSku_list();

                JSONArray arrayChild = new JSONArray();
                // The sku_list key is left out entirely when the model has no SKUs, rather than
                // written as an empty array.
                if (sku_list != null && sku_list.size() > 0) {
                    for (int j = 0; j < sku_list.size(); j++) {
                        SkuListModel skuListModel = sku_list.get(j);
                        JSONObject obj1 = new JSONObject();
                        obj1.put("sku_id", skuListModel.getSku_id());
                        obj1.put("quantity", skuListModel.getQuantity());
                        // is_gift appears only for gifts, with the value 1. Non-gift SKUs carry
                        // just an id and a quantity.
                        if (skuListModel.isIs_gift()) {
                            obj1.put("is_gift", 1);
                        }
                        arrayChild.add(obj1);
                    }
                    obj.put("sku_list", arrayChild);
                }
                array.add(obj);
            }
        }
       return array.toJSONString();
    }

    /**
     * Merges entries with the same type and id. For example, [A(type 1, id 5), B(2, 5), C(1, 5)]
     * gives [A, B], with C's SKUs appended to A's list. The input models are changed in place:
     * lists grow and merged flags stay set. An entry already flagged as merged on input is
     * dropped. actLists must not be null.
     */
    public static List<ActModel> mergeActModels(List<ActModel> actLists) {
        List<ActModel> list = new ArrayList<>();
        for (int i = 0; i < actLists.size(); i++) {
            ActModel actModel = actLists.get(i);
            if (!actModel.isMerge()) {
                for (int j = i + 1; j < actLists.size(); j++) {
                    ActModel nActModel = actLists.get(j);
                    if (!nActModel.isMerge()) {
                        if (actModel.getAct_type() == nActModel.getAct_type() &&
                                actModel.getAct_id() == nActModel.getAct_id()) {
                            // The later entry is flagged rather than removed, so the outer loop
                            // skips it and order follows each group's first occurrence.
                            actModel.getSku_list().addAll(nActModel.getSku_list());
                            nActModel.setMerge(true);
                        }
                    }
                }
                list.add(actModel);
            }
        }
        return list;
    }
}
