package base.lib.feature.message.mode.event.action;

/**
 * Posted on the event bus to ask the chat screen for a mode action, such as "super_like" (the
 * add-friend request with a super like).
 */
public class ModeActionEvent {

    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
