// Stand-in for Titanium's Android runtime: the description of one custom module.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	private final String id;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright) {
		// Only id is kept; Titanium's class keeps every argument.
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
