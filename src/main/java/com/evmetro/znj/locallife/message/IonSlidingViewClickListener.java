package com.evmetro.znj.locallife.message;

import android.view.View;

/**
 * Taps on a sliding row: on its content, or on its delete button; the position is the row's
 * adapter position.
 */
public interface IonSlidingViewClickListener {

    void onItemClick(View view, int position);

    void onDeleteBtnCilck(View view, int position);
}
