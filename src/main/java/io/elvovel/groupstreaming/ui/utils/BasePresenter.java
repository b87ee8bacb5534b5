package io.elvovel.groupstreaming.ui.utils;

/**
 * Interface for implementing attaching current activity and detaching it.
 *
 * @param <T> the type parameter
 */
public interface BasePresenter<T> {
    /**
     * Method to attach current activity.
     *
     * @param view the view
     */
    void attachView(T view);

    /**
     * Method to detach this activity.
     */
    void detachView();
}
