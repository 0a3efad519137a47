/*
 * Supplies fixed application metadata to the Titanium framework through the ITiAppInfo interface.
 * Every getter returns a hard-coded literal, and the constructor ignores its TiApplication
 * argument, so the results never change at run time. ViverMaisCondeApplication creates one
 * instance during startup and assigns it to the framework's appInfo field.
 */
package com.zaldevex;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ViverMaisCondeAppInfo
	implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public ViverMaisCondeAppInfo(TiApplication app)
	{		
	}
	
	@Override
	public String getDeployType() {
		return "production";
	}
	
	@Override
	public String getId() {
		return "com.zaldevex";
	}

	@Override
	public String getName() {
		return "Viver mais Conde";
	}

	@Override
	public String getVersion() {
		return "1.2.1";
	}

	@Override
	public String getPublisher() {
		return "examplepublisher";
	}

	@Override
	public String getUrl() {
		// The literal text "undefined" is returned here rather than null, so callers always
		// receive a non-null string.
		return "undefined";
	}

	@Override
	public String getCopyright() {
		return "2018 by examplepublisher";
	}

	@Override
	public String getDescription() {
		return "undefined";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		return true;
	}

	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen() {
		return true;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
