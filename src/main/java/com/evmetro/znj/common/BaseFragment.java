package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: inflates the layout, binds its views with ButterKnife and unbinds
 * them with the view, clearing its requests in mCompositeDisposable first. Errors and loading are
 * shown by the hosting BaseActivity.
 */
public abstract class BaseFragment<P> extends Fragment implements BaseView<P> {

    protected P mPresenter;
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        mCompositeDisposable.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    public void showErrorCallback(Throwable e) {
        ((BaseActivity) getActivity()).showErrorCallback(e);
    }

    public void showLoadingIndicator() {
        ((BaseActivity) getActivity()).showLoadingIndicator();
    }

    public void hideLoadingIndicator() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoadingIndicator();
        }
    }
}
