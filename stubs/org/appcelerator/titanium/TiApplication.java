// Stand-in for Titanium's Android runtime: the application that holds the app info and the start hooks.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static TiApplication getInstance() {
		return instance;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	protected void postAppInfo() {
		Log.i("TiApplication", appInfo.getName() + " " + appInfo.getId() + " " + appInfo.getVersion());
	}

	protected void postOnCreate() {
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
