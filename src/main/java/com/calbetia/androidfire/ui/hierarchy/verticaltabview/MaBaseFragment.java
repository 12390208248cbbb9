/*
 * Empty subclass of the platform Fragment that adds no behavior.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.app.Fragment;

public class MaBaseFragment extends Fragment {
}
