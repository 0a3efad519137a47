// Stand-in for Titanium's Android runtime: its asset filter. The real one decrypts the packed asset
// data; nothing here decodes it, so this hands back the range's bytes as they are.
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
