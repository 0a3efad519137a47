// Stand-in for Titanium's Android runtime: the description of one custom module.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright) {
	}
}
