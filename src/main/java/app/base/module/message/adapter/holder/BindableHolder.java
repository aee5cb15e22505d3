package app.base.module.message.adapter.holder;

/**
 * A message holder that takes its bean as a plain object and checks the type itself. It is a
 * {@link shared.core.message.ui.adapter.holder.BindableHolder}, so the message adapter binds it too.
 */
public interface BindableHolder extends shared.core.message.ui.adapter.holder.BindableHolder<Object> {
    @Override
    void bind(Object data);
}
