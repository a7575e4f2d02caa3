/*
 * Abstract data binding for the activity_album layout. It holds the RecyclerView and TitleView
 * found in that layout, plus a bindable AlbumDetailsViewModel that concrete subclasses store
 * through setVm. The static inflate and bind overloads build instances: the shorter ones pass
 * DataBindingUtil's default component to the deprecated ones. Those deprecated overloads call
 * inflateInternal or bind with R.layout.activity_album and cast the result to this type.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.viewmodel.request.AlbumDetailsViewModel;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleView title;
    @Bindable
    protected AlbumDetailsViewModel mVm;

    protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.title = title;
    }

    public abstract void setVm(@Nullable AlbumDetailsViewModel vm);

    @Nullable
    public AlbumDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns the layout root detached from any view group.
        return (ActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_album, null, false, component);
    }
    @NonNull
    public static ActivityAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_album.
        return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
    }
}
