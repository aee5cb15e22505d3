package app.core.ui.live.business.membercard.ui;

import com.daltavia.ui.live.business.membercard.ui.LiveMemberCardDialog;

/**
 * The injector that Hilt generates for LiveMemberCardDialog: the fragment's component, cast from the component
 * manager's generated component, injects the fragment's @Inject members.
 */
public interface LiveMemberCardComponent {
    void inject(LiveMemberCardDialog target);
}
