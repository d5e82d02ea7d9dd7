package com.evmetro.znj.photo.gallery;

/**
 * Told how many pictures are chosen after each pick.
 */
public interface OnCheckedChangeListener {

    void onCheckedChanged(int count);
}
