// Stand-in for the firebase.cloudmessaging runtime module; no Firebase runs here, so its hook does no work.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule
{
	public static void onAppCreate(TiApplication app) {
	}
}
