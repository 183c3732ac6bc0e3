/*
 * Gates the app's start behind a consent dialog. A stored agreement flag from SDKData decides
 * whether the dialog appears or the activity named by the "mainAct" meta-data opens at once.
 * Confirming stores the flag and opens that activity. Cancelling once shows a warning toast, and
 * cancelling again ends the process. Two links in the dialog open the user agreement and privacy
 * agreement pages in a separate dialog.
 */
package com.sollevex.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sollevex.sdk.core.sdk.SDKData;
import com.sollevex.sdk.core.sdk.common.protocol.AgreeDialog;
import com.sollevex.sdk.core.sdk.common.protocol.DcGameDailog;
import com.sollevex.sdk.core.sdk.common.protocol.SpannableStringUtil;
import com.sollevex.sdk.framework.common.ToastUtil;
import com.sollevex.sdk.framework.view.dialog.BounceEnter.BounceBottomEnter;
import com.sollevex.sdk.framework.view.dialog.ZoomExit.ZoomOutExit;

public class SplashActivity extends Activity {

    /**
     * Keeps the agreement dialog now on screen, so showAgreementDialog can close it before opening
     * another.
     */
    private AgreeDialog agreementDialog;
    private DcGameDailog dcGameDailog;
    /**
     * Set on the first cancel, so the first cancel only warns and a later cancel exits.
     */
    private boolean cancelClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once the flag has been stored as true, later launches skip the dialog and go straight to
        // the main activity.
        if(!SDKData.getSdkAgree()){
        showSureDialog(this);
        }else{
            onSplashStop();
        }

    }
    /**
     * 显示权限二次确认弹窗
     */
    private void showSureDialog(Activity activity) {
        dcGameDailog = new DcGameDailog(activity, new DcGameDailog.GameDialogListener() {
            @Override
            public void onclick() {//游戏同意继续
                SDKData.setSdkAgree(true);
                onSplashStop();
            }

            @Override
            public void onCancelClick() {
                if (!cancelClicked) {//首次点击取消
                    cancelClicked = true;
                    ToastUtil.showLong(activity, "未获得您的授权游戏将无法正常运行哦。请放心，我们保证权限仅用于必要功能。");
                } else {
                    dcGameDailog.dismiss();
                    activity.finish();
                    // finish alone would only close this activity, so the process is killed after
                    // it to end the whole app.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
        // The dialog cannot be cancelled by the back key or an outside tap, so the user must press
        // one of its buttons.
        dcGameDailog.setCancelable(false);
        dcGameDailog.show();
        // Both links share this callback, and its onAccept is empty, so the agreement flag is set
        // only by the main dialog's confirm button.
        AgreeDialog.AgreementCallback callback = new AgreeDialog.AgreementCallback() {
            @Override
            public void onAccept() {

            }


        };
        String userServiceUrl = "https://sdk-host.example/uagree/uerService.html";//用户协议
        String privateServiceUrl="https://sdk-host.example/uagree/privac_srsl.html";//隐私协议
        SpannableStringUtil.setView(activity, dcGameDailog, new SpannableStringUtil.SpannaListener() {
            @Override
            public void UserOnClick() {//用户协议点击
                showAgreementDialog(activity, "用户协议", userServiceUrl, callback);
            }

            @Override
            public void PermissionOnClick() {//隐私协议点击
                showAgreementDialog(activity, "隐私协议", privateServiceUrl, callback);
            }
        });
    }
    /**
     * 停止闪屏页，启动 meta-data "mainAct" 配置的主界面
     */
    private void onSplashStop() {
        // The value must be a class name inside this app's package, because setClassName pairs it
        // with getPackageName().
        String mainActName=getMetaDataValue(getApplicationContext(), "mainAct");
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), mainActName);
        startActivity(intent);
        // Finishing removes the splash screen from the back stack, so Back from the main activity
        // does not return here.
        finish();
    }


    /**
     * Returns the value through toString. It returns null when the meta-data bundle or the key is
     * missing, or when the package lookup fails.
     */
    private  String getMetaDataValue(Context context, String metaName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            //从info对象中获取配置的meta-data值
            if (info != null && info.metaData != null) {
                Object object = info.metaData.get(metaName);
                if (object != null) {
                    return object.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
    protected void showAgreementDialog(Activity activity, String title, String url, AgreeDialog.AgreementCallback callback) {

        // Closing any open agreement dialog first means tapping both links in turn leaves only one
        // on screen.
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }

        agreementDialog = new AgreeDialog(activity, title, url, callback);

        agreementDialog.showAnim(new BounceBottomEnter())
                .dismissAnim(new ZoomOutExit())
                .dimEnabled(true)
                .show();
    }


}
