/* Stand-in for the Duoyou task SDK, which is not served: the task list is an empty page. */
package com.duoyou.task.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {
    /** The page; read by name ("c") from outside. */
    public WebView c;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        c = new WebView(inflater.getContext());
        return c;
    }
}
