/*
 * Serves the app's bundled script and JSON assets out of one packed byte array, as the
 * KrollAssetHelper.AssetCrypt implementation. A static table maps each asset path to an offset and
 * length in that array. openAsset and readAsset look up the range, then hand the whole array plus
 * the range to TiVerify.filterDataInRange, found by reflection, and return what it produces.
 * Before each lookup, a production build with a debugger attached ends the process. Unknown paths
 * yield null, while a failing filter call yields an empty result.
 */
package com.zaldevex;

import android.os.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Provides access to application's resource data.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Offset and length of a single asset within the asset bytes
	 */
	private static class Range
	{
		/**
		 * Start position of the asset within assetsBytes, counted in bytes.
		 */
		int offset;
		/**
		 * Number of bytes the asset occupies, starting at offset.
		 */
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * Built once at class load and wrapped as unmodifiable, so the set of paths cannot change at
	 * runtime.
	 */
	private static final Map<String,Range> assets = initAssets();

	private static Map<String,Range> initAssets()
	{
		Map<String,Range> assets = new HashMap<String,Range>();
		// Ranges are laid end to end, with each offset equal to the previous offset plus its
		// length: 0 + 2080 = 2080 for Error.js, then 2080 + 256 = 2336 for ti.main.js.
		assets.put("ti.internal/bootstrap.loader.js", new Range(0, 2080));
		assets.put("ti.internal/extensions/Error.js", new Range(2080, 256));
		assets.put("ti.main.js", new Range(2336, 480));
		assets.put("addActivityIndicator.js", new Range(2816, 848));
		assets.put("addAlertDialog.js", new Range(3664, 848));
		assets.put("addDetalheNoticias.js", new Range(4512, 3104));
		assets.put("addHeaderDadosLocal.js", new Range(7616, 3488));
		assets.put("addHeaderListaFavoritos.js", new Range(11104, 4544));
		assets.put("addHeaderListaLocais.js", new Range(15648, 3152));
		assets.put("addMenuCentral.js", new Range(18800, 2400));
		assets.put("addMenuInformacoesUteis.js", new Range(21200, 1904));
		assets.put("addMenuListaFavoritos.js", new Range(23104, 2176));
		assets.put("addMenuListaLocais.js", new Range(25280, 2624));
		assets.put("addMenuTipoDesporto.js", new Range(27904, 1904));
		assets.put("addMenuTipoEscalaoCompeticao.js", new Range(29808, 1984));
		assets.put("addMenuTipoEvento.js", new Range(31792, 1920));
		assets.put("addPesquisaListaFavoritos.js", new Range(33712, 12400));
		assets.put("addPesquisaListaLocais.js", new Range(46112, 11904));
		assets.put("addPesquisaRomaria.js", new Range(58016, 5296));
		assets.put("addViewArrayViews.js", new Range(63312, 160));
		assets.put("app.js", new Range(63472, 2368));
		assets.put("backButton.js", new Range(65840, 1728));
		assets.put("baseDados.js", new Range(67568, 2000));
		assets.put("clearCach.js", new Range(69568, 304));
		assets.put("clearMemory.js", new Range(69872, 1488));
		assets.put("fonts.js", new Range(71360, 272));
		assets.put("getScreenSize.js", new Range(71632, 544));
		assets.put("layouCamara.js", new Range(72176, 48));
		assets.put("layoutCamaraMunicipal.js", new Range(72224, 3232));
		assets.put("layoutComoChegar.js", new Range(75456, 3120));
		assets.put("layoutDadosBaixo.js", new Range(78576, 5072));
		assets.put("layoutDadosCentro.js", new Range(83648, 19904));
		assets.put("layoutDadosCima.js", new Range(103552, 5536));
		assets.put("layoutDadosDireita.js", new Range(109088, 8704));
		assets.put("layoutDadosEsquerda.js", new Range(117792, 11952));
		assets.put("layoutDadosLocal.js", new Range(129744, 12368));
		assets.put("layoutDetalheEvento.js", new Range(142112, 5792));
		assets.put("layoutDetalheRomaria.js", new Range(147904, 2960));
		assets.put("layoutInformacoes.js", new Range(150864, 1968));
		assets.put("layoutInformacoesMunicipio.js", new Range(152832, 5744));
		assets.put("layoutInformacoesUteis.js", new Range(158576, 8128));
		assets.put("layoutInicio.js", new Range(166704, 5808));
		assets.put("layoutListaCompeticoes.js", new Range(172512, 5248));
		assets.put("layoutListaEquipas.js", new Range(177760, 4640));
		assets.put("layoutListaFavoritos.js", new Range(182400, 10592));
		assets.put("layoutListaJogosAgenda.js", new Range(192992, 10032));
		assets.put("layoutListaLocais.js", new Range(203024, 11296));
		assets.put("layoutListaResultadosCompeticoes.js", new Range(214320, 21392));
		assets.put("layoutNoticias.js", new Range(235712, 5664));
		assets.put("layoutNotificacoes.js", new Range(241376, 7264));
		assets.put("layoutPublicidade.js", new Range(248640, 1760));
		assets.put("loadRemoteImage.js", new Range(250400, 608));
		assets.put("openGoogleMaps.js", new Range(251008, 176));
		assets.put("pushNotifications.js", new Range(251184, 1584));
		assets.put("pushNotificationsNew.js", new Range(252768, 768));
		assets.put("replaceChars.js", new Range(253536, 4240));
		assets.put("resizeImage.js", new Range(257776, 2176));
		assets.put("serverConnection.js", new Range(259952, 31504));
		assets.put("strings.js", new Range(291456, 3760));
		assets.put("verificarEmail.js", new Range(295216, 208));
		assets.put("ti.cloud/ti.cloud.js", new Range(295424, 28544));
		assets.put("_app_props_.json", new Range(323968, 1072));
		// The last range ends at 325040 + 16 = 325056, the exact char count that initAssetsBytes
		// allocates, so every range lies inside the data.
		assets.put("ti.internal/bootstrap.json", new Range(325040, 16));
		return Collections.unmodifiableMap(assets);
	}

	/**
	 * ISO-8859-1 turns each char into one byte, so char positions in the buffer match the byte
	 * offsets stored in the ranges.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

	@Override
	public InputStream openAsset(String path) {
		// A null result means the path is not in the table.
		byte[] filtered = fetchFilteredAssetBytes(path);
		return filtered == null ? null : new ByteArrayInputStream(filtered);
	}

	@Override
	public String readAsset(String path) {
		byte[] filtered = fetchFilteredAssetBytes(path);
		// Decodes with the platform default charset, not ISO-8859-1.
		return filtered == null ? null : new String(filtered);
	}

	@Override
	public Collection<String> getAssetPaths() {
		// This is the key set of an unmodifiable map, so callers cannot add or remove paths
		// through it.
		return assets.keySet();
	}

	private static byte[] fetchFilteredAssetBytes(String path) {
		// Refuse to serve assets when a debugger is attached to a production build
		TiApplication app = TiApplication.getInstance();
		// When no TiApplication exists yet, the comparison is against Boolean false and fails, so
		// the debugger check is skipped.
		if ("production".equals(app != null ? app.getAppInfo().getDeployType() : false)
				&& Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// Ends the process instead of returning, so no asset bytes are handed out in this
			// state.
			System.exit(1);
		}

		Range asset = assets.get(path);
		// The full array is passed along with the range instead of a copied slice, which leaves
		// extraction to the filter.
		return (asset == null) ? null : filterDataInRange(assetsBytes, asset.offset, asset.length);
	}

	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] outArray;
		try {
			// The class is looked up by name on every call, so a missing class or method only
			// shows up here as an exception.
			Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			Method method = clazz.getMethod("filterDataInRange", new Class[]{ byte[].class, int.class, int.class });
			outArray = (byte[])method.invoke(clazz, new Object[]{ data, offset, length });
		} catch (Exception ex) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", ex);
			// Returns an empty array instead of null, so openAsset and readAsset give an empty
			// stream or string instead of the not-found null.
			outArray = new byte[] { };
		}
		return outArray;
	}

	/**
	 * The packed asset data: one char for each byte up to the end of the last range. The packed
	 * data is not in this source, so the buffer is blank.
	 */
	private static CharBuffer initAssetsBytes() {
		// Sized to 325056, the end of the last range in initAssets, so any change to the asset
		// table must keep this number in step.
		return CharBuffer.allocate(325056);
	}
}
