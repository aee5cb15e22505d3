package shared.core.message.ui.adapter.holder;

/** A list holder that binds one item of type {@code T}; the message adapter hands every such holder its bean. */
public interface BindableHolder<T> {
    void bind(T data);
}
