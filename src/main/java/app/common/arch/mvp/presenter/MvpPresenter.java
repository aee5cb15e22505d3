package app.common.arch.mvp.presenter;

import app.common.arch.mvp.view.MvpView;

/**
 * Holds the view of an MVP screen between attachView and detachView; answers that arrive after the
 * screen is gone find no view and are dropped.
 */
public class MvpPresenter<V extends MvpView> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
