package app.core.ui.live.common;

import com.daltavia.ui.live.base.BaseLiveRoomActivity;

/**
 * The injector that Hilt generates for BaseLiveRoomActivity: the component, cast from the component
 * manager's generated component, injects its @Inject members.
 */
public interface InjectionComponent {
    void inject(BaseLiveRoomActivity target);
}
