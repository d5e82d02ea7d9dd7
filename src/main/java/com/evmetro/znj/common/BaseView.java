package com.evmetro.znj.common;

/**
 * The view side of a Contract.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    void showErrorCallback(Throwable e);

    void showLoadingIndicator();

    void hideLoadingIndicator();
}
