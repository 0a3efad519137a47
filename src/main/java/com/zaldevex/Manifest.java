/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant, nested in a class
 * named permission.
 */
package com.zaldevex;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.zaldevex.permission.C2D_MESSAGE";
	}
}
