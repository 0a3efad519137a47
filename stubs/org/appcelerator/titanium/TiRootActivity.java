// Stand-in for Titanium's Android runtime: the root activity that the launcher opens.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
	}
}
