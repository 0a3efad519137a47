package ti.modules.titanium.ui;

/**
 * Same constant as com.zaldevex.Manifest; change both together.
 */
public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.zaldevex.permission.C2D_MESSAGE";
	}
}
