// Stand-in for Titanium's Android runtime: the registry of the app's custom modules.
package org.appcelerator.kroll;

public class KrollModule
{
	public static void addCustomModuleInfo(KrollModuleInfo info) {
	}
}
