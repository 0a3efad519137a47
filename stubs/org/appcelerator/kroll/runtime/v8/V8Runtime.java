// Stand-in for Titanium's Android runtime: the V8 runtime that the app's external modules are added to.
package org.appcelerator.kroll.runtime.v8;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String,Class<?>> externalModules = new HashMap<String,Class<?>>();

	public void addExternalModule(String name, Class<?> bootstrapClass) {
		externalModules.put(name, bootstrapClass);
	}

	/**
	 * The added modules' bootstrap classes by module name, read-only.
	 */
	public Map<String,Class<?>> getExternalModules() {
		return Collections.unmodifiableMap(externalModules);
	}
}
