package app.modular.core.router.injection.base;

import com.app.core.router.inject.injector.Injector;
import com.daltavia.core.router.model.InjectionType;

/**
 * Fills the routed parameters of one page class: the router finds the page's injection and calls
 * {@link #inject} with the page and an {@link Injector} that looks each parameter up.
 */
public abstract class BaseInjection<T> {

    /** Whether the page is an activity (parameters in its intent) or a fragment (its arguments). */
    public abstract InjectionType getType();

    public abstract void inject(Object target, Injector injector);
}
