/*
 * Application object that runs one-time startup. onCreate builds the dependency graph, the
 * database, the Fresco image pipeline, an initialization service and the location service, and
 * initEnvironment sets up leak detection, push, the data SDK and event tracing. onCreate does its
 * work only in the process whose name equals the package name, so other processes of the app get
 * no AppComponent and no LocationService. It also answers the base class's uid and appId queries.
 */
package com.dratavia.park.base;

import android.content.Intent;

import com.baidu.location.BDLocation;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.dratavia.event.trace.PTEventTrace;
import com.dratavia.library.BaseApplication;
import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.AppUtils;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.base.di.component.DaggerAppComponent;
import com.dratavia.park.service.LocationService;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.FrescoUtils;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.ptx.datasdk.PTDataSDKUtils;
import com.dratavia.ptx.push.core.GPushClient;
import com.squareup.leakcanary.LeakCanary;

public class PTApplication extends BaseApplication {

    /**
     * Static and assigned only in the main process's onCreate, so it stays null in any other
     * process.
     */
    public static LocationService locationService;
    public static BDLocation bdLocation;
    AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Compared with the package name below to detect the main process.
        String curProcess = AppUtils.getProcessName(android.os.Process.myPid(), this);
        // Only initialize in the main process
        if (getPackageName().equals(curProcess)) {
            // Built from the inherited baseComponent, which has to exist once super.onCreate
            // returns.
            appComponent = DaggerAppComponent.builder().baseComponent(baseComponent).build();
            DBManager.init(this);
            // Fresco image requests reuse the OkHttp client from baseComponent.
            ImagePipelineConfig config = FrescoUtils.getImagePipelineConfig(this,baseComponent.okHttpClient());
            Fresco.initialize(getApplicationContext(), config);
            startService(new Intent(this, InitializeIntentService.class));
            locationService = new LocationService(getApplicationContext());
        }
    }

    /**
     * Returns null outside the main process, because appComponent is built only there.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    protected void initEnvironment() {
        // LeakCanary does its analysis in a separate process, and installing there is skipped.
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            LeakCanary.install(this);
        }
        BaseApi.init(this, 1);
        initGPush();
        PTDataSDKUtils.initPTDataSDK(this,"YOUR_APP_ID","YOUR_APP_KEY", false, AppUtils.getVersionName(this));
        PTDataSDKUtils.setLogLevel(0);
        PTDataSDKUtils.setAutoWork(true);
        PTDataUtil.didAutoFinishLaunched();
        // Trace data is stored under the app cache path, using the same id and key given to the
        // data SDK.
        PTEventTrace.init(AppUtils.getAppCachePath(this),"YOUR_APP_ID","YOUR_APP_KEY",BaseApi.EVENT_TRACE_BASE_URL);
    }

    @Override
    public String getLogTag() {
        return AppUtils.getPackageName(this);
    }

    private void initGPush() {
        GPushClient client = GPushClient.instance();
        client.init(this, BaseApi.GPUSH_BASE_URL, "YOUR_GPUSH_APP_ID", "YOUR_GPUSH_AUTH_KEY");
        client.register("YOUR_GPUSH_PROJECT_ID");
    }

    @Override
    public String uid() {
        return AccountHelper.getCurrentUid();
    }

    @Override
    public String appId() {
        // Must stay equal to the id passed to the data SDK and to event tracing in
        // initEnvironment.
        return "YOUR_APP_ID";
    }
}
