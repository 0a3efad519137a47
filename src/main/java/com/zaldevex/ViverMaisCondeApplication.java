/*
 * Boots the app process. On creation it installs the fixed app metadata, sets the asset crypt
 * helper, registers three native module bootstraps with a V8 runtime and starts the Kroll runtime.
 * It then runs two modules' onAppCreate hooks and records descriptive metadata for three modules.
 * Each failing step logs an error and rethrows it as a RuntimeException, so startup stops at the
 * first failing module. Custom module verification is overridden with an empty body.
 */
package com.zaldevex;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class ViverMaisCondeApplication extends TiApplication {

  private static final String TAG = "ViverMaisCondeApplication";

  @Override
  public void onCreate() {
    super.onCreate();

    // appInfo is inherited from TiApplication, and it is assigned before postAppInfo is called.
    appInfo = new ViverMaisCondeAppInfo(this);
    postAppInfo();
    // Installed before KrollRuntime.init, so it is already in place when the runtime starts.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

    V8Runtime v8Runtime = new V8Runtime();
    // Each bootstrap class is looked up by name at run time, so a class missing from the build
    // raises ClassNotFoundException here. That exception is wrapped in a RuntimeException and
    // aborts onCreate, while runtime exceptions pass through unchanged.
    try {
      v8Runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.CloudMessagingBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.CloudMessagingBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }
    try {
      v8Runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TitaniumFirebaseCoreBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: firebase.core.TitaniumFirebaseCoreBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }
    try {
      v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }
    // Initialised only after all three external modules have been added to the runtime.
    KrollRuntime.init(this, v8Runtime);

    postOnCreate();

    // onAppCreate is a static method found by reflection and invoked with a null target. An
    // InvocationTargetException is unwrapped, so the hook's own exception is the one rethrown. A
    // missing class or method also aborts startup.
    try {
      Class<?> extensionClass = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
      Method extensionPostOnCreate = extensionClass.getMethod("onAppCreate", TiApplication.class);
      extensionPostOnCreate.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "1.2.0", "titanium-firebase-cloud-messaging", "Alex Sample", "Apache 2","Copyright (c) 2018 by Alex Sample"));
    try {
      Class<?> extensionClass = Class.forName("firebase.core.TitaniumFirebaseCoreModule");
      Method extensionPostOnCreate = extensionClass.getMethod("onAppCreate", TiApplication.class);
      extensionPostOnCreate.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: firebase.core.TitaniumFirebaseCoreModule.onAppCreate()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "2.0.0", "titanium-firebase-core", "Chris Sample", "Apache 2","Copyright (c) 2017 by Axway Appcelerator"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "11.0.40", "Titanium Google Play Services module.", "", "Apache Public License v2","Copyright (c) 2017 by Axway Appcelerator"));
  }

  /**
   * The empty body means no custom module verification is performed for this app.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity) {
  }
}
