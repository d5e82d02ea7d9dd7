package com.evmetro.znj.photo.gallery;

import com.evmetro.znj.common.BasePresenter;
import com.evmetro.znj.common.BaseView;

import java.util.List;

public interface GalleryContract {

    interface View extends BaseView<Presenter> {

        /** The paths of the device's pictures, newest first. */
        void showContent(List<String> list);
    }

    interface Presenter extends BasePresenter {

        /** Drops a load that has not reached the view yet. */
        void removeMessage();
    }
}
