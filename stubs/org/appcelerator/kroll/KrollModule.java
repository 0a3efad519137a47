// Stand-in for Titanium's Android runtime: the registry of the app's custom modules.
package org.appcelerator.kroll;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class KrollModule
{
	private static final Map<String,KrollModuleInfo> customModuleInfos = new HashMap<String,KrollModuleInfo>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.put(info.getId(), info);
	}

	/**
	 * The registered module infos by module id, read-only.
	 */
	public static Map<String,KrollModuleInfo> getCustomModuleInfos() {
		return Collections.unmodifiableMap(customModuleInfos);
	}
}
