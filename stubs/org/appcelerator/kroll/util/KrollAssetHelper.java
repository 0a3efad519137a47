// Stand-in for Titanium's Android runtime: the helper that the runtime reads the app's assets through.
package org.appcelerator.kroll.util;

import java.io.InputStream;
import java.util.Collection;

public final class KrollAssetHelper
{
	public interface AssetCrypt
	{
		InputStream openAsset(String path);
		String readAsset(String path);
		Collection<String> getAssetPaths();
	}

	/**
	 * When unset, the calls below throw; Titanium's helper falls back to packaged assets.
	 */
	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static InputStream openAsset(String path) {
		return assetCrypt.openAsset(path);
	}

	public static String readAsset(String path) {
		return assetCrypt.readAsset(path);
	}

	public static Collection<String> getAssetPaths() {
		return assetCrypt.getAssetPaths();
	}
}
