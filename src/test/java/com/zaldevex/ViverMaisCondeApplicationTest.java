/*
 * Checks the app's whole start under Robolectric. The manifest's application must be
 * ViverMaisCondeApplication, and it must have filled in TiApplication's app info. The same three
 * modules must be registered with both the V8 runtime and KrollModule. Finally, the package's
 * launch intent must open ViverMaisCondeActivity, which then reaches the resumed state.
 */
package com.zaldevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.Set;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViverMaisCondeApplicationTest
{
	@Test
	public void startsFromTheManifestWithItsRuntimeModulesAndOpensTheLauncher() {
		// Robolectric creates the manifest's Application before the test body runs.
		// TiApplication.getInstance is only set in TiApplication.onCreate, so the app's onCreate
		// must reach it.
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof ViverMaisCondeApplication);

		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		assertEquals("Viver mais Conde", info.getName());
		assertEquals("com.zaldevex", info.getId());
		assertEquals("1.2.1", info.getVersion());
		assertEquals("production", info.getDeployType());

		// The cast holds only if the app handed KrollRuntime.init a V8Runtime. Both key sets are
		// compared as sets, so registration order does not matter.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals(Set.of("firebase.cloudmessaging", "firebase.core", "ti.playservices"),
			runtime.getExternalModules().keySet());
		assertEquals(Set.of("firebase.cloudmessaging", "firebase.core", "ti.playservices"),
			KrollModule.getCustomModuleInfos().keySet());

		// The intent comes from the manifest's launcher entry. setup drives the activity through
		// create, start and resume, and the try block closes the controller afterwards.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(ViverMaisCondeActivity.class.getName(), launch.getComponent().getClassName());
		try (ActivityController<ViverMaisCondeActivity> controller =
				Robolectric.buildActivity(ViverMaisCondeActivity.class, launch).setup()) {
			assertTrue(controller.get().isResumed());
		}
	}
}
