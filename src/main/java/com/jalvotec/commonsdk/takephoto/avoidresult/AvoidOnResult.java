package com.jalvotec.commonsdk.takephoto.avoidresult;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts an activity for its result and hands the result to a callback instead of the calling
 * activity's onActivityResult, through a headless AvoidOnResultFragment added to the activity once.
 */
public class AvoidOnResult {

    private static final String TAG = "AvoidOnResult";

    private final AvoidOnResultFragment fragment;

    public AvoidOnResult(Activity activity) {
        fragment = getFragment(activity);
    }

    private static AvoidOnResultFragment getFragment(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        AvoidOnResultFragment fragment = (AvoidOnResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AvoidOnResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // The fragment must be attached before it can start an activity.
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public void startForResult(Intent intent, Callback callback) {
        fragment.startForResult(intent, callback);
    }

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
