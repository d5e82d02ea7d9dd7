package com.evmetro.znj.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities: reads the intent, sets the content view, binds the views with
 * ButterKnife and unbinds them when the activity goes, disposing its requests in
 * mCompositeDisposable first. It is the view of its presenter P.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements BaseView<P> {

    protected Context mContext;
    protected P mPresenter;
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        parserIntent();
        setContentView();
        mUnbinder = ButterKnife.bind(this);
    }

    /**
     * Reads the extras of the starting intent, before the content view is set.
     */
    protected void parserIntent() {
    }

    protected abstract void setContentView();

    /**
     * Tells a failed request with a toast: the server's message, or the error's own.
     */
    public void showErrorCallback(Throwable e) {
        ToastUtil.showShortToast(e instanceof ApiException ? ((ApiException) e).getDisplayMessage() : e.getMessage());
    }

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    public void showLoadingIndicator() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage(getString(R.string.loading));
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    public void hideLoadingIndicator() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.dispose();
        hideLoadingIndicator();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
