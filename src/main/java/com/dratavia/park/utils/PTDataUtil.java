/*
 * Thin wrappers that forward page-open, launch and upload events to the data SDK. They add a JSON
 * payload, a seconds timestamp, a placeholder user id and a batch cap.
 */
package com.dratavia.park.utils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.ptx.datasdk.PTDataSDKUtils;

public class PTDataUtil {
    public static void addOpenInfo1(String pageID,String pageName){
        try {
            JSONObject object = new JSONObject();
            object.put("id",pageID);
            object.put("param",pageName);
            // Timestamp is whole seconds since the epoch, passed as a decimal string.
            PTDataSDKUtils.addOpenInfo2(object.toString(),System.currentTimeMillis()/1000+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void didFinishLaunched(){
        String uid = AccountHelper.getCurrentUid();
        // With no logged-in uid, "0000" is sent so the SDK never receives an empty id.
        PTDataSDKUtils.didFinishLaunched(StringUtils.isEmpty(uid)?"0000":uid);
    }

    public static void didAutoFinishLaunched(){
        PTDataSDKUtils.didAutoFinishLaunched();
    }

    public static void uploadInfo(){
        int num = PTDataSDKUtils.getDataLeft();
        // Nothing is sent when no records are pending. At most 200 are sent per call, so 350
        // pending needs two calls.
        if (num>0)
        PTDataSDKUtils.uploadInfo(num>200?200:num);
    }
}
