/*
 * Sets one setup order for fragments: inflate provideLayoutId, bind ButterKnife fields, create the
 * presenter and attach this view, then call initThings and initListeners. Both hooks can therefore
 * use bound views and the presenter. onDestroyView reverses this: it hides the progress dialog,
 * detaches the presenter and unbinds the views. It also offers toast, a progress dialog made on
 * first use, and startActivity overloads, one of them passing a Bundle.
 */
package com.zalralia.huoladuo.ui.fragment.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Base of every tab and page: inflates provideLayoutId, binds the views, creates and attaches the
 * presenter, then runs initThings and initListeners.
 */
public abstract class BaseFragment<P extends BasePresenterImp> extends Fragment implements BaseView {

    /**
     * Null when createPresenter returns null; each use here checks for that.
     */
    public P presenter;
    private Unbinder unbinder;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(provideLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Runs after attachView, so subclasses may request data here.
        initThings(view);
        initListeners();
        return view;
    }

    public abstract int provideLayoutId();

    public abstract P createPresenter();

    protected void initThings(View view) {
    }

    public abstract void initListeners();

    @Override
    public void startActivity(Class<?> cls) {
        // Implements BaseView's method with an explicit Intent built from this fragment's context.
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * 参数放在 "data" 下
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(getContext(), cls).putExtra("data", bundle));
    }

    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Made once and reused, so repeated calls show the same dialog instead of stacking new
        // ones.
        if (dialog == null) {
            dialog = new ProgressDialog(getContext());
            dialog.setMessage("加载中...");
        }
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog was ever made or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        if (presenter != null) {
            // Detached here because onCreateView attaches a new presenter each time the view is
            // created.
            presenter.detachView();
        }
        if (unbinder != null) {
            // ButterKnife throws IllegalStateException when bindings were already cleared; that
            // case is ignored.
            try {
                unbinder.unbind();
            } catch (IllegalStateException ignored) {
            }
        }
        super.onDestroyView();
    }
}
