/*
 * Subclasses TiRootActivity without adding any members, so all of its behaviour comes from the
 * Titanium root activity.
 */
package com.zaldevex;

import org.appcelerator.titanium.TiRootActivity;

public final class ViverMaisCondeActivity
	extends TiRootActivity
{
}
