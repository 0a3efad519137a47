// Stand-in for Titanium's Android runtime: the V8 runtime that the app's external modules are added to.
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	public void addExternalModule(String name, Class<?> bootstrapClass) {
	}
}
