/*
 * Decides whether to offer an app update by comparing the installed version name with a fixed
 * threshold. When an update is due it shows a dialog whose confirm button starts DownLoadService.
 * The dialog text is a fixed list of changes written in the code.
 */
package com.dratavia.park.downloadmanager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.dratavia.library.utils.AppUtils;

public class UpdateManager {

    private Context mContext;

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    /**
     * 检查软件更新
     */
    public void checkUpdate(boolean isRemind) {

        // getVersion must leave a plain integer. "V1" becomes 1, which is below 2 and opens the
        // dialog, while "V2" only shows a toast when isRemind is true. A name that still holds
        // dots or other letters makes Integer.valueOf throw NumberFormatException.
        if (Integer.valueOf(getVersion()).intValue() < 2) {
            //更新
            showNoticeDialog("更新内容\n    1. 车位分享异常处理\n    2. 发布车位折扣格式统一\n    ");
        } else {
            if (isRemind) {
                Toast.makeText(mContext, "已经是最新版本", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 显示软件更新对话框
     */
    private void showNoticeDialog(String content) {
        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("更新提示");
        builder.setMessage(content);
        // 更新
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            // Starting the service reaches its onStartCommand, which begins the download.
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 启动下载服务
                mContext.startService(new Intent(mContext, DownLoadService.class));

            }
        });
        // 稍后更新
        builder.setNegativeButton("以后更新", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * 获取当前客户端版本信息
     */
    private String getVersion() {
        // Only the first of V, D and T found is removed, checked in that order, so "V1" gives "1".
        String version = AppUtils.getVersionName(mContext);
        if (version.contains("V")) {
            version = version.replace("V","");
        } else if (version.contains("D")) {
            version = version.replace("D","");
        } else if (version.contains("T")) {
            version = version.replace("T","");
        }
        return version;
    }
}
