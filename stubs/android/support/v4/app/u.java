/*
 * Stand-in for the support library's Fragment under the name the app uses: a(LayoutInflater,
 * ViewGroup, Bundle) makes the view, g() gives the activity, a(int, String[], int[]) takes a
 * permission result.
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class u extends Fragment {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public Activity g() {
        return getActivity();
    }

    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }
}
