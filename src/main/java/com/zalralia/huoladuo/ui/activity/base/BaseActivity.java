/*
 * Template for every screen. onCreate sets the layout, binds views, creates and attaches the
 * presenter, then runs initThings and initListeners in that order; onDestroy undoes these steps.
 * It also provides the BaseView helpers (context, navigation, toast, a lazily created loading
 * dialog) and forwards permission results to EasyPermissions.
 */
package com.zalralia.huoladuo.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Base of every screen: sets the layout, binds the views, creates and attaches the presenter, then
 * runs initThings and initListeners.
 */
public abstract class BaseActivity<P extends BasePresenterImp> extends AppCompatActivity implements BaseView {

    /**
     * May be null when createPresenter returns null; onCreate and onDestroy both check for that.
     */
    public P presenter;
    private Unbinder unbinder;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // ButterKnife looks up the views of the layout, so setContentView must come first.
        unbinder = ButterKnife.bind(this);
        // The presenter is attached before initThings, so subclasses can already send requests
        // there, as YingShouLuRuActivity does.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(savedInstanceState);
        // Runs after initThings, so listeners can use the views that initThings found.
        initListeners();
    }

    public abstract P createPresenter();

    protected abstract int provideContentViewId();

    protected void initThings(Bundle savedInstanceState) {
    }

    public abstract void initListeners();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 参数放在 "data" 下
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // Receivers read it back with getIntent().getBundleExtra("data").
        startActivity(new Intent(this, cls).putExtra("data", bundle));
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // The dialog is built once and reused by later calls.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
        }
        dialog.show();
    }

    public void dismissDialog() {
        // Calling this when no dialog was ever shown, or when it is already hidden, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 交给 EasyPermissions 回调 PermissionCallbacks 与 @AfterPermissionGranted
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the window goes away, since a dialog still showing on
        // a destroyed activity is reported as a leaked window.
        dismissDialog();
        if (presenter != null) {
            // Undoes the attachView from onCreate.
            presenter.detachView();
        }
        if (unbinder != null) {
            try {
                // A ButterKnife unbinder throws IllegalStateException if it is unbound twice; that
                // exception is ignored here.
                unbinder.unbind();
            } catch (IllegalStateException ignored) {
            }
        }
        super.onDestroy();
    }
}
