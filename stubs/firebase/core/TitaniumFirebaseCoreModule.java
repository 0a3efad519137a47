// Stand-in for the firebase.core runtime module; no Firebase runs here, so its hook does no work.
package firebase.core;

import org.appcelerator.titanium.TiApplication;

public final class TitaniumFirebaseCoreModule
{
	public static void onAppCreate(TiApplication app) {
	}
}
