/*
 * Robolectric tests that read the app's assets through KrollAssetHelper's static methods, which
 * hand each call to whatever AssetCrypt is installed. The tests never install one themselves, so
 * they rely on application start-up having set it before each test runs.
 */
package com.zaldevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reads the packed assets as the runtime does, through the AssetCrypt that the app installed at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void listedAssetsGiveTheirWholeRange() throws IOException {
		assertReadsLength("app.js", 2368);
		assertReadsLength("ti.internal/bootstrap.json", 16);
	}

	@Test
	public void unlistedAssetGivesNull() {
		// Both the String route and the stream route must return null for a path outside the
		// table, rather than throw.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		assertNull(KrollAssetHelper.openAsset("missing.js"));
	}

	@Test
	public void assetPathsAreTheFixedTable() {
		Collection<String> paths = KrollAssetHelper.getAssetPaths();
		// 63 is the expected number of paths in the table. The returned collection must be a
		// read-only view, so remove throws instead of changing the table.
		assertEquals(63, paths.size());
		assertTrue(paths.contains("ti.main.js"));
		assertThrows(UnsupportedOperationException.class, () -> paths.remove("ti.main.js"));
	}

	/**
	 * Each length is checked twice: as the characters of readAsset's String and as the bytes from
	 * openAsset. The two counts agree only while every character of the asset takes one byte.
	 */
	private static void assertReadsLength(String path, int length) throws IOException {
		assertEquals(length, KrollAssetHelper.readAsset(path).length());
		try (InputStream in = KrollAssetHelper.openAsset(path)) {
			assertEquals(length, in.readAllBytes().length);
		}
	}
}
