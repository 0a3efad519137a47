// Stand-in for Titanium's Android runtime: the root activity that the launcher opens.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity extends Activity
{
}
