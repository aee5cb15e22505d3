package app.common.arch.mvp.view;

/**
 * A screen driven by an {@link app.common.arch.mvp.presenter.MvpPresenter}: the presenter shows and
 * hides its loading state around requests.
 */
public interface MvpView {
    void showLoading();

    void dismissLoading();
}
