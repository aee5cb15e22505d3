package app.core.ui.live.business.apply;

import com.daltavia.ui.live.business.apply.LiveApplyViewFragment;

/**
 * The injector that Hilt generates for LiveApplyViewFragment: the fragment's component, cast from the component
 * manager's generated component, injects the fragment's @Inject members.
 */
public interface LiveApplyComponent {
    void inject(LiveApplyViewFragment target);
}
