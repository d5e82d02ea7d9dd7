package com.evmetro.znj.common;

/**
 * The presenter side of a Contract.
 */
public interface BasePresenter {

    void getData();
}
